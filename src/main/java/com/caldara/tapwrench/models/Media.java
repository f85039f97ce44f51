/*
 * Abstract base for media entries, parsed from JSON whose key set depends on Source, or restored
 * from a Parcel. MEDIA_ARCHIVE reads an id plus description, file key and remote URL; EXHIBITS
 * reads only its id; every source then reads a name and two dates. Subclasses inherit the Parcel
 * layout. The static getUrlForFile turns a stored file reference into a URL: relative names get
 * the configured asset base URL, and YouTube links become vnd.youtube: URIs.
 */
package com.caldara.tapwrench.models;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.util.Log;

import com.caldara.tapwrench.util.AppConfig;

import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class Media extends Model {
    /**
     * Chooses which JSON keys the constructor reads. It is carried through a Parcel by its name.
     */
    public enum Source {
        UNKNOWN, MEDIA_ARCHIVE, EXHIBITS
    }

    protected Source source;
    protected String name;
    protected String detail;
    protected Date dateCreated;
    protected Date dateModified;
    protected String fileKey;
    protected String remoteUrl;

    /**
     * sanitize turns empty strings into null. A JSONException anywhere stops parsing silently and
     * leaves the remaining fields unset.
     */
    public Media(JSONObject json, Source source) {
        this.source = source;
        try {
            switch (this.source) {
                case MEDIA_ARCHIVE:
                    this.id = json.getLong("MediaArchiveEntryId");
                    this.detail = sanitize(json.getString("Description"));
                    this.fileKey = sanitize(json.getString("FileKey"));
                    this.remoteUrl = sanitize(json.getString("FileRemoteURL"));
                    break;
                case EXHIBITS:
                    this.id = json.getLong("ExhibitItemMediaId");
                    break;
                default:
                    break;
            }
            // Read for every source after the switch, so a missing source-specific key also skips
            // the name and both dates.
            this.name = sanitize(json.getString("Name"));
            this.dateCreated = this.convertStringToDate(json.getString("DateCreated"), Model.DateFormatType.DATE_TIME_SITEWRENCH);
            this.dateModified = this.convertStringToDate(json.getString("DateModified"), Model.DateFormatType.DATE_TIME_SITEWRENCH);
        } catch (JSONException e) {
        }
    }

    /**
     * Reads in writeToParcel's order. valueOf restores the source from the name written by
     * toString.
     */
    public Media(Parcel in) {
        this.id = in.readLong();
        this.source = Source.valueOf(in.readString());
        this.name = in.readString();
        this.detail = in.readString();
        this.dateCreated = new Date(in.readLong());
        this.dateModified = new Date(in.readLong());
        this.fileKey = in.readString();
        this.remoteUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeLong(this.id);
        out.writeString(this.source.toString());
        out.writeString(this.name);
        out.writeString(this.detail);
        // Both dates must be non-null here. convertStringToDate returns null for text it cannot
        // parse, so such entries cannot be parceled.
        out.writeLong(this.dateCreated.getTime());
        out.writeLong(this.dateModified.getTime());
        out.writeString(this.fileKey);
        out.writeString(this.remoteUrl);
    }

    public Source getSource() {
        return source;
    }

    public void setSource(Source source) {
        this.source = source;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public Date getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    public Date getDateModified() {
        return dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    public String getFileKey() {
        return fileKey;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    @Override
    public String toString() {
        return "Media{" +
                "source=" + source +
                ", name='" + name + '\'' +
                ", detail='" + detail + '\'' +
                ", dateCreated=" + dateCreated +
                ", dateModified=" + dateModified +
                ", fileKey='" + fileKey + '\'' +
                ", remoteUrl='" + remoteUrl + '\'' +
                "} " + super.toString();
    }

    /**
     * Loads AppConfig on every call before reading the asset base URL.
     */
    public static String getUrlForFile(Context ctx, String file) {
        String mediaUrl = file;
        AppConfig.load(ctx);

        String assetBaseUrl;
        assetBaseUrl = AppConfig.getAssetsBaseURL();

        // Any string without "http" is treated as a relative asset path. For example, "img/a.png"
        // becomes "<base>/img/a.png". Other http links that are not YouTube are returned
        // unchanged.
        if (!file.contains("http")) {
            mediaUrl = String.format(Locale.US, "%s/%s", assetBaseUrl, file);
        } else if (file.contains("youtube.com") || file.contains("youtu.be")) {
            Uri url = Uri.parse(file);

            // For a watch link such as ".../watch?v=ID", the "v" parameter gives "vnd.youtube:ID".
            if (url.getQueryParameter("v") != null) {
                mediaUrl = String.format("vnd.youtube:%s", url.getQueryParameter("v"));
            } else if (file.contains("embed/")) {
                // Path is "/embed/<id>"; skip the 7-character prefix
                mediaUrl = String.format("vnd.youtube:%s", Uri.parse(file).getPath().substring(7));
            } else {
                // Short links such as "youtu.be/ID" have the path "/ID", so dropping the leading
                // slash leaves the id.
                mediaUrl = String.format("vnd.youtube:%s", Uri.parse(file).getPath().substring(1));
            }
        }
        Log.v("MEDIA_URL", mediaUrl);
        return mediaUrl;
    }
}
