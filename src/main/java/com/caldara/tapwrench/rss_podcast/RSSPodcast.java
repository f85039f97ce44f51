/*
 * Holds one episode's fields and writes them to and reads them from a Parcel in a fixed order,
 * with id taken from Model. isVideo and isMediaUrl sort an episode by the extension at the end of
 * its url's lower-cased path, and an explicit media flag can override that for isMediaUrl. Two
 * copies count as equal when they share a non-empty episode id, or when both lack an id and have
 * the same url, and hashCode follows the same rule.
 */
package com.caldara.tapwrench.rss_podcast;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.caldara.tapwrench.models.Model;

import java.util.Date;
import java.util.Locale;

// RSSPodcast is one episode read from a podcast RSS feed (see RSSPodcastFeedXMLContentHandler);
// CachedRSSPodcast keeps it in the local database.
public class RSSPodcast extends Model {

    /**
     * Lower-case and with their dot, to match the lower-cased path from urlPath.
     */
    private static final String[] VIDEO_EXTENSIONS = {".mp4", ".m4v", ".mov", ".3gp", ".webm", ".mkv"};
    private static final String[] AUDIO_EXTENSIONS = {".mp3", ".m4a", ".aac", ".wav", ".ogg", ".oga", ".flac"};

    private String episodeId;
    private String title;
    private String author;
    private String podcastDescription;
    private String duration;
    private String url;
    private String imageUrl;
    private Date date;
    /**
     * Set only through setMediaUrl; when true it forces isMediaUrl to return true whatever the
     * extension.
     */
    private boolean mediaUrl;

    public static Parcelable.Creator<RSSPodcast> CREATOR = new Parcelable.Creator<RSSPodcast>() {
        @Override
        public RSSPodcast createFromParcel(Parcel in) {
            return new RSSPodcast(in);
        }

        @Override
        public RSSPodcast[] newArray(int size) {
            return new RSSPodcast[size];
        }
    };

    public RSSPodcast() {
        super();
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; any change to one has to be
     * mirrored in the other.
     */
    public RSSPodcast(Parcel in) {
        super();
        this.id = in.readLong();
        this.episodeId = in.readString();
        this.title = in.readString();
        this.author = in.readString();
        this.podcastDescription = in.readString();
        this.duration = in.readString();
        this.url = in.readString();
        this.imageUrl = in.readString();
        long time = in.readLong();
        // Long.MIN_VALUE marks a null date, since a Parcel cannot hold a null long.
        this.date = time == Long.MIN_VALUE ? null : new Date(time);
        // The boolean travels as an int, 1 for true and 0 for false.
        this.mediaUrl = in.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.episodeId);
        dest.writeString(this.title);
        dest.writeString(this.author);
        dest.writeString(this.podcastDescription);
        dest.writeString(this.duration);
        dest.writeString(this.url);
        dest.writeString(this.imageUrl);
        dest.writeLong(this.date == null ? Long.MIN_VALUE : this.date.getTime());
        dest.writeInt(this.mediaUrl ? 1 : 0);
    }

    // The lower-cased path of the episode's url, without query or fragment.
    private String urlPath() {
        // An empty path matches no extension, so a url-less episode is neither video nor media.
        if (url == null) {
            return "";
        }
        String path = Uri.parse(url).getPath();
        return path == null ? "" : path.toLowerCase(Locale.US);
    }

    /**
     * A plain suffix test: ".mp3" matches "/a.mp3" but not "/a.mp3/" or "/mp3".
     */
    private static boolean hasExtension(String path, String[] extensions) {
        for (String extension : extensions) {
            if (path.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }

    // A video episode is played by RSSPodcastVideoActivity; any other one by RSSPodcastMediaService.
    public boolean isVideo() {
        // For example "/show/ep1.mp4" is video while "/show/ep1.mp3" is not.
        return hasExtension(urlPath(), VIDEO_EXTENSIONS);
    }

    // Whether the url points at the media file itself (rather than at a page embedding it).
    public boolean isMediaUrl() {
        if (mediaUrl) {
            return true;
        }
        // Counts both the audio and the video lists, so every video url is also a media url.
        String path = urlPath();
        return hasExtension(path, AUDIO_EXTENSIONS) || hasExtension(path, VIDEO_EXTENSIONS);
    }

    public void setMediaUrl(boolean mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getPodcastDescription() {
        return podcastDescription;
    }

    public void setPodcastDescription(String podcastDescription) {
        this.podcastDescription = podcastDescription;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    // The same episode (by its feed id, else by its url), whichever copy of it this is.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RSSPodcast other = (RSSPodcast) o;
        // With an id set, only the ids are compared, so two copies with the same id but different
        // urls are still equal.
        if (episodeId != null && episodeId.length() > 0) {
            return episodeId.equals(other.episodeId);
        }
        // Falls back to the url only when neither side has an id, so an episode with an id never
        // equals one without, even with the same url.
        return (other.episodeId == null || other.episodeId.length() == 0) && url != null && url.equals(other.url);
    }

    @Override
    public int hashCode() {
        // Matches equals: copies equal by id share the id's hash, and copies equal by url share
        // the url's hash.
        if (episodeId != null && episodeId.length() > 0) {
            return episodeId.hashCode();
        }
        return url != null ? url.hashCode() : 0;
    }
}
