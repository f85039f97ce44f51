/*
 * Holds a map module: its name, pixel size, center position, image metadata and its
 * GeographicMapLocation entries, built from server JSON or a Parcel. Both of those constructors go
 * through the no-argument one, so the locations list exists before entries are added.
 * writeToParcel and the Parcel constructor share a strict field order. The metadata and each
 * location write and read their own parts partway through this parcel.
 */
package com.caldara.tapwrench.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldara.tapwrench.util.PositionUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GeographicMap
        extends Model
{
    private String name;
    private int width;
    private int height;
    private Position center;
    private GeographicMapMetadata metadata;
    private List<GeographicMapLocation> locations;

    public GeographicMap()
    {
        setLocations(new ArrayList<GeographicMapLocation>());
    }

    /**
     * Reads keys in order; a JSONException is swallowed without logging, so a partly parsed map
     * keeps whatever fields and locations were read before the failure.
     */
    public GeographicMap(JSONObject obj)
    {
        this();

        try {
            id = obj.getLong("LocatorMapModuleId");
            name = obj.getString("Name");
            width = obj.getInt("MapWidth");
            height = obj.getInt("MapHeight");

            // The center comes from the top-level object through PositionUtil.parsePosition, while
            // the metadata comes from the nested Image object.
            center = PositionUtil.parsePosition(obj);
            metadata = new GeographicMapMetadata(obj.getJSONObject("Image"));

            JSONArray locations = obj.getJSONArray("Locations");

            for (int i = 0; i < locations.length(); i++) {
                getLocations().add(new GeographicMapLocation(locations.getJSONObject(i)));
            }

        } catch (JSONException e) {
        }
    }

    /**
     * Reads id, name, width, height, center, metadata and locations in the exact order
     * writeToParcel writes them.
     */
    public GeographicMap(Parcel source)
    {
        this();

        id = source.readLong();

        name    = source.readString();
        width   = source.readInt();
        height  = source.readInt();

        // The center is rebuilt from two ints and two doubles, read in the order x, y, latitude,
        // longitude.
        center  = new Position(source.readInt(),
                                source.readInt(),
                                source.readDouble(),
                                source.readDouble());

        // GeographicMapMetadata reads its own fields from the same parcel, so it must consume
        // exactly what its writeToParcel wrote or every later read shifts.
        metadata = new GeographicMapMetadata(source);
        source.readTypedList(getLocations(), GeographicMapLocation.CREATOR);
    }

    public static Parcelable.Creator<GeographicMap> CREATOR = new Creator<GeographicMap>()
    {
        @Override
        public GeographicMap createFromParcel(Parcel source)
        {
            return(new GeographicMap(source));
        }

        @Override
        public GeographicMap[] newArray(int size)
        {
            return(new GeographicMap[size]);
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeLong(id);

        dest.writeString(name);

        dest.writeInt(width);
        dest.writeInt(height);

        // center and metadata must be non-null here; a map whose JSON parse stopped early may lack
        // them.
        dest.writeInt(center.getX());
        dest.writeInt(center.getY());
        dest.writeDouble(center.getLatitude());
        dest.writeDouble(center.getLongitude());

        metadata.writeToParcel(dest, flags);
        // Locations go last as a typed list and are read back into the list created by this().
        dest.writeTypedList(getLocations());
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public int getWidth()
    {
        return width;
    }

    public void setWidth(int width)
    {
        this.width = width;
    }

    public int getHeight()
    {
        return height;
    }

    public void setHeight(int height)
    {
        this.height = height;
    }

    public Position getCenter()
    {
        return center;
    }

    public void setCenter(Position center)
    {
        this.center = center;
    }

    public GeographicMapMetadata getMetadata()
    {
        return metadata;
    }

    public void setMetadata(GeographicMapMetadata metadata)
    {
        this.metadata = metadata;
    }

    public List<GeographicMapLocation> getLocations()
    {
        return locations;
    }

    public void setLocations(List<GeographicMapLocation> locations)
    {
        this.locations = locations;
    }

    @Override
    public String toString()
    {
        return "GeographicMap{" +
                "name='" + name + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", center=" + center +
                ", metadata=" + metadata +
                ", locations=" + getLocations() +
                "} " + super.toString();
    }
}
