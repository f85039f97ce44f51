/*
 * Declares the Realm accessor pairs for a cached beacon, which owns a list of CachedBeaconActions
 * alongside its own primitive and string fields.
 */
package io.realm;

import com.caldara.tapwrench.models.cached.CachedBeaconActions;

public interface com_caldara_tapwrench_models_cached_CachedBeaconRealmProxyInterface {

    /**
     * The list is live on a managed beacon, and the setter replaces the whole stored list.
     */
    public RealmList<CachedBeaconActions> realmGet$actions();
    public void realmSet$actions(RealmList<CachedBeaconActions> value);
    public String realmGet$proximityString();
    public void realmSet$proximityString(String value);
    public boolean realmGet$isMonitor();
    public void realmSet$isMonitor(boolean value);
    public String realmGet$triggerTypeString();
    public void realmSet$triggerTypeString(String value);
    public int realmGet$triggerType();
    public void realmSet$triggerType(int value);
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
    public int realmGet$campaignId();
    public void realmSet$campaignId(int value);
    /**
     * proximity and proximityString, like triggerType and triggerTypeString, are separate stored
     * fields, so the int and the string must be set together to stay consistent.
     */
    public int realmGet$proximity();
    public void realmSet$proximity(int value);
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    public String realmGet$UUID();
    public void realmSet$UUID(String value);
    public int realmGet$minor();
    public void realmSet$minor(int value);
    public double realmGet$radius();
    public void realmSet$radius(double value);
    public int realmGet$major();
    public void realmSet$major(int value);

}
