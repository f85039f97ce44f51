/*
 * Stores beacon campaign definitions parsed from JSON in Realm, and works out from a campaign's
 * fields what its action is and whether its notification may be shown again. cacheCampaigns builds
 * one object per JSON element through the JSON constructor and writes them all in a single
 * transaction. The static lookups then fetch stored campaigns by ID or proximity tag from a Realm
 * the caller passes in. shouldShowNotificationForAction combines isLimited and limitedSeconds with
 * secondsSinceLastAccess, which reads the last-access time in milliseconds. The action predicates
 * test actionType first, then actionPagePartType, then the exhibit id fields.
 */
package com.caldara.tapwrench.models.cached;

import android.util.Log;

import com.caldara.tapwrench.util.JSONHelper;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CachedBeaconCampaign extends RealmObject {
    
    /**
     * Values of actionType; isMessageAction, isAppViewAction and isUrlAction compare against
     * these.
     */
    public static final int TYPE_MESSAGE = 1;
    public static final int TYPE_APPVIEW = 2;
    public static final int TYPE_URL = 3;

    /**
     * Values of actionPagePartType; the page-part predicates check these only when actionType is
     * TYPE_APPVIEW.
     */
    public static final int PPTYPE_CUSTOM_CONTENT = 1;
    public static final int PPTYPE_EVENTS_CALENDAR = 6;
    public static final int PPTYPE_EXHIBITS = 51;

    /**
     * Values read into triggerType; nothing in this class branches on them.
     */
    public static final int TRIGGER_TYPE_ENTER = 1;
    public static final int TRIGGER_TYPE_EXIT  = 2;

    public int    ID;
    public boolean isDeleted;
    public String name;
    public String description;
    public int    triggerType;

    public int    actionType;
    public String actionMessage;
    public String actionURL;
    public int    actionPagePartID;
    public int    actionPagePartType;
    public boolean actionRequiresActiveUse;

    public int    actionExhibitCollectionId;
    public int    actionLocatorMapLocationId;

    /**
     * When isLimited is true, limitedSeconds is the minimum gap in seconds between two showings of
     * the notification.
     */
    public boolean isLimited;
    public long    limitedSeconds;

    public boolean isDelayed;
    public int     delayedSeconds;

    public boolean isScheduled;
    public String proximityTag;

    public long subCollectionId;
    public long detailViewId;

    // Time of the last access in milliseconds; 0 means never accessed
    public double timeIntervalSinceLastAccess;

    public int type;
    public String URL;

    /**
     * The JSON constructor calls this first, so the fields it never parses (subCollectionId,
     * detailViewId, timeIntervalSinceLastAccess) keep these zero values.
     */
    public CachedBeaconCampaign(){
        super();
        this.ID       = 0;
        this.isDeleted = false;
        this.name     = "";
        this.description = "";
        this.triggerType = 0;

        this.actionType = 0;
        this.actionMessage = "";
        this.actionURL = "";
        this.actionPagePartID = 0;
        this.actionPagePartType = 0;

        this.actionExhibitCollectionId  = 0;
        this.actionLocatorMapLocationId = 0;

        this.isLimited = false;
        this.limitedSeconds = 0;

        this.isDelayed = false;
        this.delayedSeconds = 0;

        this.isScheduled = false;
        this.proximityTag = "";
        this.actionRequiresActiveUse = false;

        this.subCollectionId = 0;
        this.detailViewId = 0;

        this.timeIntervalSinceLastAccess = 0;
    }

    /**
     * Reads the server's capitalised keys. LimitedSeconds is read as an int and widened into the
     * long field. The last-access time is left at 0, so a freshly parsed campaign counts as never
     * accessed.
     */
    public CachedBeaconCampaign(JSONObject data) {
        this();
        this.ID           = JSONHelper.parseInt(data, "ID");
        this.isDeleted    = JSONHelper.parseBoolean(data, "IsDeleted");
        this.name         = JSONHelper.parseString(data, "Name");
        this.description = JSONHelper.parseString(data, "Description");
        this.triggerType  = JSONHelper.parseInt(data, "TriggerType");

        this.actionType    = JSONHelper.parseInt(data, "ActionType");
        this.actionMessage = JSONHelper.parseString(data, "ActionMessage");
        this.actionURL     = JSONHelper.parseString(data, "ActionURL");
        this.actionPagePartID   = JSONHelper.parseInt(data, "ActionPagePartId");
        this.actionPagePartType = JSONHelper.parseInt(data, "ActionPagePartType");

        this.actionExhibitCollectionId  = JSONHelper.parseInt(data, "ActionExhibitCollectionId");
        this.actionLocatorMapLocationId = JSONHelper.parseInt(data, "ActionLocatorMapLocationId");

        this.isLimited     = JSONHelper.parseBoolean(data, "IsLimited");
        this.isDelayed     = JSONHelper.parseBoolean(data, "IsDelayed");
        this.isScheduled   = JSONHelper.parseBoolean(data, "IsScheduled");
        this.proximityTag  = JSONHelper.parseString(data, "ProximityTag");
        this.actionRequiresActiveUse = JSONHelper.parseBoolean(data, "ActionRequiresActiveUse");

        this.limitedSeconds = JSONHelper.parseInt(data, "LimitedSeconds");
        this.delayedSeconds = JSONHelper.parseInt(data, "DelayedSeconds");
    }

    // A limited campaign is shown again only once limitedSeconds have passed since the last access
    public boolean shouldShowNotificationForAction() {
        double timeSinceLastAccess = secondsSinceLastAccess();
        // Logs the full campaign state on every check.
        Log.d("CachedBeaconCampaign", debugDescription());

        // There are three ways to show: the campaign is not limited, at least limitedSeconds have
        // elapsed, or it was never accessed. The last clause is needed because
        // secondsSinceLastAccess returns 0 for a never-accessed campaign, and 0 fails the elapsed
        // test whenever limitedSeconds is positive. Example: a last access 90000 ms ago gives 90
        // s, so limitedSeconds 60 shows and 120 does not.
        boolean shouldShow = !this.isLimited  ||
                (timeSinceLastAccess >= this.limitedSeconds) ||
                this.timeIntervalSinceLastAccess == 0;

        return shouldShow;
    }


    /**
     * Parses and stores every JSON object in the array in one Realm transaction. An element that
     * is not an object throws JSONException and is logged and skipped, so the remaining elements
     * still commit. Rows are added alongside any already stored, and the result lists all cached
     * campaigns, not only the ones just added.
     */
    static public RealmResults<CachedBeaconCampaign> cacheCampaigns(JSONArray campaigns) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        int i;
        for (i = 0; i < campaigns.length(); i = i + 1) {
            try {
                JSONObject data = campaigns.getJSONObject(i);
                if (data != null) {
                    realm.copyToRealm(new CachedBeaconCampaign(data));
                }
            } catch (JSONException | IllegalArgumentException exception) {
                Log.d("CachedBeaconCampaign", exception.getLocalizedMessage());
            }
        }

        realm.commitTransaction();

        return realm.where(CachedBeaconCampaign.class).findAll();
    }

    /**
     * Deletes every stored campaign in one transaction.
     */
    public static void cleanCache() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        RealmResults<CachedBeaconCampaign> all = realm.where(CachedBeaconCampaign.class).findAll();
        all.deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Returns the first campaign with this ID, or null when none matches; the query runs on the
     * Realm instance the caller supplies.
     */
    public static CachedBeaconCampaign getCampaignForID(Integer ID, Realm realm) {
        return realm.where(CachedBeaconCampaign.class).equalTo("ID", ID).findFirst();
    }
    
    /**
     * Same lookup by proximityTag; when several campaigns share a tag, only the first match is
     * returned.
     */
    public static CachedBeaconCampaign getCampaignForTag(String proximityTag, Realm realm) {
        return realm.where(CachedBeaconCampaign.class).equalTo("proximityTag", proximityTag).findFirst();
    }

    public boolean isAppViewAction() {
        return this.actionType == CachedBeaconCampaign.TYPE_APPVIEW;
    }

    public boolean isMessageAction() {
        return this.actionType == CachedBeaconCampaign.TYPE_MESSAGE;
    }

    public boolean isUrlAction() {
        return this.actionType == CachedBeaconCampaign.TYPE_URL;
    }

    public boolean isCustomContentAction() {
       return this.isAppViewAction() &&
                this.actionPagePartType == CachedBeaconCampaign.PPTYPE_CUSTOM_CONTENT;
    }

    public boolean isCalendarAction() {
        return this.isAppViewAction() &&
                this.actionPagePartType == CachedBeaconCampaign.PPTYPE_EVENTS_CALENDAR;
    }

    public boolean isExhibitsAction() {
        return this.isAppViewAction() &&
                this.actionPagePartType == CachedBeaconCampaign.PPTYPE_EXHIBITS;
    }

    /**
     * This and isExhibitsCollectionViewAction can both be true at once, when both exhibit ids are
     * nonzero.
     */
    public boolean isExhibitsItemViewAction() {
        return this.isExhibitsAction() && this.actionLocatorMapLocationId != 0;
    }

    public boolean isExhibitsCollectionViewAction() {
        return this.isExhibitsAction() && this.actionExhibitCollectionId != 0;
    }


    /**
     * Treats timeIntervalSinceLastAccess as an epoch time in milliseconds and returns the seconds
     * since then as a fraction; 0 or a negative value yields 0. Because the subtraction is done in
     * double, a time stored 1500 ms before now gives 1.5.
     */
    public double secondsSinceLastAccess() {
        double elapsed = 0;
        if ( this.timeIntervalSinceLastAccess > 0 ) {
            Calendar c = Calendar.getInstance();
            long now = c.getTimeInMillis();
            elapsed = (now - this.timeIntervalSinceLastAccess)/1000;
        }
        return elapsed;
    }


    /**
     * The TIMESTAMP line shows the time this text is built, not the last access; the last access
     * appears raw in milliseconds and as elapsed seconds.
     */
    public String debugDescription() {
        DateFormat df = new SimpleDateFormat("yyyyMMdd HH:mm", Locale.US);
        String date = df.format(new Date());

        StringBuilder sb = new StringBuilder();
        sb.append("\n--------------------");
        sb.append(String.format(Locale.US, "\nTIMESTAMP: %s", date));
        sb.append(String.format(Locale.US, "\nCAMPAIGN: %s", this.name));
        sb.append(String.format(Locale.US, "\nTAG: %s", this.proximityTag));
        sb.append("\n--------------------");
        sb.append(String.format(Locale.US,  "\nTRIGGER TYPE: %d", this.triggerType));
        sb.append(String.format(Locale.US, "\nDELAYED? %s", (this.isDelayed ? "Yes" : "No")));
        sb.append(String.format(Locale.US, "\nSCHEDULED? %s", (this.isScheduled ? "Yes" : "No")));
        sb.append(String.format(Locale.US, "\nREQUIRES ACTIVE USE? %s", (this.actionRequiresActiveUse ? "Yes" : "No")));
        sb.append("\n--------------------");
        sb.append(String.format(Locale.US, "\nLIMITED? %s", (!this.isLimited ? "No" : "Yes")));
        sb.append(String.format(Locale.US, "\nLIMITED SECONDS: %d", this.limitedSeconds));
        sb.append(String.format(Locale.US, "\nLAST ACCESS (MS): %f", this.timeIntervalSinceLastAccess));
        sb.append(String.format(Locale.US, "\nLAST ACCESS (S): %f", this.secondsSinceLastAccess()));
        sb.append("\n--------------------");
        sb.append(String.format(Locale.US, "\nACTION TYPE: %d", this.actionType));
        sb.append(String.format(Locale.US, "\nMESSAGE: %s", this.actionMessage));
        sb.append(String.format(Locale.US, "\nPPID: %d", this.actionPagePartID));
        sb.append(String.format(Locale.US, "\nPPTYPE: %d", this.actionPagePartType));
        sb.append(String.format(Locale.US, "\nURL: %s", this.actionURL));
        return sb.toString();
    }

}
