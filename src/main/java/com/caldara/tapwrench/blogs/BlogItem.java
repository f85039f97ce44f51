/*
 * Holds one blog post, built either from a JSON entry of the blog list response or from a Parcel,
 * and written back to a Parcel so it can travel in an Intent between the list and detail screens.
 * The Parcel constructor and writeToParcel must agree on field order and on the marker used for a
 * missing date. Helpers derive the share URL, whether a header image exists, its asset URL and its
 * bare file name from the slug and image key.
 */
package com.caldara.tapwrench.blogs;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.caldara.tapwrench.models.Model;
import com.caldara.tapwrench.util.StringUtil;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class BlogItem extends Model {

    /**
     * Never read from JSON, so it stays 0 for parsed items until setPagePartId is called; it is
     * still carried through the Parcel.
     */
    private long pagePartId;
    private String title;
    private String text;
    private String displayDate;
    private Date datePublished;
    private String detailsImageFileKey;
    private String slug;

    /**
     * Reads the keys one after another; a missing key throws JSONException, which is swallowed, so
     * fields set before that key keep their values and the later ones stay null.
     */
    public BlogItem(JSONObject jsonObject) {
        super();
        try {
            this.id = jsonObject.getLong("BlogEntryId");
            this.title = jsonObject.getString("Title");
            this.text = jsonObject.getString("Body");
            this.displayDate = jsonObject.getString("DisplayDate");
            // The publish date is tried with DATE_TIME_SITEWRENCH first and re-parsed with the
            // second format only when the first gives null; if both fail the date stays null.
            this.datePublished = convertStringToDate(jsonObject.getString("DatePublished"), DateFormatType.DATE_TIME_SITEWRENCH);
            if (this.datePublished == null) {
                this.datePublished = convertStringToDate(jsonObject.getString("DatePublished"), DateFormatType.DATE_TIME_SITEWRENCH2);
            }
            this.slug = jsonObject.getString("Slug");
            this.detailsImageFileKey = jsonObject.getString("DetailsImageFileKey");
            // An empty DetailsImageFileKey falls back to ImageFileKey; if that key is absent too,
            // only a log line is written and the key stays empty, so hasImage returns false.
            if (this.detailsImageFileKey.length() == 0) {
                //try old approach
                try {
                    this.detailsImageFileKey = jsonObject.getString("ImageFileKey");
                } catch (JSONException e) {
                    //log it
                    Log.e("BlogItem", "No ImageFileKey data");
                }

            }

        } catch (JSONException e) {
            // don't attempt to do anything, just don't initialize it.
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later value.
     */
    public BlogItem(Parcel in) {
        super();
        this.id = in.readLong();
        this.pagePartId = in.readLong();
        this.title = in.readString();
        this.text = in.readString();
        this.displayDate = in.readString();
        long published = in.readLong();
        // Long.MIN_VALUE is the marker writeToParcel writes for a null date, so it maps back to
        // null rather than to a real instant.
        this.datePublished = published != Long.MIN_VALUE ? new Date(published) : null;
        this.detailsImageFileKey = in.readString();
        this.slug = in.readString();
    }

    public static Parcelable.Creator<BlogItem> CREATOR = new Parcelable.Creator<BlogItem>() {
        @Override
        public BlogItem createFromParcel(Parcel in) {
            return new BlogItem(in);
        }

        @Override
        public BlogItem[] newArray(int size) {
            return new BlogItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.pagePartId);
        dest.writeString(this.title);
        dest.writeString(this.text);
        dest.writeString(this.displayDate);
        dest.writeLong(this.datePublished != null ? this.datePublished.getTime() : Long.MIN_VALUE);
        dest.writeString(this.detailsImageFileKey);
        dest.writeString(this.slug);
    }

    public long getPagePartId() {
        return pagePartId;
    }

    public void setPagePartId(long pagePartId) {
        this.pagePartId = pagePartId;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getDisplayDate() {
        return this.displayDate;
    }

    public void setDisplayDate(String displayDate) {
        this.displayDate = displayDate;
    }

    public Date getDatePublished() {
        return this.datePublished;
    }

    public void setDatePublished(Date datePublished) {
        this.datePublished = datePublished;
    }

    public String getDetailsImageFileKey() {
        return this.detailsImageFileKey;
    }

    public void setDetailsImageFileKey(String detailsImageFileKey) {
        this.detailsImageFileKey = detailsImageFileKey;
    }

    public String getSlug() {
        return this.slug;
    }

    public void setSlug(String itemSlug) {
        this.slug = itemSlug;
    }

    public String getUrlForPost(String baseUrl) {
        // A null or empty slug yields baseUrl alone; slug "spring-sale" with base "B" gives
        // "B/posts/spring-sale".
        return StringUtil.isNullOrEmpty(this.getSlug())
                ? baseUrl
                : String.format("%s/posts/%s", baseUrl, this.getSlug());
    }

    public String toString() {
        return "BlogItem{" +
                "title='" + this.title + '\'' +
                ", text='" + this.text + '\'' +
                ", displayDate='" + this.displayDate + '\'' +
                ", datePublished=" + this.datePublished +
                "} " + super.toString();
    }

    public boolean hasImage() {
        return !StringUtil.isNullOrEmpty(this.getDetailsImageFileKey());
    }

    public String getImageURL() {
        return StringUtil.assetURLWithSuffix(this.getDetailsImageFileKey());
    }

    public String getImageFilename() {
        String filename = "";
        if (!StringUtil.isNullOrEmpty(this.getDetailsImageFileKey()) ) {
            // then parse and return the file part from the Asset Path
            // Example: Uploads/13847/Images/New-Launch---Developing- Blog.jpg
            String[] components = this.getDetailsImageFileKey().split("/");
            // The last segment after splitting on "/" is the file name, so "a/b/c.png" gives
            // "c.png" and a key without a slash is returned whole; a null or empty key returns an
            // empty string.
            filename = components[components.length - 1];
        }
        return filename;
    }
}
