/*
 * Caches beacon region records, parsed from JSON, in the default Realm so they can be read
 * offline, each with its list of CachedBeaconActions. cacheBeacon first builds the action list
 * through cacheBeaconActions, then parses the beacon itself through the JSON constructor and
 * stores both in one transaction. cleanCache empties the beacon table. Lookups such as
 * getUniqueMajors and reactToNearestBeacon query the stored beacons by their fields. Every entry
 * point opens its own Realm.getDefaultInstance(), so Realm must be initialised before any of them
 * is called.
 */
package com.caldara.tapwrench.models.cached;

import android.util.Log;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is used for caching off key beacon region data so it can be retrieved offline
 *
 */
public class CachedBeacon extends RealmObject {
    /**
     * Trigger codes start at 1, so the default triggerType of 0 set by the no-argument constructor
     * matches none of them.
     */
    public static final int TYPE_MONITORED = 0;
    public static final int TYPE_RANGING = 1;
    public static final int TRIGGER_TYPE_ENTERS = 1;
    public static final int TRIGGER_TYPE_EXITS = 2;
    public static final int TRIGGER_TYPE_COMESNEAR = 3;

    /**
     * Together with major and minor this identifies a beacon; reactToNearestBeacon matches stored
     * rows on all three, with the UUID held in string form.
     */
    private String UUID;
    private int major;
    private int minor;
    private int campaignId;
    private double latitude;
    private double longitude;
    private double radius;
    /**
     * Actions attached to this beacon; cacheBeacon only stores a beacon when this list is
     * non-empty.
     */
    private RealmList<CachedBeaconActions> actions;
    private int triggerType;
    private String triggerTypeString;
    /**
     * Set by cacheBeacon from its caller's argument rather than from the JSON, which the JSON
     * constructor never reads for it.
     */
    private boolean isMonitor;

    private String proximityString;
    private int proximity;

    /**
     * Realm needs a no-argument constructor; this one zeroes the numeric fields and leaves the
     * strings and actions null, and the JSON constructor calls it first so these become the
     * defaults for missing keys.
     */
    public CachedBeacon() {
        this.triggerType = 0;
        this.proximity = 0;
        this.major = 0;
        this.minor = 0;
        this.latitude = 0;
        this.longitude = 0;
        this.radius = 0;
        this.campaignId = 0;
        this.isMonitor = false;
    }

    public boolean isMonitor() {
        return this.isMonitor;
    }

    public void setMonitor(boolean monitor) {
        this.isMonitor = monitor;
    }

    /**
     * Each key is read in its own try block, so a missing or mistyped key keeps the default from
     * this() without stopping the other keys; for example JSON holding only Major 5 and UUID
     * yields major 5, minor 0 and campaignId 0. String keys go through sanitize, so an empty
     * string is stored as null. Actions and isMonitor are not read here.
     */
    public CachedBeacon(JSONObject cachedBeacon) {
        this();
        try {
            this.triggerType = cachedBeacon.getInt("TriggerType");
        } catch (JSONException ignored) {
        }
        try {
            this.triggerTypeString = sanitize(cachedBeacon.getString("TriggerTypeString"));
        } catch (JSONException ignored) {
        }
        try {
            this.proximity = cachedBeacon.getInt("Proximity");
        } catch (JSONException ignored) {
        }
        try {
            this.proximityString = sanitize(cachedBeacon.getString("ProximityString"));
        } catch (JSONException ignored) {
        }
        try {
            this.major = cachedBeacon.getInt("Major");
        } catch (JSONException ignored) {
        }
        try {
            this.minor = cachedBeacon.getInt("Minor");
        } catch (JSONException ignored) {
        }
        try {
            this.UUID = sanitize(cachedBeacon.getString("UUID"));
        } catch (JSONException ignored) {
        }
        // Unlike the other keys, a missing CampaignID prints a stack trace, but parsing still
        // continues with campaignId left at 0.
        try {
            this.campaignId = cachedBeacon.getInt("CampaignID");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            this.latitude = cachedBeacon.getDouble("Latitude");
        } catch (JSONException ignored) {
        }
        try {
            this.longitude = cachedBeacon.getDouble("Longitude");
        } catch (JSONException ignored) {
        }
        try {
            this.radius = cachedBeacon.getDouble("Radius");
        } catch (JSONException ignored) {
        }
    }

    /**
     * Builds the actions first and writes nothing when the JSON has no Actions array or it is
     * empty. Otherwise the beacon is parsed, given the action list and monitor flag, and copied
     * into the Realm in one transaction; copyToRealm stores a managed copy together with the
     * actions it references, and the object built here is dropped.
     */
    public static void cacheBeacon(JSONObject cachedJSONBeacon, boolean isMonitor) {
        RealmList<CachedBeaconActions> managedActionResults = cacheBeaconActions(cachedJSONBeacon);
        if (managedActionResults.size() > 0) {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            CachedBeacon cachedBeacon = new CachedBeacon(cachedJSONBeacon);
            cachedBeacon.setActions(managedActionResults);
            cachedBeacon.setMonitor(isMonitor);

            realm.copyToRealm(cachedBeacon);
            realm.commitTransaction();
        }
    }

    /**
     * Turns each element of the JSON Actions array into a CachedBeaconActions and collects them in
     * a new list, opening and committing a transaction around each element. If the array is
     * missing or an element is not an object, the stack trace is printed and the actions parsed so
     * far are returned, so the result is never null but may be empty.
     */
    public static RealmList<CachedBeaconActions> cacheBeaconActions(JSONObject cachedJSONBeacon) {
        Realm realm = Realm.getDefaultInstance();
        RealmList<CachedBeaconActions> managedActionResults = new RealmList<>();
        try {
            JSONArray actions = cachedJSONBeacon.getJSONArray("Actions");
            for (int i = 0; i < actions.length(); i++) {
                JSONObject action = actions.getJSONObject(i);
                realm.beginTransaction();
                CachedBeaconActions managedAction = new CachedBeaconActions(action);
                managedActionResults.add(managedAction);
                realm.commitTransaction();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return managedActionResults;
    }

    /**
     * Deletes every stored beacon in a single transaction; the query covers only the CachedBeacon
     * table, not the action rows.
     */
    public static void cleanCache() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.where(CachedBeacon.class).findAll().deleteAllFromRealm();
        realm.commitTransaction();
    }

    /**
     * Collects each distinct major, as a string, from the matching beacons in the order first
     * seen; the contains check keeps duplicates out, so majors 3, 5, 3 give ["3", "5"].
     */
    public static ArrayList<String> getUniqueMajors() {
        ArrayList<String> majors = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        RealmResults<CachedBeacon> cachedBeaconObjects = realm.where(CachedBeacon.class).notEqualTo("monitorID", "").findAll();
        for (CachedBeacon item : cachedBeaconObjects) {
            String major = String.valueOf(item.major);
            if (!majors.contains(major)) {
                Log.d("CachedBeacon", "Major added: " + major);
                majors.add(major);
            }
        }
        return majors;
    }

    /**
     * Looks up stored beacons whose UUID string, major and minor all equal the arguments and takes
     * the first match when there is one.
     */
    public static void reactToNearestBeacon(UUID uuid, int major, int minor) {
        {
            ArrayList<Integer> actions = new ArrayList<>();
            Realm realm = Realm.getDefaultInstance();
            RealmResults<CachedBeacon> cachedBeaconObjects = realm.where(CachedBeacon.class).equalTo("UUID", uuid.toString()).equalTo("major", major).equalTo("minor", minor).findAll();
            if (cachedBeaconObjects.size() > 0) {
                CachedBeacon cachedBeacon = cachedBeaconObjects.get(0);
            }
        }
    }

    /**
     * Maps null and the empty string to null and returns any other value unchanged, so a blank
     * JSON string is stored as absent.
     */
    public static String sanitize(String value) {
        if (value == null) {
            return null;
        }
        if (value.length() == 0) return null;
        return value;
    }


    public int getProximity() {
        return this.proximity;
    }

    public void setProximity(int proximity) {
        this.proximity = proximity;
    }

    public String getProximityString() {
        return this.proximityString;
    }

    public void setProximityString(String proximityString) {
        this.proximityString = proximityString;
    }


    public int getMajor() {
        return this.major;
    }

    public void setMajor(int major) {
        this.major = major;
    }

    public int getMinor() {
        return this.minor;
    }

    public void setMinor(int minor) {
        this.minor = minor;
    }

    public int getCampaignId() {
        return this.campaignId;
    }

    public void setCampaignId(int campaignId) {
        this.campaignId = campaignId;
    }

    public String getUUID() {
        return UUID;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getRadius() {
        return this.radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public RealmList<CachedBeaconActions> getActions() {
        return actions;
    }

    public void setActions(RealmList<CachedBeaconActions> actions) {
        this.actions = actions;
    }

    public int getTriggerType() {
        return this.triggerType;
    }

    public void setTriggerType(int triggerType) {
        this.triggerType = triggerType;
    }

    public String getTriggerTypeString() {
        return this.triggerTypeString;
    }

    public void setTriggerTypeString(String triggerTypeString) {
        this.triggerTypeString = triggerTypeString;
    }

}
