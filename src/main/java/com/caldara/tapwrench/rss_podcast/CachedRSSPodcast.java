/*
 * Saves a podcast episode to Realm under its episode id, and turns a saved row back into an
 * RSSPodcast. getCachedRSSPodcast copies an RSSPodcast's fields, the given channel id and the
 * current time into a new object, then upserts it in one transaction. cleanCache removes all of a
 * channel's rows. getPodcast copies the stored fields into a fresh RSSPodcast, leaving out
 * channelId and fetchedDate. Most String setters swap null for an empty string, because those
 * fields are @Required.
 */
package com.caldara.tapwrench.rss_podcast;

import android.util.Log;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.Calendar;
import java.util.Date;

public class CachedRSSPodcast extends RealmObject{

    /**
     * episodeId is the primary key, so saving an episode whose id is already stored replaces that
     * row instead of adding a second one.
     */
    @PrimaryKey
    @Required
    private String episodeId;
    @Required
    private String channelId;
    @Required
    private String title;
    @Required
    private String author;
    @Required
    private String podcastDescription;
    @Required
    private String duration;
    @Required
    private String url;
    @Required
    private String imageUrl;
    @Required
    private Date publishedDate;
    /**
     * Set to the moment getCachedRSSPodcast runs, so it records when the episode was cached, not
     * when it was published.
     */
    @Required
    private Date fetchedDate;

    public CachedRSSPodcast() {
    }

    /**
     * Returns the unmanaged object it built, not the managed copy that Realm stores. On any
     * exception it logs the error, cancels the transaction and returns null.
     */
    public static CachedRSSPodcast getCachedRSSPodcast(RSSPodcast rssPodcast, String channelId) {
        Realm realm = Realm.getDefaultInstance();
        CachedRSSPodcast cachedRSSPodcast = new CachedRSSPodcast();
        try {
            realm.beginTransaction();
            cachedRSSPodcast.setFetchedDate(Calendar.getInstance().getTime());
            cachedRSSPodcast.setChannelId(channelId);
            cachedRSSPodcast.setEpisodeId(rssPodcast.getEpisodeId());
            cachedRSSPodcast.setAuthor(rssPodcast.getAuthor());
            cachedRSSPodcast.setTitle(rssPodcast.getTitle());
            cachedRSSPodcast.setPodcastDescription(rssPodcast.getPodcastDescription());
            cachedRSSPodcast.setDuration(rssPodcast.getDuration());
            cachedRSSPodcast.setUrl(rssPodcast.getUrl());
            cachedRSSPodcast.setImageUrl(rssPodcast.getImageUrl());
            cachedRSSPodcast.setPublishedDate(rssPodcast.getDate());

            // Upsert keyed on episodeId: fetching the same episode again overwrites its fields and
            // fetch date in place.
            realm.copyToRealmOrUpdate(cachedRSSPodcast);
            realm.commitTransaction();
            return cachedRSSPodcast;
        } catch (Exception e) {
            Log.e("Realm error", "error" + e);
            realm.cancelTransaction();
            return null;
        }
    }

    /**
     * All matching rows are deleted in one transaction; a channel with no cached rows leaves the
     * store unchanged.
     */
    public static void cleanCache(String channelId) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm
                .where(CachedRSSPodcast.class)
                .equalTo("channelId", channelId)
                .findAll()
                .deleteAllFromRealm();
        realm.commitTransaction();
    }

    /**
     * Only the episode's own fields are copied; channelId and fetchedDate stay in the cache
     * object.
     */
    public static RSSPodcast getPodcast(CachedRSSPodcast cachedRSSPodcast) {
        RSSPodcast rssPodcast = new RSSPodcast();
        rssPodcast.setEpisodeId(cachedRSSPodcast.getEpisodeId());
        rssPodcast.setAuthor(cachedRSSPodcast.getAuthor());
        rssPodcast.setTitle(cachedRSSPodcast.getTitle());
        rssPodcast.setUrl(cachedRSSPodcast.getUrl());
        rssPodcast.setImageUrl(cachedRSSPodcast.getImageUrl());
        rssPodcast.setPodcastDescription(cachedRSSPodcast.getPodcastDescription());
        rssPodcast.setDuration(cachedRSSPodcast.getDuration());
        rssPodcast.setDate(cachedRSSPodcast.getPublishedDate());
        return rssPodcast;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public String getEpisodeId() {
        return this.episodeId;
    }

    public void setAuthor(String author) {
        // Null becomes "" because Realm refuses null in a @Required field; the same pattern is
        // used for title, description, duration, url and imageUrl.
        this.author = author != null ? author : "";
    }

    public String getAuthor() {
        return this.author;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelId() {
        return this.channelId;
    }

    public void setTitle(String title) {
        this.title = title != null ? title : "";
    }

    public String getTitle() {
        return this.title;
    }

    public void setPodcastDescription(String description) {
        this.podcastDescription = description != null ? description : "";
    }

    public String getPodcastDescription() {
        return this.podcastDescription;
    }

    public void setPublishedDate(Date date) {
        // Unlike the String setters, there is no substitute for null here, so a null feed date
        // makes the save in getCachedRSSPodcast fail into its catch and return null.
        this.publishedDate = date;
    }

    public Date getPublishedDate() {
        return this.publishedDate;
    }

    public String getDuration() {
        return this.duration;
    }

    public void setDuration(String duration) {
        this.duration = duration != null ? duration : "";
    }

    public Date getFetchedDate() {
        return this.fetchedDate;
    }

    public void setFetchedDate(Date fetchedDate) {
        this.fetchedDate = fetchedDate;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url != null ? url : "";
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl != null ? imageUrl : "";
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

}
