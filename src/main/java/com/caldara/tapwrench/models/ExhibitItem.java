/*
 * Models one exhibit item as a location element that can be built from server JSON, from an
 * ExhibitItemCollection, from a GeographicMapLocation or from a Parcel, and turned back into a
 * GeographicMapLocation for the map. The JSON path fills the inherited ExhibitBaseObject fields
 * plus the collection id, the lookup code and a media list, with each entry parsed by
 * ExhibitMedia. Parceling writes the base fields first through super and then this class's fields.
 * The Parcel constructor reads them back in that same order, so the two must change together.
 */
package com.caldara.tapwrench.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.caldara.tapwrench.exhibits_v2.Helpers;
import com.caldara.tapwrench.shared.Constants;
import com.caldara.tapwrench.util.PositionUtil;
import com.caldara.tapwrench.util.StringUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExhibitItem
        extends ExhibitBaseObject
{
    /**
     * Set to 0 by the no-argument constructor; writeToParcel unboxes it, so it must not be null at
     * that point.
     */
    private Integer     collectionId;
    public String       quickLookupCode;

    /**
     * Created empty by the no-argument constructor; setMedia replaces the whole list rather than
     * adding to it.
     */
    private ArrayList<ExhibitMedia> media;

    /**
     * The raw JSON the item was parsed from; it is assigned only after every step of the JSON
     * constructor succeeds, and it is not written to a Parcel.
     */
    public JSONObject config;

    /**
     * Filled only by the collection-based constructor or setBannerImage; it is not parcelled, so
     * an item read from a Parcel has it null.
     */
    public String  bannerImage;

    public void setBannerImage(String bannerImage)
    {
        this.bannerImage = bannerImage;
    }

    public void setCollectionId(Integer collectionId)
    {
        this.collectionId = collectionId;
    }

    public void setConfig(JSONObject config)
    {
        this.config = config;
    }

    public void setMedia(ArrayList<ExhibitMedia> media)
    {
        this.media = media;
    }

    public void setQuickLookupCode(String quickLookupCode)
    {
        this.quickLookupCode = quickLookupCode;
    }

    public Integer getCollectionId()
    {
        return collectionId;
    }

    public String getQuickLookupCode()
    {
        return quickLookupCode;
    }

    public String getBannerImage()
    {
        return bannerImage;
    }

    public ArrayList<ExhibitMedia> getMedia()
    {
        return media;
    }

    /**
     * Supplies the defaults that the other constructors build on through this(): an empty media
     * list, collection id 0 and the exhibit-item location type.
     */
    public ExhibitItem()
    {
        media = new ArrayList<>();
        collectionId = 0;
        locationItemType = Constants.LocationElementType.ExhibitItem.getmValue();
    }

    /**
     * Reads keys in a fixed order; a JSONException from any required key stops the rest, leaving
     * earlier fields set, later ones at their defaults and config unassigned, and the error is
     * only logged.
     */
    public ExhibitItem(JSONObject config)
    {
        this();
        try
        {
            this.objectId = config.getInt("LocatorMapLocationId");

            // DisplayOrder is taken only when the value is an Integer; a string, a floating-point
            // number or JSON null leaves displayOrder at its inherited default.
            if(config.has("DisplayOrder"))
            {
                if(config.get("DisplayOrder") instanceof Integer)
                {
                    this.displayOrder = config.getInt("DisplayOrder");
                }
            }

            // IsActive may arrive as a number or a boolean: optInt yields -1 when no number can be
            // read, so 1 gives true and 0 or 5 give false, while true or false fall through to
            // getBoolean, which throws if the key is missing.
            int isActiveInt = config.optInt("IsActive", -1);
            if(isActiveInt >= 0){
                this.isActive = config.getInt("IsActive") == 1;
            }
            else {
                this.isActive = config.getBoolean("IsActive");
            }


            // ExhibitCollectionId, Name, Description, DateCreated, QuickLookupCode and Media are
            // all required; a missing key makes the getter throw and ends parsing here.
            this.collectionId = config.getInt("ExhibitCollectionId");
            this.name = Helpers.sanitizeNotNull(config.getString("Name"));
            this.detail = Helpers.sanitizeNotNull(config.getString("Description"));
            this.dateCreated = Helpers.convertStringToDate(config.getString("DateCreated"), com.caldara.tapwrench.shared.Helpers.DateFormatType.DATE_TIME_UNIVERSAL);
            this.position = PositionUtil.parsePosition(config);
            this.quickLookupCode = Helpers.sanitizeNotNull(config.getString("QuickLookupCode"));
            this.fullAddress = Helpers.getAddressFromData(config);

            // Each array entry becomes an ExhibitMedia; an entry that is not an object throws and
            // stops parsing before config is stored.
            JSONArray mediaJsonArray = config.getJSONArray("Media");
            for (int i = 0; i < mediaJsonArray.length(); i++) {
                media.add(new ExhibitMedia(mediaJsonArray.getJSONObject(i)));
            }

            this.config = config;
        }
        catch (JSONException e) {
            Log.e("ExhibitItem", "Error: " + e.getMessage());
        }
    }

    /**
     * Both objectId and collectionId take the collection's id, and the collection's image key
     * becomes both bannerImage and the only media entry.
     */
    public ExhibitItem(ExhibitItemCollection exhibitItemCollection)
    {
        this();

        try
        {
            this.objectId = exhibitItemCollection.getObjectId();
            this.displayOrder = exhibitItemCollection.getDisplayOrder();

            this.collectionId = exhibitItemCollection.getObjectId();
            this.isActive = exhibitItemCollection.isActive();
            this.name = Helpers.sanitizeNotNull(exhibitItemCollection.getName());
            this.detail = Helpers.sanitizeNotNull(exhibitItemCollection.getDetail());
            this.dateCreated = exhibitItemCollection.getDateCreated();
            this.position = exhibitItemCollection.getPosition();
            this.fullAddress = exhibitItemCollection.getFullAddress();
            this.bannerImage = exhibitItemCollection.getImageFileKey();

            // Built from the key alone, so this media entry is a PHOTO named after the key.
            media.add(new ExhibitMedia(bannerImage));

            // Replaces the exhibit-item type set by this() with the collection's own type.
            this.locationItemType = exhibitItemCollection.getLocationItemType();
        }
        catch (RuntimeException e) {
            Log.v("ExhibitItem", "Error: " + e.getMessage());
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes: base fields through super, then
     * collectionId, quickLookupCode and the media list; bannerImage and config are not restored.
     */
    public ExhibitItem(Parcel source)
    {
        super(source);

        this.collectionId       = source.readInt();
        this.quickLookupCode    = source.readString();

        media = new ArrayList<ExhibitMedia>();
        source.readTypedList(media, ExhibitMedia.CREATOR);
    }

    public static Parcelable.Creator<ExhibitItem> CREATOR = new Creator<ExhibitItem>()
    {
        @Override
        public ExhibitItem createFromParcel(Parcel source)
        {
            return(new ExhibitItem(source));
        }

        @Override
        public ExhibitItem[] newArray(int size)
        {
            return(new ExhibitItem[size]);
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);

        // Unboxes collectionId, which throws if it is null.
        dest.writeInt(collectionId);
        dest.writeString(quickLookupCode);
        dest.writeTypedList(media);
    }

    public boolean hasQuickLookupCode()
    {
        return(!StringUtil.isNullOrEmpty(quickLookupCode));
    }

    public JSONObject getConfig(){
        return config;
    }

    /**
     * Does not chain to this(), so locationItemType keeps the base default and media is whatever
     * the location returns; objectId and collectionId both take the location id.
     */
    public ExhibitItem(GeographicMapLocation gmapLoc){
        setObjectId(gmapLoc.getLocationId());
        setCollectionId(gmapLoc.getLocationId());
        setName(gmapLoc.getName());
        setDetail(gmapLoc.getDetail());
        setFullAddress(gmapLoc.getAddress());
        setPosition(gmapLoc.getPosition());
        setMedia(gmapLoc.getMedia());
    }

    /**
     * Same conversion as getMapLocation(), plus one category tag.
     */
    public GeographicMapLocation getMapLocation(String category) {
        GeographicMapLocation gmapLocation = getMapLocation();
        gmapLocation.addCategory(category);
        return gmapLocation;
    }

    /**
     * Both id and locationId take objectId, and displayOrder becomes the sort order.
     */
    public GeographicMapLocation getMapLocation()
    {
        GeographicMapLocation gmLoc = new GeographicMapLocation();
        gmLoc.setId(objectId);
        gmLoc.setLocationId(objectId);
        gmLoc.setName(name);
        gmLoc.setDetail(detail);
        gmLoc.setAddress(fullAddress);
        gmLoc.setPosition(position);
        gmLoc.setMedia(media);
        gmLoc.setSortOrder(displayOrder);
        return gmLoc;
    }

    @Override
    public String toString() {
        return "ExhibitItem{" +
                ", quickLookupCode='" + quickLookupCode + '\'' +
                ", media=" + media +
                "} " + super.toString();
    }
}
