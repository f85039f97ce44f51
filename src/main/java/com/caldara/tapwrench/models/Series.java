/*
 * Realm-persisted media series built from a server JSON object; it owns its episodes in a
 * RealmList and refers to its channel only by channelId. The JSON constructor sanitizes text,
 * parses dates with fallbacks and builds each Episode, folding their pending-playback flags into
 * the series flag. updateHasPendingPlayback recomputes that flag from the episodes, then asks the
 * owning Channel to recompute its own, so the state moves upward. Equality depends on seriesId
 * alone.
 */
package com.caldara.tapwrench.models;

import com.caldara.tapwrench.util.BaseMediaItem;
import com.caldara.tapwrench.util.MediaItemHelpers;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Series extends RealmObject implements BaseMediaItem {

    /**
     * Filled from "MediaArchiveCategoryId"; channelId comes from "MediaArchiveId" and is the value
     * getChannelOwner queries on.
     */
    @PrimaryKey
    private long seriesId;
    private long channelId;

    @Required
    private String name;
    @Required
    private String detail;
    @Required
    private String episodeDateRange;
    @Required
    private Date dateCreated;
    @Required
    private String imageFileKey;
    @Required
    private Date dateStamp;

    private RealmList<Episode> episodes;
    private boolean isPendingPlayback;
    private boolean isNonValid;

    public Series() {
        // The list must exist before the JSON constructor adds episodes through getEpisodes().
        episodes = new RealmList<>();
    }

    public Series(JSONObject jsonObject) {
        this();

        try {
            this.seriesId = jsonObject.getLong("MediaArchiveCategoryId");
            this.channelId = jsonObject.getLong("MediaArchiveId");

            this.name = MediaItemHelpers.sanitize(jsonObject.getString("Name"));
            this.detail = MediaItemHelpers.sanitize(jsonObject.getString("Description"));
            this.episodeDateRange = MediaItemHelpers.sanitize(jsonObject.getString("EpisodesDateRange"));
            // If the first format yields null, the same string is retried with the second format.
            this.dateCreated = MediaItemHelpers.convertStringToDate(jsonObject.getString("DateCreated"), MediaItemHelpers.DateFormatType.DATE_TIME_SITEWRENCH);
            if (this.dateCreated == null)
                this.dateCreated = MediaItemHelpers.convertStringToDate(jsonObject.getString("DateCreated"), MediaItemHelpers.DateFormatType.DATE_TIME_SITEWRENCH2);

            this.imageFileKey = MediaItemHelpers.sanitize(jsonObject.getString("Image"));
            // A nested try, so a missing "EpisodesDateEnd" does not abort the rest of parsing,
            // including the episodes.
            try {
                this.dateStamp = MediaItemHelpers.convertStringToDate(jsonObject.getString("EpisodesDateEnd"), "MM/dd/yyyy");
            } catch (JSONException e) {
                e.getLocalizedMessage();
            }

            // Without an episode end date, the creation date is used as the date stamp
            if (this.dateStamp == null)
                this.dateStamp = this.dateCreated;

            // A missing "Episodes" key throws to the outer catch; the series then keeps an empty
            // episode list, and any field after a failing key stays unset.
            JSONArray jsonArray = jsonObject.getJSONArray("Episodes");
            for (int i = 0; i < jsonArray.length(); i++) {
                Episode episode = new Episode(jsonArray.getJSONObject(i));
                this.getEpisodes().add(episode);
                // Boolean OR across episodes: once one episode is pending the flag stays true; for
                // episodes false, true, false the result is true.
                this.setPendingPlayback(this.isPendingPlayback() | episode.hasPendingPlayback());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getName() {
        return this.name;
    }

    public void setName(String v) {
        this.name = v;
    }

    public void setSeriesId(long v) {
        this.seriesId = v;
    }

    public long getSeriesId() {
        return this.seriesId;
    }

    public void setChannelId(long v) {
        this.channelId = v;
    }

    public long getChannelId() {
        return this.channelId;
    }

    Channel getChannelOwner() {
        // Queries the default Realm instance on each call and returns the first Channel with this
        // channelId, or null if none is stored.
        return Realm.getDefaultInstance().where(Channel.class).equalTo("channelId", this.channelId).findFirst();
    }

    public String getDetail() {
        return this.detail;
    }

    public void setDetail(String v) {
        this.detail = v;
    }

    public String getEpisodeDateRange() {
        return this.episodeDateRange;
    }

    public void setEpisodeDateRange(String v) {
        this.episodeDateRange = v;
    }

    public void setDateStamp(Date v) {
        this.dateStamp = v;
    }

    @Override
    public Date getDateStamp() {
        return this.dateStamp;
    }

    public Date getDateCreated() {
        return this.dateCreated;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    public String getImageFileKey() {
        return this.imageFileKey;
    }

    public void setImageFileKey(String v) {
        this.imageFileKey = v;
    }

    public void setEpisodes(RealmList<Episode> v) {
        this.episodes = v;
    }

    public RealmList<Episode> getEpisodes() {
        return this.episodes;
    }

    public void setPendingPlayback(boolean v) {
        this.isPendingPlayback = v;
    }

    public boolean isPendingPlayback() {
        return this.isPendingPlayback;
    }

    public void setNonValid(boolean v) {
        this.isNonValid = v;
    }

    public boolean isNonValid() {
        return this.isNonValid;
    }

    public void updateHasPendingPlayback() {
        // Pending when any episode has audioPlaybackPosition above 0.0. On a managed object the
        // setter needs an active Realm write transaction, and the next line relies on a matching
        // Channel being stored.
        this.setPendingPlayback(this.episodes.where().greaterThan("audioPlaybackPosition", 0.0).findAll().size() > 0);
        this.getChannelOwner().updateHasPendingPlayback();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Series series = (Series) o;
        return seriesId == series.seriesId;
    }

    @Override
    public String toString() {
        // Includes the episode list, so the output grows with the number of episodes.
        return "Series{" +
                "name='" + name + '\'' +
                ", detail='" + detail + '\'' +
                ", episodeDateRange='" + episodeDateRange + '\'' +
                ", dateCreated=" + dateCreated +
                ", imageFileKey='" + imageFileKey + '\'' +
                ", episodes=" + episodes +
                "} " + super.toString();
    }
}
