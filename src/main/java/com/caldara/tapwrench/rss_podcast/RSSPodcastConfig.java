/*
 * Holds the settings for an RSS podcast module and carries them between Android components as a
 * Parcelable. The map constructor copies the feed URL, the base URL and a set of named parameter
 * strings, and builds a channel id from the module title and the site ID. The Parcel constructor
 * and writeToParcel move the same fields in one fixed order after the superclass state, so any
 * field added to one must be added to the other at the same position. Setters let callers change
 * values after construction; the list fragment, for example, stores a thumbnail URL here after
 * parsing a feed.
 */
package com.caldara.tapwrench.rss_podcast;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldara.tapwrench.configs.ModuleConfig;
import com.caldara.tapwrench.shared.Helpers;
import com.caldara.tapwrench.util.AppConfig;

import java.util.Map;

public class RSSPodcastConfig extends ModuleConfig {
    public static final String RSSPODCAST = "RSSPODCAST";

    private String baseURL;
    private String channelId; // Generated id used for cached RSS Podcasts
    private String feedURL;
    private String paramForResponseStatus;
    private String paramForFeed;
    private String paramForPodcast;
    private String paramForPodcastNumericId;
    private String paramForPodcastId;
    private String paramForPodcastImageUrl;
    private String paramForPodcastImageUrlAttribute;
    private String paramForPodcastTitle;
    private String paramForPodcastURL;
    private String paramForPodcastAuthor;
    private String paramForPodcastDate;
    private String paramForPodcastDuration;
    private String paramForPodcastDescription;
    private String paramForResponseData;
    /**
     * Not read from the config map. It gets a value only through setPodcastImageURL, and because
     * it is parcelled that value survives being passed to another component.
     */
    private String podcastImageURL;
    /**
     * Read from "UseEmbedCode", with false passed to Helpers.getBoolean as the default.
     */
    private boolean useEmbedCode;

    public RSSPodcastConfig(Map<String, Object> config) {
        // The superclass must be built first, because the channel id below calls the inherited
        // getTitle().
        super(config);

        this.baseURL = Helpers.getString(config.get("FeedBaseURL"));
        // The id is the title and the site ID joined by an underscore. For example, title "Morning
        // Show" and site ID 12 give "Morning Show_12". Modules with the same title on one site
        // therefore share a cache channel.
        this.channelId = this.getTitle() + "_" + AppConfig.getSiteID();
        this.feedURL = Helpers.getString(config.get("FeedURL"));
        // Each "...JSONParam" entry is copied into its matching field. The list fragment hands
        // this whole config to the XML content handler before parsing.
        this.paramForPodcast = Helpers.getString(config.get("PodcastFeedJSONParam"));
        this.paramForPodcastAuthor = Helpers.getString(config.get("PodcastAuthorJSONParam"));
        this.paramForPodcastDate = Helpers.getString(config.get("PodcastDateJSONParam"));
        this.paramForPodcastDescription = Helpers.getString(config.get("PodcastDescriptionJSONParam"));
        this.paramForPodcastDuration = Helpers.getString(config.get("PodcastDurationJSONParam"));
        this.paramForPodcastId = Helpers.getString(config.get("PodcastIdJSONParam"));
        this.paramForPodcastImageUrl = Helpers.getString(config.get("PodcastImageURLJSONParam"));
        this.paramForPodcastImageUrlAttribute = Helpers.getString(config.get("PodcastImageURLAttributeJSONParam"));
        this.paramForPodcastNumericId = Helpers.getString(config.get("PodcastNumericIdJSONParam"));
        this.paramForPodcastTitle = Helpers.getString(config.get("PodcastTitleJSONParam"));
        this.paramForPodcastURL = Helpers.getString(config.get("PodcastURLJSONParam"));
        this.paramForResponseData = Helpers.getString(config.get("ResponseDataJSONParam"));
        this.useEmbedCode = Helpers.getBoolean(config.get("UseEmbedCode"), false);
    }

    public RSSPodcastConfig(Parcel in) {
        // Reads fields in exactly the order writeToParcel writes them, with superclass fields
        // first. A mismatch would load each value into the wrong field.
        super(in);
        baseURL = in.readString();
        channelId = in.readString();
        feedURL = in.readString();
        paramForPodcast = in.readString();
        paramForPodcastAuthor = in.readString();
        paramForPodcastDate = in.readString();
        paramForPodcastDuration = in.readString();
        paramForPodcastDescription = in.readString();
        paramForPodcastId = in.readString();
        paramForPodcastImageUrl = in.readString();
        paramForPodcastImageUrlAttribute = in.readString();
        paramForPodcastNumericId = in.readString();
        paramForPodcastTitle = in.readString();
        paramForPodcastURL = in.readString();
        paramForResponseData = in.readString();
        podcastImageURL = in.readString();
        // The boolean travels as an int. 1 reads back as true and any other value reads back as
        // false.
        useEmbedCode = in.readInt() == 1;
    }

    /**
     * Android rebuilds instances through this static field. createFromParcel delegates to the
     * Parcel constructor, and newArray only allocates an empty array.
     */
    public static Parcelable.Creator<RSSPodcastConfig> CREATOR = new Parcelable.Creator<RSSPodcastConfig>() {
        @Override
        public RSSPodcastConfig createFromParcel(Parcel in) {
            return new RSSPodcastConfig(in);
        }

        @Override
        public RSSPodcastConfig[] newArray(int size) {
            return new RSSPodcastConfig[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Superclass fields are written first, which matches super(in) consuming them first on the
        // read side.
        super.writeToParcel(out, flags);
        out.writeString(baseURL);
        out.writeString(channelId);
        out.writeString(feedURL);
        out.writeString(paramForPodcast);
        out.writeString(paramForPodcastAuthor);
        out.writeString(paramForPodcastDate);
        out.writeString(paramForPodcastDuration);
        out.writeString(paramForPodcastDescription);
        out.writeString(paramForPodcastId);
        out.writeString(paramForPodcastImageUrl);
        out.writeString(paramForPodcastImageUrlAttribute);
        out.writeString(paramForPodcastNumericId);
        out.writeString(paramForPodcastTitle);
        out.writeString(paramForPodcastURL);
        out.writeString(paramForResponseData);
        out.writeString(podcastImageURL);
        // Written as 1 or 0, which is the encoding the Parcel constructor decodes.
        out.writeInt(useEmbedCode ? 1 : 0);
    }

    @Override
    public String toString() {
        return "RSSPodcastConfig{" +
                "} " + super.toString();
    }

    /**
     * RSSPodcastFeedService sends its GET request to this URL.
     */
    public String getFeedURL() {
        return feedURL;
    }

    public void setFeedURL(String feedURL) {
        this.feedURL = feedURL;
    }

    public String getBaseURL() {
        return baseURL;
    }

    public void setBaseURL(String baseURL) {
        this.baseURL = baseURL;
    }

    public String getParamForResponseData() {
        return paramForResponseData;
    }

    public void setParamForResponseData(String paramForResponseData) {
        this.paramForResponseData = paramForResponseData;
    }

    public String getParamForResponseStatus() {
        return paramForResponseStatus;
    }

    public void setParamForResponseStatus(String paramForResponseStatus) {
        this.paramForResponseStatus = paramForResponseStatus;
    }

    public String getParamForFeed() {
        return paramForFeed;
    }

    public void setParamForFeed(String paramForFeed) {
        this.paramForFeed = paramForFeed;
    }

    public String getParamForPodcast() {
        return paramForPodcast;
    }

    public void setParamForPodcast(String paramForPodcast) {
        this.paramForPodcast = paramForPodcast;
    }

    public String getParamForPodcastNumericId() {
        return paramForPodcastNumericId;
    }

    public String getParamForPodcastId() {
        return paramForPodcastId;
    }

    public void setParamForPodcastId(String paramForPodcastId) {
        this.paramForPodcastId = paramForPodcastId;
    }

    public String getParamForPodcastImageUrl() {
        return paramForPodcastImageUrl;
    }

    public void setParamForPodcastImageUrl(String paramForPodcastImageUrl) {
        this.paramForPodcastImageUrl = paramForPodcastImageUrl;
    }

    public String getParamForPodcastImageUrlAttribute() {
        return paramForPodcastImageUrlAttribute;
    }

    public void setParamForPodcastImageUrlAttribute(String paramForPodcastImageUrlAttribute) {
        this.paramForPodcastImageUrlAttribute = paramForPodcastImageUrlAttribute;
    }

    public String getParamForPodcastTitle() {
        return paramForPodcastTitle;
    }

    public void setParamForPodcastTitle(String paramForPodcastTitle) {
        this.paramForPodcastTitle = paramForPodcastTitle;
    }

    public String getParamForPodcastURL() {
        return paramForPodcastURL;
    }

    public void setParamForPodcastURL(String paramForPodcastURL) {
        this.paramForPodcastURL = paramForPodcastURL;
    }

    public String getParamForPodcastAuthor() {
        return paramForPodcastAuthor;
    }

    public void setParamForPodcastAuthor(String paramForPodcastAuthor) {
        this.paramForPodcastAuthor = paramForPodcastAuthor;
    }

    public String getParamForPodcastDate() {
        return paramForPodcastDate;
    }

    public void setParamForPodcastDate(String paramForPodcastDate) {
        this.paramForPodcastDate = paramForPodcastDate;
    }

    public String getParamForPodcastDuration() {
        return paramForPodcastDuration;
    }

    public void setParamForPodcastDuration(String paramForPodcastDuration) {
        this.paramForPodcastDuration = paramForPodcastDuration;
    }

    public String getParamForPodcastDescription() {
        return paramForPodcastDescription;
    }

    public void setParamForPodcastDescription(String paramForPodcastDescription) {
        this.paramForPodcastDescription = paramForPodcastDescription;
    }

    /**
     * Replaces the id derived in the map constructor. Because channelId is parcelled, the new
     * value travels with the object, and the list fragment's cache query and cleanup use it.
     */
    public void setChannelId(String id) {
        channelId = id;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setPodcastImageURL(String imageURL) {
        podcastImageURL = imageURL;
    }

    public String getPodcastImageURL() {
        return podcastImageURL;
    }

    /**
     * Returns the flag read from "UseEmbedCode". The accessor has no "get" prefix, unlike the
     * others.
     */
    public boolean useEmbedCode() {
        return useEmbedCode;
    }

}
