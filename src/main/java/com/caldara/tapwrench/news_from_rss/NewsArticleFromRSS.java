/*
 * Holds one feed article's title, link, preview text, media URL, author and date, filled through
 * setters and carried across a Parcel. The Parcel form writes the ID, then the strings, then the
 * date as epoch milliseconds, with Long.MIN_VALUE standing for no date.
 */
package com.caldara.tapwrench.news_from_rss;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldara.tapwrench.models.Model;

import java.util.Date;

// NewsArticleFromRSS is one article read from a news RSS feed (see RSSFeedXMLContentHandler);
// CachedArticle keeps it in the local database.
public class NewsArticleFromRSS extends Model {
    private String title;
    private String url;
    private String preview;
    private String mediaURL;
    private String author;
    private Date date;

    /**
     * Lets Android rebuild articles from a Parcel through the Parcel constructor.
     */
    public static Parcelable.Creator<NewsArticleFromRSS> CREATOR = new Parcelable.Creator<NewsArticleFromRSS>() {
        @Override
        public NewsArticleFromRSS createFromParcel(Parcel in) {
            return new NewsArticleFromRSS(in);
        }

        @Override
        public NewsArticleFromRSS[] newArray(int size) {
            return new NewsArticleFromRSS[size];
        }
    };

    /**
     * Leaves every field unset, so an article built this way gets its values through the setters.
     */
    public NewsArticleFromRSS() {
        super();
    }

    public NewsArticleFromRSS(Parcel in) {
        super();
        // Reads in the order writeToParcel writes: id, title, url, preview, mediaURL, author,
        // date. A change on either side needs the same change on the other.
        this.id = in.readLong();
        this.title = in.readString();
        this.url = in.readString();
        this.preview = in.readString();
        this.mediaURL = in.readString();
        this.author = in.readString();
        long time = in.readLong();
        // Long.MIN_VALUE is the marker for no date, so a null date is restored as null.
        this.date = time == Long.MIN_VALUE ? null : new Date(time);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeString(this.preview);
        dest.writeString(this.mediaURL);
        dest.writeString(this.author);
        // A null date is written as Long.MIN_VALUE, which the Parcel constructor turns back into
        // null.
        dest.writeLong(this.date == null ? Long.MIN_VALUE : this.date.getTime());
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public String getMediaURL() {
        return mediaURL;
    }

    public void setMediaURL(String mediaURL) {
        this.mediaURL = mediaURL;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        // Stores the given Date object itself, so later changes made to it by the caller show up
        // here.
        this.date = date;
    }
}
