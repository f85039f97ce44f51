/*
 * Turns one JSON record from a media archive into a Realm-stored episode, carrying over the saved
 * audio playback position of any stored episode with the same id. The image key and display name
 * fall back to the owning series or channel, which are looked up in the default Realm by seriesId
 * or channelId. The video helpers classify the video key by host substring and can fill an HTML
 * template asset with a Vimeo id. Storing a playback position runs inside a Realm transaction and
 * then asks the owner to refresh its pending-playback flag.
 */
package com.caldara.tapwrench.models;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.caldara.tapwrench.util.BaseMediaItem;
import com.caldara.tapwrench.util.MediaItemHelpers;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.io.IOUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class Episode extends RealmObject implements BaseMediaItem {

    @Required
    private String name;

    @Required
    private String subtitle;

    @Required
    private String detail;

    @Required
    private String mediaReferences;

    @Required
    private String imageFileKey;

    @Required
    private Date dateStamp;

    @Required
    private String audioFileKey;

    @Required
    private String videoFileKey;

    /**
     * Held in seconds: storePlaybackPosition divides its millisecond input by 1000, so 90500
     * becomes 90.5.
     */
    private double audioPlaybackPosition;

    /**
     * The primary key. equals compares only this id, and the JSON constructor uses it to find a
     * copy stored earlier.
     */
    @PrimaryKey
    private long episodeId;

    private long channelId;

    private long seriesId;

    private boolean isNonValid;

    public Episode() {
    }

    /**
     * Any JSONException from a missing key is logged and stops parsing at that point, so the
     * fields after it keep their defaults. The id is read first because the lookup of the stored
     * copy needs it.
     */
    public Episode(JSONObject dictionaryMedia) {

        try {

            setEpisodeId(dictionaryMedia.getLong("MediaArchiveEntryId"));

            // Copying the stored position here keeps listening progress when the same episode is
            // parsed again from a fresh feed.
            Realm realm = Realm.getDefaultInstance();
            Episode episode = realm.where(Episode.class).equalTo("episodeId", getEpisodeId()).findFirst();

            if(episode != null) {
                setAudioPlaybackPosition(episode.getAudioPlaybackPosition());
            }

            setChannelId(dictionaryMedia.getLong("MediaArchiveId"));
            try {
                // The category id is optional. Any exception, including a missing key, sets it to
                // 0, and hasSeries treats 0 as no series.
                setSeriesId(dictionaryMedia.getLong("MediaArchiveCategoryId"));
            }
            catch (Exception ex) {
                setSeriesId(0);
            }

            setName(MediaItemHelpers.sanitize(dictionaryMedia.getString("Name")));
            setSubtitle(MediaItemHelpers.sanitize(dictionaryMedia.getString("Subtitle")));
            setDetail(MediaItemHelpers.sanitize(dictionaryMedia.getString("Description")));
            setMediaReferences(MediaItemHelpers.sanitize(dictionaryMedia.getString("MediaReferences")));
            setImageFileKey(MediaItemHelpers.sanitize(dictionaryMedia.getString("ItemImageFileKey")));

            setDateStamp(MediaItemHelpers.convertStringToDate(dictionaryMedia.getString("DisplayDateTime"), MediaItemHelpers.DateFormatType.DATE_TIME_SITEWRENCH));

            // The second date format is tried only when the first one returns null. If both return
            // null, dateStamp stays null.
            if(getDateStamp() == null) {
                setDateStamp(MediaItemHelpers.convertStringToDate(dictionaryMedia.getString("DisplayDateTime"), MediaItemHelpers.DateFormatType.DATE_TIME_SITEWRENCH2));
            }

            setAudioFileKey(MediaItemHelpers.sanitize(dictionaryMedia.getString("AudioFileKey")));
            setVideoFileKey(MediaItemHelpers.sanitize(dictionaryMedia.getString("VideoFileKey")));

            // The embed code is read only when no video key was parsed and the record has the key.
            if(shouldLookAtCustomEmbedCode(dictionaryMedia)) {
                String customEmbedCode = MediaItemHelpers.sanitize(dictionaryMedia.getString("CustomEmbedCode"));
                if(!MediaItemHelpers.isEmptyString(customEmbedCode)) {
                    // Take the first URL in the embed code, up to the next quote
                    int startIndex = customEmbedCode.indexOf("http");
                    // With no http in the embed code, the constructor returns early and the video
                    // key stays empty.
                    if(startIndex < 0) return;
                    int endIndex = customEmbedCode.indexOf("'", startIndex);
                    if(endIndex < 0) endIndex = customEmbedCode.indexOf("\"", startIndex);
                    if(endIndex < 0) return;
                    setVideoFileKey(customEmbedCode.substring(startIndex, endIndex));
                }
            }

        } catch (JSONException e) {
            Log.v("ERROR", e.getMessage());
        }
    }

    /**
     * True when the parsed video key is empty and the record contains CustomEmbedCode.
     */
    private boolean shouldLookAtCustomEmbedCode(JSONObject dictionaryMedia) {
        return MediaItemHelpers.isEmptyString(getVideoFileKey())
                && dictionaryMedia.has("CustomEmbedCode");
    }

    public void setEpisodeId(long episodeId) {
        this.episodeId = episodeId;
    }

    public long getEpisodeId() {
        return episodeId;
    }

    public void setChannelId(long channelId) {
        this.channelId = channelId;
    }

    public long getChannelId() {
        return channelId;
    }

    public void setSeriesId(long seriesId) {
        this.seriesId = seriesId;
    }

    public long getSeriesId() {
        return seriesId;
    }

    /**
     * Only ids above zero count as a series, which matches the 0 fallback used in the constructor.
     */
    public boolean hasSeries() {
        return getSeriesId() > 0;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getMediaReferences() {
        return mediaReferences;
    }

    public void setMediaReferences(String mediaReferences) {
        this.mediaReferences = mediaReferences;
    }

    /**
     * When this episode's own key is empty, the series image key is returned if it has a series,
     * otherwise the channel's.
     */
    public String getImageFileKey() {
        if(MediaItemHelpers.isEmptyString(imageFileKey)) {
            return getChannelOrSeriesImageFileKey();
        }
        return imageFileKey;
    }

    public void setImageFileKey(String imageFileKey) {
        this.imageFileKey = imageFileKey;
    }

    public void setDateStamp(Date dateStamp) {
        this.dateStamp = dateStamp;
    }

    @Override
    public Date getDateStamp() {
        return dateStamp;
    }

    public boolean isFuture() {
        // Compares the stored date with the device's current time.
        return getDateStamp().after(Calendar.getInstance().getTime());
    }

    public String getDatePublishedFormatted() {
        // Locale.US gives English weekday and month names on any device. The pattern writes the
        // full weekday, the full month, the day without padding and a four-digit year.
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE, MMMM d, yyyy", Locale.US);
        String formattedDate = sdf.format(getDateStamp());
        return formattedDate;
    }

    public void setAudioFileKey(String audioFileKey) {
        this.audioFileKey = audioFileKey;
    }

    public String getAudioFileKey() {
        return audioFileKey;
    }

    public String getAudioUrl(Context appContext) {
        return Media.getUrlForFile(appContext, this.getAudioFileKey());
    }

    public Boolean hasAudio() {
        return !MediaItemHelpers.isEmptyString(audioFileKey);
    }

    public void setVideoFileKey(String videoFileKey) {
        this.videoFileKey = videoFileKey;
    }

    public String getVideoFileKey() {
        return videoFileKey;
    }

    public String getVideoUrl(Context appContext) {
        return Media.getUrlForFile(appContext, this.getVideoFileKey());
    }

    public Boolean hasVideo() {
        return !MediaItemHelpers.isEmptyString(videoFileKey);
    }

    public Boolean hasExternalVideo() {

        // Needs both "http" and a known host. A key that contains vimeo.com but no http is not
        // counted as external.
        return getVideoFileKey().contains("http")
                && (hasVimeoVideo() || hasYoutubeVideo() || hasPodbeanVideo());
    }

    public Boolean hasPodbeanVideo() {
        return getVideoFileKey().contains("podbean.com");
    }

    public Boolean hasVimeoVideo() {
        return getVideoFileKey().contains("vimeo.com");
    }

    public String getVimeoContent(AssetManager assetManager) {
        String content = "";
        try {
            String videoFileKey = getVideoFileKey();
            String vimeoVideoId = videoFileKey.substring(videoFileKey.lastIndexOf("/") + 1);
            Log.v("VIMEO", vimeoVideoId);
            String templatePage = IOUtils.toString(assetManager.open("vimeo.html"), "UTF-8");
            // The id fills the template's format specifier. If the asset cannot be read, the
            // method returns an empty string.
            content = String.format(templatePage, vimeoVideoId);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return content;
    }

    public Boolean hasYoutubeVideo() {
        return getVideoFileKey().contains("youtube.com") || getVideoFileKey().contains("youtu.be");
    }

    public void setAudioPlaybackPosition(double audioPlaybackPosition) {
        this.audioPlaybackPosition = audioPlaybackPosition;
    }

    public double getAudioPlaybackPosition() {
        return audioPlaybackPosition;
    }

    public void resetAudioPlaybackPosition() {
        // Going through storePlaybackPosition means the owner's pending-playback flag is
        // recomputed as well, not just this field.
        storePlaybackPosition(0);
    }

    public Boolean hasPendingPlayback() {
        return getAudioPlaybackPosition() > 0;
    }

    public void setNonValid(boolean nonValid) {
        isNonValid = nonValid;
    }

    public boolean isNonValid() {
        return isNonValid;
    }

    Series getSeriesOwner() {
        // Queries the default Realm by the stored series id. findFirst returns null when no series
        // matches.
        Realm realm = Realm.getDefaultInstance();
        return realm.where(Series.class).equalTo("seriesId", this.getSeriesId()).findFirst();
    }

    Channel getChannelOwner() {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(Channel.class).equalTo("channelId", this.getChannelId()).findFirst();
    }

    /**
     * Prefers the series name when a series id is set, otherwise uses the channel name.
     */
    public String getChannelOrSeriesName() {
        if (hasSeries()) {
            return getSeriesOwner().getName();
        }
        return getChannelOwner().getName();
    }

    public String getChannelOrSeriesImageFileKey() {
        if (hasSeries()) {
            return getSeriesOwner().getImageFileKey();
        }
        return getChannelOwner().getImageFileKey();
    }

    public void storePlaybackPosition(final int playbackPosition) {

        Realm realm = Realm.getDefaultInstance();
        // A managed Realm object can only be changed inside a write transaction, which is why the
        // setter runs here.
        realm.executeTransaction(new Realm.Transaction() {
            public void execute(Realm realm) {

                // The position is set before the owner refresh so that the owner sees the new
                // value when it recomputes its flag.
                setAudioPlaybackPosition(playbackPosition / 1000.0);
                if (hasSeries()) {
                    getSeriesOwner().updateHasPendingPlayback();
                } else {
                    getChannelOwner().updateHasPendingPlayback();
                }

            }
        });
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Episode episode = (Episode) o;

        // Two episodes are equal when their ids match, whatever their other fields hold.
        return getEpisodeId() == episode.getEpisodeId();
    }

    @Override
    public String toString() {

        // Reads the raw imageFileKey field instead of the getter, so no series or channel lookup
        // happens while building the text.
        String description = "Episode{"
                + "name='" + getName() + '\''
                + ", subtitle='" + getSubtitle() + '\''
                + ", detail='" + getDetail() + '\''
                + ", mediaReferences='" + getMediaReferences() + '\''
                + ", imageFileKey='" + imageFileKey + '\''
                + ", datePublished=" + getDateStamp()
                + "', audioFileKey=" + getAudioFileKey()
                + "', videoFileKey=" + getVideoFileKey()
                + "} ";

        StringBuilder stringBuilder = new StringBuilder(description);

        // Appends RealmObject's own description after the episode fields.
        stringBuilder.append(super.toString());

        return stringBuilder.toString();
    }
}
