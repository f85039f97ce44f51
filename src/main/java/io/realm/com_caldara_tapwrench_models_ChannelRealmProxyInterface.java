/*
 * Declares the Realm accessor pairs for a channel, which holds Series objects and Episode objects
 * in two separate lists. Managed reads and writes follow Realm's thread and write-transaction
 * rules.
 */
package io.realm;

import com.caldara.tapwrench.models.Episode;
import com.caldara.tapwrench.models.Series;

import java.util.Date;

public interface com_caldara_tapwrench_models_ChannelRealmProxyInterface {

    public long realmGet$pagePartId();
    public void realmSet$pagePartId(long value);
    public RealmList<Series> realmGet$series();
    public void realmSet$series(RealmList<Series> value);
    public RealmList<Episode> realmGet$standaloneEpisodes();
    public void realmSet$standaloneEpisodes(RealmList<Episode> value);
    public boolean realmGet$isPendingPlayback();
    public void realmSet$isPendingPlayback(boolean value);
    /**
     * totalEpisodes is its own stored long and is not derived from either list, so it stays
     * unchanged when the lists change unless it is set.
     */
    public long realmGet$totalEpisodes();
    public void realmSet$totalEpisodes(long value);
    public Date realmGet$dateStamp();
    public void realmSet$dateStamp(Date value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public long realmGet$channelId();
    public void realmSet$channelId(long value);
    public String realmGet$imageFileKey();
    public void realmSet$imageFileKey(String value);
    public String realmGet$subtitle();
    public void realmSet$subtitle(String value);
    public String realmGet$detail();
    public void realmSet$detail(String value);
    public String realmGet$episodesDateRange();
    public void realmSet$episodesDateRange(String value);
    public boolean realmGet$isNonValid();
    public void realmSet$isNonValid(boolean value);

}
