/*
 * Stores one action tied to a cached beacon as a Realm object parsed from a JSON object, and
 * decides whether a rate-limited action may show a notification now.
 * CachedBeacon.cacheBeaconActions builds these through the JSON constructor.
 * shouldShowNotificationForAction reads isLimited, limitedSeconds and timeIntervalSinceLastAccess;
 * the last of these is never read from JSON and changes only through its setter.
 */
package com.caldara.tapwrench.models.cached;

import io.realm.RealmObject;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class CachedBeaconActions extends RealmObject {

    /**
     * Page part type codes, numeric like the pagePartType field that holds the JSON PagePartType
     * value.
     */
    public static final int PPTYPE_CUSTOM_CONTENT = 1;
    public static final int PPTYPE_EVENTS_CALENDAR = 6;
    public static final int PPTYPE_EXHIBITS = 51;

    public static final String TYPE_URL = "URL";
    public static final String TYPE_APPVIEW = "AppView";
    public static final String TYPE_MESSAGE = "MessageOnly";

    private int type;
    private String typeString;
    private String message;
    private boolean isLimited;
    private long limitedSeconds;
    private boolean isDelayed;
    private int delayedSeconds;
    private String URL;
    private long pagePartId;
    private long pagePartType;
    private long subCollectionId;
    private long detailViewId;
    /**
     * Read by shouldShowNotificationForAction as a point in time in epoch milliseconds, with zero
     * meaning the action has not been accessed yet.
     */
    private double timeIntervalSinceLastAccess;

    /**
     * Realm needs a no-argument constructor; the JSON constructor calls it first, so each value
     * set here is the default for a missing key, with the strings left null.
     */
    public CachedBeaconActions() {
        this.type = 0;
        this.isLimited = false;
        this.limitedSeconds = 0;
        this.isDelayed = false;
        this.delayedSeconds = 0;
        this.pagePartId = 0;
        this.pagePartType = 0;
        this.subCollectionId = 0;
        this.detailViewId = 0;
        this.timeIntervalSinceLastAccess = 0;
    }

    /**
     * Each key has its own try block, so a missing or wrongly typed key prints a stack trace and
     * keeps its default while the rest still parse. The JSON keys ExhibitCollectionId and
     * LocatorMapLocationId fill subCollectionId and detailViewId, and strings pass through
     * sanitize so empty values become null.
     */
    public CachedBeaconActions(JSONObject cachedBeaconAction) {
        this();
        try {
            this.type = cachedBeaconAction.getInt("Type");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            this.typeString = sanitize(cachedBeaconAction.getString("TypeString"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            this.message = sanitize(cachedBeaconAction.getString("Message"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            this.URL = sanitize(cachedBeaconAction.getString("URL"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            this.pagePartId = cachedBeaconAction.getLong("PagePartId");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            this.pagePartType = cachedBeaconAction.getLong("PagePartType");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            this.subCollectionId = cachedBeaconAction.getLong("ExhibitCollectionId");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            this.detailViewId = cachedBeaconAction.getLong("LocatorMapLocationId");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            this.isLimited = cachedBeaconAction.getBoolean("IsLimited");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            this.limitedSeconds = cachedBeaconAction.getLong("LimitedSeconds");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            this.isDelayed = cachedBeaconAction.getBoolean("IsDelayed");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            this.delayedSeconds = cachedBeaconAction.getInt("DelayedSeconds");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when the action is not limited, has never been accessed
     * (timeIntervalSinceLastAccess of 0), or at least limitedSeconds have passed since that
     * access. limitedSeconds is scaled by 1000 to match Calendar milliseconds; for example with
     * limitedSeconds 60 and a last access 30000 ms ago, 30000 >= 60000 fails and the result is
     * false, while an access 61000 ms ago gives true.
     */
    public static boolean shouldShowNotificationForAction(CachedBeaconActions action) {
        Calendar now = Calendar.getInstance();
        long nowMilliSeconds = now.getTimeInMillis();
        return (!action.isLimited() || ((nowMilliSeconds - action.getTimeIntervalSinceLastAccess()) >= action.getLimitedSeconds() * 1000L || action.getTimeIntervalSinceLastAccess() == 0));
    }

    /**
     * Same rule as CachedBeacon.sanitize: null and empty strings become null, and any other value
     * is returned unchanged.
     */
    public static String sanitize(String value) {
        if (value == null) {
            return null;
        }
        if (value.length() == 0) return null;
        return value;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeString() {
        return this.typeString;
    }

    public void setTypeString(String typeString) {
        this.typeString = typeString;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isLimited() {
        return this.isLimited;
    }

    public void setIsLimited(boolean isLimited) {
        this.isLimited = isLimited;
    }

    public long getLimitedSeconds() {
        return this.limitedSeconds;
    }

    public void setLimitedSeconds(long limitedSeconds) {
        this.limitedSeconds = limitedSeconds;
    }

    public boolean isDelayed() {
        return this.isDelayed;
    }

    public void setIsDelayed(boolean isDelayed) {
        this.isDelayed = isDelayed;
    }

    public int getDelayedSeconds() {
        return this.delayedSeconds;
    }

    public void setDelayedSeconds(int delayedSeconds) {
        this.delayedSeconds = delayedSeconds;
    }

    public String getURL() {
        return this.URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public long getPagePartId() {
        return this.pagePartId;
    }

    public void setPagePartId(long pagePartId) {
        this.pagePartId = pagePartId;
    }

    public long getPagePartType() {
        return this.pagePartType;
    }

    public void setPagePartType(long pagePartType) {
        this.pagePartType = pagePartType;
    }

    public long getSubCollectionId() {
        return this.subCollectionId;
    }

    public void setSubCollectionId(long subCollectionId) {
        this.subCollectionId = subCollectionId;
    }

    public long getDetailViewId() {
        return this.detailViewId;
    }

    public void setDetailViewId(long detailViewId) {
        this.detailViewId = detailViewId;
    }

    public double getTimeIntervalSinceLastAccess() {
        return this.timeIntervalSinceLastAccess;
    }

    /**
     * shouldShowNotificationForAction subtracts this value from the current epoch milliseconds, so
     * a value in any other unit shifts when a limited action may be shown again.
     */
    public void setTimeIntervalSinceLastAccess(double timeIntervalSinceLastAccess) {
        this.timeIntervalSinceLastAccess = timeIntervalSinceLastAccess;
    }

}
