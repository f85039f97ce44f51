/*
 * Models one gallery photo from service JSON: its id, caption, file key, creation and modification
 * dates, display order and active flag. It travels inside PhotoGallery through a Parcel.
 * getFileKey cuts the stored key down to its last path segment, and that segment is what image
 * loading uses.
 */
package com.caldara.tapwrench.photos;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.caldara.tapwrench.models.Media;
import com.caldara.tapwrench.models.Model;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class PhotoGalleryImage extends Model {

    private long displayOrder;
    private String caption;
    private String fileKey;
    private Date dateCreated;
    private Date dateModified;
    private Boolean isActive;

    /**
     * Fields are filled in a fixed order, and a JSONException stops at the first missing or
     * mistyped key, so every later field keeps its default. For example, without "DisplayOrder",
     * displayOrder stays 0 and isActive stays null. Caption and file key pass through sanitize,
     * and both dates are parsed with the DATE_TIME_SITEWRENCH format.
     */
    public PhotoGalleryImage(JSONObject json) {
        try {
            id = json.getLong("PhotoGalleryImageId");
            setCaption(sanitize(json.getString("Caption")));
            setFileKey(sanitize(json.getString("FileKey")));
            setDateCreated(convertStringToDate(json.getString("DateCreated"),
                    DateFormatType.DATE_TIME_SITEWRENCH));
            setDateModified(convertStringToDate(json.getString("DateModified"),
                    DateFormatType.DATE_TIME_SITEWRENCH));
            setDisplayOrder(json.getLong("DisplayOrder"));
            setIsActive(json.getBoolean("IsActive"));
        } catch (JSONException e) {
        }
    }

    /**
     * Reads values in exactly the order writeToParcel writes them, so changing one side means
     * changing the other.
     */
    public PhotoGalleryImage(Parcel in) {

        id = in.readLong();
        displayOrder = in.readLong();
        caption = in.readString();
        fileKey = in.readString();
        dateCreated = (Date) in.readSerializable();
        dateModified = (Date) in.readSerializable();
        // Pairing readValue with writeValue lets a null isActive come back as null.
        isActive = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(id);
        parcel.writeLong(displayOrder);
        parcel.writeString(caption);
        parcel.writeString(fileKey);
        // Dates go across as Serializable, so a null date is written and read back as null.
        parcel.writeSerializable(dateCreated);
        parcel.writeSerializable(dateModified);
        parcel.writeValue(isActive);
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getCaption() {
        return caption;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    public Date getDateCreated() {
        return dateCreated;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    public Date getDateModified() {
        return dateModified;
    }

    public void setDisplayOrder(long displayOrder) {
        this.displayOrder = displayOrder;
    }

    public long getDisplayOrder() {
        return displayOrder;
    }

    public void setFileKey (String key) {
        fileKey = key;
    }

    /**
     * Returns the text after the last '/', so "gallery/abc/cat.jpg" gives "cat.jpg". A key with no
     * '/' is returned whole, since lastIndexOf gives -1. The stored key must not be null.
     */
    public String getFileKey() {
        return fileKey.substring(fileKey.lastIndexOf("/")+1);
    }

    /**
     * Builds the URL from the shortened key, not from the stored one.
     */
    public String getFileKeyUrl(Context context) {
        return Media.getUrlForFile(context, getFileKey());
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public static Parcelable.Creator<PhotoGalleryImage> CREATOR = new Parcelable.Creator<PhotoGalleryImage>() {
        @Override
        public PhotoGalleryImage createFromParcel(Parcel in) {
            return new PhotoGalleryImage(in);
        }

        @Override
        public PhotoGalleryImage[] newArray(int size) {
            return new PhotoGalleryImage[size];
        }
    };


}
