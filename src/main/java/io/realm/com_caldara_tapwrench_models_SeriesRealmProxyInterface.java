/*
 * Declares the Realm accessor pairs for a series, which holds its Episode list and a channelId
 * long that Realm does not link to any Channel object.
 */
package io.realm;

import com.caldara.tapwrench.models.Episode;

import java.util.Date;

public interface com_caldara_tapwrench_models_SeriesRealmProxyInterface {

    public long realmGet$channelId();
    public void realmSet$channelId(long value);
    /**
     * The list is live on a managed series, and the setter replaces the stored list. Realm lists
     * may hold the same Episode object more than once.
     */
    public RealmList<Episode> realmGet$episodes();
    public void realmSet$episodes(RealmList<Episode> value);
    public long realmGet$seriesId();
    public void realmSet$seriesId(long value);
    public String realmGet$episodeDateRange();
    public void realmSet$episodeDateRange(String value);
    public boolean realmGet$isPendingPlayback();
    public void realmSet$isPendingPlayback(boolean value);
    public Date realmGet$dateStamp();
    public void realmSet$dateStamp(Date value);
    public boolean realmGet$isNonValid();
    public void realmSet$isNonValid(boolean value);
    public Date realmGet$dateCreated();
    public void realmSet$dateCreated(Date value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$imageFileKey();
    public void realmSet$imageFileKey(String value);
    public String realmGet$detail();
    public void realmSet$detail(String value);

}
