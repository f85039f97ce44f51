/*
 * Declares Realm accessor pairs for a cached RSS podcast episode record. duration, channelId and
 * episodeId are all Strings rather than numbers, so code that compares or sorts them works on
 * text. fetchedDate and publishedDate are the only Date fields.
 */
package io.realm;

import java.util.Date;

public interface com_caldara_tapwrench_rss_podcast_CachedRSSPodcastRealmProxyInterface {

    public String realmGet$duration();
    public void realmSet$duration(String value);
    public String realmGet$podcastDescription();
    public void realmSet$podcastDescription(String value);
    public Date realmGet$fetchedDate();
    public void realmSet$fetchedDate(Date value);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
    public String realmGet$channelId();
    public void realmSet$channelId(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$author();
    public void realmSet$author(String value);
    public Date realmGet$publishedDate();
    public void realmSet$publishedDate(Date value);
    public String realmGet$episodeId();
    public void realmSet$episodeId(String value);
    public String realmGet$url();
    public void realmSet$url(String value);

}
