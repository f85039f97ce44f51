/*
 * Models an exhibit collection: a location element with an image key and a list of ExhibitItem
 * children, built from server JSON or a Parcel and convertible to a GeographicMapLocation tagged
 * with its own name. The JSON constructor parses each entry of Items through ExhibitItem's JSON
 * constructor. It rethrows any JSONException of its own as a checked Exception. writeToParcel and
 * the Parcel constructor share one field order, base fields first, with the items nested as
 * ExhibitItem parcels.
 */
package com.caldara.tapwrench.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.caldara.tapwrench.exhibits_v2.Helpers;
import com.caldara.tapwrench.shared.Constants;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExhibitItemCollection
        extends ExhibitBaseObject
{
    /**
     * Empty string by default; ExhibitItem's collection-based constructor reads it as the item's
     * banner image.
     */
    private String imageFileKey;
    private List<ExhibitItem> items;
    /**
     * Never set from JSON, so it stays false unless setShouldShowMenuButton is called or a Parcel
     * carries it.
     */
    private boolean shouldShowMenuButton;

    public void setImageFileKey(String imageFileKey) {
        this.imageFileKey = imageFileKey;
    }

    public void setItems(List<ExhibitItem> items) {
        this.items = items;
    }

    public void setShouldShowMenuButton(boolean shouldShowMenuButton)
    {
        this.shouldShowMenuButton = shouldShowMenuButton;
    }

    public String getImageFileKey()
    {
        return imageFileKey;
    }

    public List<ExhibitItem> getItems()
    {
        return items;
    }

    public ExhibitItemCollection()
    {
        imageFileKey = "";

        items = new ArrayList<ExhibitItem>();
        locationItemType = Constants.LocationElementType.ExhibitCollection.getmValue();
    }

    public ExhibitItemCollection(JSONObject config) throws Exception
    {
        this();

        try
        {
            // ID wins when both keys are present; with neither key, getInt throws and the
            // constructor fails.
            if(config.has("ID"))
                this.objectId = config.getInt("ID");
            else
                this.objectId = config.getInt("ExhibitCollectionId");

            if(config.has("DisplayOrder"))
            {
                if(config.get("DisplayOrder") instanceof Integer)
                {
                    this.displayOrder = config.getInt("DisplayOrder");
                }
            }

            this.name = Helpers.sanitizeNotNull(config.getString("Name"));
            this.detail = Helpers.sanitizeNotNull(config.getString("Description"));
            // Line breaks in the description become HTML breaks, so "a\nb" becomes "a<br />b".
            if (this.detail != null) {
                this.detail = this.detail.replace("\n", "<br />");
            }

            this.dateCreated = Helpers.convertStringToDate(config.getString("DateCreated"), com.caldara.tapwrench.shared.Helpers.DateFormatType.DATE_TIME_UNIVERSAL);
            this.imageFileKey = Helpers.sanitizeNotNull(config.getString("ImageFileKey"));

            this.fullAddress = Helpers.getAddressFromData(config);
            // getString turns a JSON number or boolean into text, so Helpers.parseBoolean receives
            // a string either way.
            this.isActive = Helpers.parseBoolean(config.getString("IsActive"));
            Log.i("BLAAAAAA", "ExhibitItemCollection: TRUE/FALSE " + isActive);

            // Both coordinates are needed; a missing or non-numeric one gives a default Position
            // instead of failing the whole collection.
            if(config.has("Latitude") && config.has("Longitude")){
                try{
                    this.position = new Position(config.getDouble("Latitude"), config.getDouble("Longitude"));
                }
                catch(JSONException e){
                    this.position = new Position();
                }
            }
            else{
                this.position = new Position();
            }

            // Items is optional, and without it the list stays empty; each ExhibitItem catches its
            // own parse errors, so a malformed item is still added, partly filled.
            this.items = new ArrayList<>();
            if(config.has("Items"))
            {
                JSONArray itemsJsonArray = config.getJSONArray("Items");
                for (int i = 0; i < itemsJsonArray.length(); i++) {
                    items.add(new ExhibitItem(itemsJsonArray.getJSONObject(i)));
                }
            }
        }
        catch (JSONException e) {
            Log.v("ExhibitItemCollection", e.getMessage());
            throw new Exception("Exhibits.ExhibitItemCollection: <" + e.getMessage() + ">");
        }
    }

    /**
     * Mirrors writeToParcel: base fields, then the image key, the menu flag as an int where 1
     * means true, and finally the items list.
     */
    public ExhibitItemCollection(Parcel source)
    {
        super(source);

        imageFileKey = source.readString();
        shouldShowMenuButton = source.readInt() == 1;

        items = new ArrayList<ExhibitItem>();
        source.readTypedList(items, ExhibitItem.CREATOR);
    }

    public static Parcelable.Creator<ExhibitItemCollection> CREATOR = new Creator<ExhibitItemCollection>()
    {
        @Override
        public ExhibitItemCollection createFromParcel(Parcel source)
        {
            return(new ExhibitItemCollection(source));
        }

        @Override
        public ExhibitItemCollection[] newArray(int size)
        {
            return(new ExhibitItemCollection[size]);
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);

        dest.writeString(imageFileKey);
        dest.writeInt(shouldShowMenuButton ? 1 : 0);
        dest.writeTypedList(items);
    }

    /**
     * Unlike ExhibitItem's getMapLocation, this sets the image key, leaves address and media
     * unset, and adds the collection's name as a category.
     */
    public GeographicMapLocation getMapLocation()
    {
        GeographicMapLocation gmLoc = new GeographicMapLocation();
        gmLoc.setId(objectId);
        gmLoc.setLocationId(objectId);
        gmLoc.setName(name);
        gmLoc.setDetail(detail);
        gmLoc.setImageFileKey(imageFileKey);
        gmLoc.setPosition(position);
        gmLoc.setSortOrder(displayOrder);
        gmLoc.addCategory(name);
        return gmLoc;
    }

    public boolean isShouldShowMenuButton()
    {
        return shouldShowMenuButton;
    }

    @Override
    public String toString()
    {
        return "ExhibitItemCollection{" +
                ", imageFileKey='" + imageFileKey + '\'' +
                ", items=" + items +
                "} " + super.toString();
    }
}
