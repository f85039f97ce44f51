/*
 * Declares the Realm accessor pairs for an episode, the item type held in series and channel
 * lists. It stores seriesId and channelId as plain longs rather than links, so Realm does not
 * update them when the episode is added to or removed from a list.
 */
package io.realm;

import java.util.Date;

public interface com_caldara_tapwrench_models_EpisodeRealmProxyInterface {

    /**
     * This is a primitive double, so a stored playback position can never be null.
     */
    public double realmGet$audioPlaybackPosition();
    public void realmSet$audioPlaybackPosition(double value);
    public String realmGet$audioFileKey();
    public void realmSet$audioFileKey(String value);
    public long realmGet$episodeId();
    public void realmSet$episodeId(long value);
    public String realmGet$mediaReferences();
    public void realmSet$mediaReferences(String value);
    public String realmGet$videoFileKey();
    public void realmSet$videoFileKey(String value);
    public Date realmGet$dateStamp();
    public void realmSet$dateStamp(Date value);
    public long realmGet$seriesId();
    public void realmSet$seriesId(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public long realmGet$channelId();
    public void realmSet$channelId(long value);
    public boolean realmGet$isNonValid();
    public void realmSet$isNonValid(boolean value);
    public String realmGet$imageFileKey();
    public void realmSet$imageFileKey(String value);
    public String realmGet$subtitle();
    public void realmSet$subtitle(String value);
    public String realmGet$detail();
    public void realmSet$detail(String value);

}
