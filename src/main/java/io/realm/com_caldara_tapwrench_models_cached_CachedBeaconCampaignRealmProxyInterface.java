/*
 * Declares the Realm accessor pairs for a cached beacon campaign. Every field is a primitive or a
 * String, with no Realm links or lists, and cached beacons hold only an int campaignId rather than
 * a link to this type. Managed reads and writes must stay on the Realm's thread, and setters need
 * an open write transaction.
 */
package io.realm;

public interface com_caldara_tapwrench_models_cached_CachedBeaconCampaignRealmProxyInterface {

    public long realmGet$detailViewId();
    public void realmSet$detailViewId(long value);
    public boolean realmGet$actionRequiresActiveUse();
    public void realmSet$actionRequiresActiveUse(boolean value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$actionMessage();
    public void realmSet$actionMessage(String value);
    public int realmGet$triggerType();
    public void realmSet$triggerType(int value);
    public long realmGet$limitedSeconds();
    public void realmSet$limitedSeconds(long value);
    public int realmGet$actionType();
    public void realmSet$actionType(int value);
    public int realmGet$actionLocatorMapLocationId();
    public void realmSet$actionLocatorMapLocationId(int value);
    public int realmGet$actionPagePartType();
    public void realmSet$actionPagePartType(int value);
    public double realmGet$timeIntervalSinceLastAccess();
    public void realmSet$timeIntervalSinceLastAccess(double value);
    public boolean realmGet$isDeleted();
    public void realmSet$isDeleted(boolean value);
    /**
     * ID is an int, while subCollectionId, detailViewId and limitedSeconds are longs.
     */
    public int realmGet$ID();
    public void realmSet$ID(int value);
    public String realmGet$actionURL();
    public void realmSet$actionURL(String value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public String realmGet$proximityTag();
    public void realmSet$proximityTag(String value);
    public long realmGet$subCollectionId();
    public void realmSet$subCollectionId(long value);
    public int realmGet$actionExhibitCollectionId();
    public void realmSet$actionExhibitCollectionId(int value);
    public boolean realmGet$isScheduled();
    public void realmSet$isScheduled(boolean value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * actionPagePartID is an int here, whereas cached beacon actions store pagePartId as a long.
     */
    public int realmGet$actionPagePartID();
    public void realmSet$actionPagePartID(int value);
    public boolean realmGet$isLimited();
    public void realmSet$isLimited(boolean value);
    /**
     * URL and actionURL are separate stored strings, so setting one leaves the other as it was.
     */
    public String realmGet$URL();
    public void realmSet$URL(String value);
    public int realmGet$delayedSeconds();
    public void realmSet$delayedSeconds(int value);
    public boolean realmGet$isDelayed();
    public void realmSet$isDelayed(boolean value);

}
