/*
 * Declares the Realm accessor pairs for a cached beacon action, the item type a cached beacon
 * keeps in its actions list. Every field is a primitive or a String, with no links to other
 * objects.
 */
package io.realm;

public interface com_caldara_tapwrench_models_cached_CachedBeaconActionsRealmProxyInterface {

    public boolean realmGet$isLimited();
    public void realmSet$isLimited(boolean value);
    public String realmGet$typeString();
    public void realmSet$typeString(String value);
    public long realmGet$detailViewId();
    public void realmSet$detailViewId(long value);
    /**
     * limitedSeconds is a long while delayedSeconds is an int, so code that combines them works in
     * long arithmetic.
     */
    public long realmGet$limitedSeconds();
    public void realmSet$limitedSeconds(long value);
    public int realmGet$delayedSeconds();
    public void realmSet$delayedSeconds(int value);
    public long realmGet$subCollectionId();
    public void realmSet$subCollectionId(long value);
    public double realmGet$timeIntervalSinceLastAccess();
    public void realmSet$timeIntervalSinceLastAccess(double value);
    public long realmGet$pagePartType();
    public void realmSet$pagePartType(long value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public boolean realmGet$isDelayed();
    public void realmSet$isDelayed(boolean value);
    public long realmGet$pagePartId();
    public void realmSet$pagePartId(long value);
    public String realmGet$URL();
    public void realmSet$URL(String value);
    public int realmGet$type();
    public void realmSet$type(int value);

}
