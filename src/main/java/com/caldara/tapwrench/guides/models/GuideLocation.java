/*
 * Represents one stop of a guide: text, image key, optional coordinates and media items. Objects
 * are parsed from JSON or Parcels, and a visited flag for each stop is kept in a private
 * SharedPreferences file under guideLocationKey. The JSON constructor derives that key from the
 * source ID. GuideItem builds a stand-alone object with the package-private no-arg constructor and
 * setters. Because the flag lives in preferences and not in the object, any two instances with the
 * same key share their visited state. getMapLocation copies the fields a map needs into a
 * GeographicMapLocation.
 */
package com.caldara.tapwrench.guides.models;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.annotation.Nullable;

import com.caldara.tapwrench.exhibits_v2.Helpers;
import com.caldara.tapwrench.models.ExhibitMedia;
import com.caldara.tapwrench.models.GeographicMapLocation;
import com.caldara.tapwrench.models.Position;
import com.caldara.tapwrench.util.StringUtil;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GuideLocation implements Parcelable {
    /**
     * Both the JSON and Parcel constructors always set this, but the no-arg constructor leaves it
     * null. hasLocation dereferences it, so it needs one to be set.
     */
    @Nullable protected Position position;
    @Nullable private Integer sourceId;
    @Nullable private Integer sourcePagePartId;
    /**
     * Used as the SharedPreferences key for the visited flag, so it must be unique among the stops
     * tracked.
     */
    @Nullable private String guideLocationKey;
    @Nullable private String name = "";
    @Nullable private String details = "";
    @Nullable private String detailImage = "";
    @Nullable private Integer displayOrder;
    @Nullable private Integer locationType;
    @Nullable private String address = "";
    @Nullable private ArrayList<ExhibitMedia> media = new ArrayList<>();

    /**
     * Leaves the key, ids and position unset. Callers must set what they later use, such as the
     * key before isVisited.
     */
    GuideLocation() {}

    /**
     * ID, PagePartId, Name, Description, ImageFileKey, SortOrder, LocationType and Address are all
     * required. A missing one makes the constructor throw a wrapped Exception.
     */
    GuideLocation(@Nullable JSONObject data) throws Exception {
        super();
        try {
            sourceId = data.getInt("ID");
            // An ID of 17 gives the key "GuideLocation-17".
            guideLocationKey = String.format(Locale.US, "GuideLocation-%d", sourceId);
            sourcePagePartId = data.getInt("PagePartId");
            name = Helpers.sanitizeNotNull(data.getString("Name"));
            details = Helpers.sanitizeNotNull(data.getString("Description"));
            if (!StringUtil.isNullOrEmpty(details)) {
                details = details.replace("\n", "<br />");
            }
            detailImage = Helpers.sanitizeNotNull(data.getString("ImageFileKey"));
            displayOrder = data.getInt("SortOrder");
            locationType = data.getInt("LocationType");
            address = Helpers.sanitizeNotNull(data.getString("Address"));
            // Coordinates are used only when both keys exist. If either value is not numeric,
            // getDouble throws, and the inner catch falls back to a default Position instead of
            // failing the location.
            if (data.has("Latitude") && data.has("Longitude")) {
                try {
                    position = new Position(data.getDouble("Latitude"), data.getDouble("Longitude"));
                } catch (JSONException e) {
                    position = new Position();
                }
            } else {
                position = new Position();
            }

            // Media
            if (data.has("MediaItems")) {
                // MediaItems is optional. When present it must be an array, and any media item
                // that fails to parse fails the whole location.
                JSONArray mediaItems = data.getJSONArray("MediaItems");
                for (int j = 0; j < mediaItems.length(); ++j) {
                    ExhibitMedia media = new ExhibitMedia(mediaItems.getJSONObject(j));
                    this.media.add(media);
                }
            }
        } catch (JSONException e) {
            Log.v("GuideLocation", e.getMessage());
            throw new Exception("Guides.GuideLocation: <" + e.getMessage() + ">");
        }
    }

    /**
     * Mirrors the field order of writeToParcel exactly, including the four position values.
     */
    private GuideLocation(Parcel in) {
        super();
        sourceId = in.readInt();
        sourcePagePartId = in.readInt();
        guideLocationKey = in.readString();
        name = in.readString();
        details = in.readString();
        detailImage = in.readString();
        displayOrder = in.readInt();
        locationType = in.readInt();
        address = in.readString();
        // Always builds a Position, so a location that had none comes back holding zero x, y,
        // latitude and longitude.
        position = new Position();
        position.setX(in.readInt());
        position.setY(in.readInt());
        position.setLatitude(in.readDouble());
        position.setLongitude(in.readDouble());
        media = new ArrayList<>();
        in.readTypedList(media, ExhibitMedia.CREATOR);
    }

    // Parcelable
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // sourceId, sourcePagePartId, displayOrder and locationType are unboxed by writeInt, so
        // they must be non-null before parceling.
        out.writeInt(sourceId);
        out.writeInt(sourcePagePartId);
        out.writeString(guideLocationKey);
        out.writeString(name);
        out.writeString(details);
        out.writeString(detailImage);
        out.writeInt(displayOrder);
        out.writeInt(locationType);
        out.writeString(address);
        // Zeros are written for a null position so the reader can always read the same four
        // values.
        int posX = 0;
        int posY = 0;
        double posLat = 0.0;
        double posLon = 0.0;
        if (position != null) {
            posX = position.getX();
            posY = position.getY();
            posLat = position.getLatitude();
            posLon = position.getLongitude();
        }

        out.writeInt(posX);
        out.writeInt(posY);
        out.writeDouble(posLat);
        out.writeDouble(posLon);

        out.writeTypedList(media);
    }

    public static Parcelable.Creator<GuideLocation> CREATOR
            = new Parcelable.Creator<GuideLocation>() {
        public GuideLocation createFromParcel(Parcel in) {
            return new GuideLocation(in);
        }

        public GuideLocation[] newArray(int size) {
            return new GuideLocation[size];
        }
    };

    // Property Accessors
    @Nullable
    public Integer getSourceId() {
        return sourceId;
    }

    @Nullable
    public Integer getSourcePagePartId() {
        return sourcePagePartId;
    }

    @Nullable
    public String getName() {
        return name;
    }

    @Nullable
    public String getDetails() {
        return details;
    }

    @Nullable
    public String getDetailImage() {
        return detailImage;
    }

    @Nullable
    public String getGuideLocationKey() {
        return guideLocationKey;
    }

    @Nullable
    public Integer getDisplayOrder() {
        return displayOrder;
    }

    @Nullable
    public Integer getLocationType() {
        return locationType;
    }

    public boolean hasAddress() {
        return !StringUtil.isNullOrEmpty(address);
    }

    @Nullable
    public String getAddress() {
        return address;
    }

    public boolean hasLocation()  {
        return position.hasGeographicCoordinates();
    }

    @Nullable
    public Position getPosition() {
        return position;
    }

    @Nullable
    public ArrayList<ExhibitMedia> getMedia() {
        return media;
    }

    public boolean hasDetailImage() {
        return !StringUtil.isNullOrEmpty(detailImage);
    }

    // Persistence
    public boolean isVisited(Context context) {
        // An unknown key reads as false, so stops never marked count as unvisited.
        return locationPrefs(context).getBoolean(guideLocationKey, false);
    }

    /**
     * Reads the current flag and stores its negation. It returns the new state.
     */
    public boolean toggleVisitedStatus(Context context) {
        boolean isVisited = this.isVisited(context);
        this.setLocationIsVisited(!isVisited, context);
        return !isVisited;
    }

    private SharedPreferences locationPrefs(Context context) {
        // Every stop shares this one preferences file, and each is told apart only by its key.
        return context.getSharedPreferences("guides.LocationSharedPrefs", Context.MODE_PRIVATE);
    }

    private void setLocationIsVisited(boolean isVisited, Context context) {
        SharedPreferences.Editor prefsEdit = locationPrefs(context).edit();
        prefsEdit.putBoolean(guideLocationKey, isVisited);
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background. An isVisited call right after this already sees the new value.
        prefsEdit.apply();
    }

    // Methods
    @Nullable
    GeographicMapLocation getMapLocation() {
        GeographicMapLocation geographicMapLocation = new GeographicMapLocation();
        geographicMapLocation.setId(sourceId);
        geographicMapLocation.setLocationId(sourceId);
        geographicMapLocation.setName(name);
        geographicMapLocation.setDetail(details);
        geographicMapLocation.setAddress(address);
        geographicMapLocation.setPosition(position);
        if (hasDetailImage())
            geographicMapLocation.setImageFileKey(getDetailImage());
        return geographicMapLocation;
    }

    // Property Assignment
    public void setPosition(@Nullable Position position) {
        this.position = position;
    }

    public void setSourceId(@Nullable Integer sourceId) {
        this.sourceId = sourceId;
    }

    public void setSourcePagePartId(@Nullable Integer sourcePagePartId) {
        this.sourcePagePartId = sourcePagePartId;
    }

    void setGuideLocationKey(@Nullable String guideLocationKey) {
        this.guideLocationKey = guideLocationKey;
    }

    public void setName(@Nullable String name) {
        this.name = name;
    }

    public void setDetails(@Nullable String details) {
        this.details = details;
    }

    void setDetailImage(@Nullable String detailImage) {
        this.detailImage = detailImage;
    }

    @Nullable
    public String getDetailImageURL() {
        // Returns null for a missing or empty image key. Otherwise it expands the key through
        // StringUtil.
        if (!hasDetailImage())
            return null;
        return StringUtil.assetURLWithSuffix(detailImage);
    }

    public void setDisplayOrder(@Nullable Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setLocationType(@Nullable Integer locationType) {
        this.locationType = locationType;
    }

    public void setAddress(@Nullable String address) {
        this.address = address;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GuideLocation location = (GuideLocation) o;
        return sourceId.equals(location.getSourceId());
    }

    @Override
    public int hashCode() {
        return sourceId;
    }

    @Override
    public String toString() {
        return "GuideLocation{" +
                "id=" + sourceId +
                "name='" + name + '\'' +
                ", details='" + details + '\'' +
                '}';
    }
}
