/*
 * Holds a news article with ID, subject, body, short description and publish date, read from JSON
 * or a Parcel. JSON parsing tries three date formats in turn and keeps the first one that yields a
 * date. In the Parcel form a missing date is written as Long.MIN_VALUE.
 */
package com.caldara.tapwrench.news.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldara.tapwrench.models.Model;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsArticle extends Model {
    private String subject;
    private String body;
    private String shortDescription;
    private Date datePublished;

    /**
     * Lets Android rebuild articles from a Parcel through the Parcel constructor.
     */
    public static Parcelable.Creator<NewsArticle> CREATOR = new Parcelable.Creator<NewsArticle>() {
        public NewsArticle createFromParcel(Parcel in) {
            return new NewsArticle(in);
        }

        public NewsArticle[] newArray(int size) {
            return new NewsArticle[size];
        }
    };

    public NewsArticle(JSONObject json) {
        super();

        try {
            // Uses NewsArticleId, then ID, then 0 when neither key is present.
            this.id = json.optLong("NewsArticleId", json.optLong("ID"));
            // getString throws when Subject is missing, which skips the steps after it and leaves
            // the body, description and date unset.
            this.subject = json.getString("Subject");
            this.body = json.optString("Body", "");
            // When ShortDescription is missing, the body, which may be empty, stands in for it.
            this.shortDescription = json.optString("ShortDescription", this.body);

            // A missing DatePublished throws here, leaving the date unset while the fields above
            // are already filled.
            String published = json.getString("DatePublished");
            this.datePublished = convertStringToDate(published, DateFormatType.DATE_TIME_SITEWRENCH);
            // Each fallback runs only when the previous format returned null. If all three fail,
            // the date stays null.
            if (this.datePublished == null) {
                this.datePublished = convertStringToDate(published, DateFormatType.DATE_TIME_SITEWRENCH2);
            }
            if (this.datePublished == null) {
                this.datePublished = convertStringToDate(published, DateFormatType.DATE_TIME_UNIVERSAL);
            }
        } catch (JSONException e) {
            // leave the missing fields uninitialized
        }
    }

    public NewsArticle(Parcel in) {
        super();

        // Must read in the same order writeToParcel writes: id, subject, body, short description,
        // date.
        this.id = in.readLong();
        this.subject = in.readString();
        this.body = in.readString();
        this.shortDescription = in.readString();
        long published = in.readLong();
        // Long.MIN_VALUE marks a null date, so null is restored as null.
        this.datePublished = published == Long.MIN_VALUE ? null : new Date(published);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.subject);
        dest.writeString(this.body);
        dest.writeString(this.shortDescription);
        // Dates are written as epoch milliseconds, with Long.MIN_VALUE for no date.
        dest.writeLong(this.datePublished == null ? Long.MIN_VALUE : this.datePublished.getTime());
    }

    public String getSubject() {
        return subject;
    }

    public String getBody() {
        return body;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public Date getDatePublished() {
        return datePublished;
    }
}
