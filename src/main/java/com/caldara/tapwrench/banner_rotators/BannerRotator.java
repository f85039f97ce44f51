/*
 * Parses one banner element from a JSON object and carries it between screens as a Parcelable. The
 * JSON constructor and the Parcel constructor fill the same three fields, and the Parcel
 * constructor also fills the inherited id. writeToParcel must write the values in exactly the
 * order the Parcel constructor reads them.
 */
package com.caldara.tapwrench.banner_rotators;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.caldara.tapwrench.models.Model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One element of a banner rotator feed: a title, an image path on the site and an optional link.
 */
public class BannerRotator extends Model {
    private String title;
    private String image;
    private String link;

    public static final Parcelable.Creator<BannerRotator> CREATOR = new Parcelable.Creator<BannerRotator>() {
        @Override
        public BannerRotator createFromParcel(Parcel source) {
            return new BannerRotator(source);
        }

        @Override
        public BannerRotator[] newArray(int size) {
            return new BannerRotator[size];
        }
    };

    public BannerRotator(JSONObject element) {
        super();
        try {
            // A JSON null title becomes an empty string, while a null image or link stays null.
            // Present image and link values go through sanitize.
            this.title = element.isNull("Title") ? "" : element.getString("Title");
            this.image = element.isNull("Image") ? null : sanitize(element.getString("Image"));
            this.link = element.isNull("Link") ? null : sanitize(element.getString("Link"));
        } catch (JSONException e) {
            Log.v("[ERROR - BannerRotator]", e.getMessage());
        }
    }

    public BannerRotator(Parcel in) {
        super();
        // The read order (id, title, image, link) matches writeToParcel; changing one without the
        // other mixes up the fields.
        this.id = in.readLong();
        this.title = in.readString();
        this.image = in.readString();
        this.link = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeLong(this.id);
        out.writeString(this.title);
        out.writeString(this.image);
        out.writeString(this.link);
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public boolean hasLink() {
        // Returns false for both a null and an empty link.
        return link != null && link.length() > 0;
    }

    @Override
    public String toString() {
        return "BannerRotator{" +
                "title='" + title + '\'' +
                ", image='" + image + '\'' +
                ", link='" + link + '\'' +
                "} " + super.toString();
    }
}
