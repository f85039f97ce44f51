/*
 * Holds the feed URL, header text, name and screen title for one language entry. It is filled from
 * a string map or from a Parcel. writeToParcel writes the four strings in the same order the
 * Parcel constructor reads them. Equality depends on the name alone.
 */
package com.caldara.tapwrench.configs;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.caldara.tapwrench.shared.Helpers;

import java.util.Map;

/**
 * Represents a RSS feed per language for a RSS News module
 */
public class RSSLanguageConfig implements Parcelable {

    /**
     * Lets Parcel.readTypedList in RSSNewsConfig rebuild each language entry.
     */
    public static Parcelable.Creator<RSSLanguageConfig> CREATOR = new Parcelable.Creator<RSSLanguageConfig>() {
        public RSSLanguageConfig createFromParcel(Parcel source) {
            return new RSSLanguageConfig(source);
        }

        public RSSLanguageConfig[] newArray(int size) {
            return new RSSLanguageConfig[size];
        }
    };
    private String feedURL, headerText, name, screenTitle;

    public RSSLanguageConfig(Map<String, String> map) {
        this.feedURL = Helpers.getString(map.get("FeedURL"));
        this.headerText = Helpers.getString(map.get("HeaderText"));
        this.name = Helpers.getString(map.get("Name"));
        this.screenTitle = Helpers.getString(map.get("ScreenTitle"));
    }

    public RSSLanguageConfig(Parcel in) {
        // Order must match writeToParcel: feedURL, headerText, name, screenTitle; swapping two
        // reads would silently swap those values.
        this.feedURL = in.readString();
        this.headerText = in.readString();
        this.name = in.readString();
        this.screenTitle = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.feedURL);
        dest.writeString(this.headerText);
        dest.writeString(this.name);
        dest.writeString(this.screenTitle);
    }

    public String getFeedURL() {
        return feedURL;
    }

    public void setFeedURL(String feedURL) {
        this.feedURL = feedURL;
    }

    public String getHeaderText() {
        return headerText;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getScreenTitle() {
        return screenTitle;
    }

    public void setScreenTitle(String screenTitle) {
        this.screenTitle = screenTitle;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        RSSLanguageConfig that = (RSSLanguageConfig) obj;
        // Only name is compared: two configs named English with different feed URLs are equal, so
        // list lookups such as contains or indexOf treat them as the same entry.
        return this.name.equals(that.getName());
    }
}
