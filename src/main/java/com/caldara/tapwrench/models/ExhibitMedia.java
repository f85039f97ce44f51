/*
 * Describes one media attachment of an exhibit (photo, video or audio) with its file key, remote
 * URL and timestamps. It can be built from server JSON, from a Parcel, or from a bare file key
 * when an image key has to be wrapped as media. getImageURL turns the file key into an asset URL
 * for the current site. The Parcel constructor must read fields in the order writeToParcel writes
 * them.
 */
package com.caldara.tapwrench.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.StringUtil;

import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ExhibitMedia
        extends Model
{
    public enum MediaType
    {
        PHOTO,
        VIDEO,
        AUDIO
    }

    private MediaType   mediaType;
    protected String    name;
    protected Date dateCreated;
    private Date        dateModified;
    private String      fileKey;
    private boolean     isActive;

    private String remoteUrl;

    /**
     * Produces a PHOTO named after its key, with both dates set to now; id, isActive and remoteUrl
     * keep their defaults.
     */
    public ExhibitMedia(String fileKey) {
        this.dateCreated = new Date();
        this.dateModified = new Date();
        this.fileKey = fileKey;
        this.mediaType = MediaType.PHOTO;
        this.name = fileKey;
    }

    /**
     * A JSONException stops parsing at the failing key and is only logged, so later fields stay
     * null; writeToParcel needs mediaType and both dates to be non-null.
     */
    public ExhibitMedia(JSONObject config) {
        try {
            this.id = config.getLong("ExhibitItemMediaId");
            this.isActive = config.getBoolean("IsActive");

            int mediaTypeInt = config.getInt("MediaType");
            // 0 maps to PHOTO, 1 maps to VIDEO, and any other value, such as 2 or -1, maps to
            // AUDIO.
            this.mediaType = mediaTypeInt == 0 ? MediaType.PHOTO : mediaTypeInt == 1 ? MediaType.VIDEO : MediaType.AUDIO;

            this.name = sanitize(config.getString("Name"));
            this.dateCreated = convertStringToDate(config.getString("DateCreated"), DateFormatType.DATE_TIME_UNIVERSAL);
            this.dateModified = convertStringToDate(config.getString("DateModified"), DateFormatType.DATE_TIME_UNIVERSAL);

            this.fileKey = sanitize(config.getString("FileKey"));
            this.remoteUrl = sanitize(config.getString("FileRemoteURL"));

        } catch (JSONException e) {
            Log.v("MEDIA", e.getMessage());
        }
    }

    public ExhibitMedia(Parcel source)
    {
        id          = source.readLong();
        isActive    = source.readInt() == 1;
        // The type travels as its enum name; valueOf throws if the string is not PHOTO, VIDEO or
        // AUDIO.
        mediaType   = MediaType.valueOf(source.readString());
        name        = source.readString();
        // Dates travel as epoch milliseconds taken from getTime().
        dateCreated = new Date(source.readLong());
        dateModified = new Date(source.readLong());
        fileKey     = source.readString();

        remoteUrl = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeLong(id);
        dest.writeInt(isActive ? 1 : 0);
        dest.writeString(mediaType.toString());
        dest.writeString(name);
        dest.writeLong(dateCreated.getTime());
        dest.writeLong(dateModified.getTime());
        dest.writeString(fileKey);

        dest.writeString(remoteUrl);
    }

    public static Parcelable.Creator<ExhibitMedia> CREATOR = new Creator<ExhibitMedia>()
    {
        @Override
        public ExhibitMedia createFromParcel(Parcel source)
        {
            return(new ExhibitMedia(source));
        }

        @Override
        public ExhibitMedia[] newArray(int size)
        {
            return(new ExhibitMedia[size]);
        }
    };

    public MediaType getMediaType()
    {
        return mediaType;
    }

    public void setMediaType(MediaType mediaType)
    {
        this.mediaType = mediaType;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public Date getDateCreated()
    {
        return dateCreated;
    }

    public void setDateCreated(Date dateCreated)
    {
        this.dateCreated = dateCreated;
    }

    public Date getDateModified()
    {
        return dateModified;
    }

    public void setDateModified(Date dateModified)
    {
        this.dateModified = dateModified;
    }

    public String getFileKey()
    {
        return fileKey;
    }

    public void setFileKey(String fileKey)
    {
        this.fileKey = fileKey;
    }

    public boolean hasFileKey()
    {
        return(!StringUtil.isNullOrEmpty(fileKey));
    }

    /**
     * Joins the asset base URL for the current site id and the file key with a slash, so base "B"
     * and key "k.jpg" give "B/k.jpg"; a null key yields the text null.
     */
    public String getImageURL()
    {
        String baseUrl = AppConfig.getAssetsBaseURLForSiteID(AppConfig.getSiteID());

        return String.format(Locale.US, "%s/%s", baseUrl, fileKey);
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    @Override
    public String toString() {
        return "ExhibitMedia{" +
                "name='" + name + '\'' +
                ", dateCreated=" + dateCreated +
                ", dateModified=" + dateModified +
                ", fileKey='" + fileKey + '\'' +
                ", remoteUrl='" + remoteUrl + '\'' +
                "} " + super.toString();
    }
}
