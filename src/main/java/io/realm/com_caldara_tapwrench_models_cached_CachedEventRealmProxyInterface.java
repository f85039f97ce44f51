/*
 * Declares the Realm accessor pairs for a cached event, which keeps a list of CachedEventCategory
 * objects plus its own scalar, string and Date fields. Managed access must stay on the Realm's
 * thread, and setters need a write transaction.
 */
package io.realm;

import com.caldara.tapwrench.models.cached.CachedEventCategory;

import java.util.Date;

public interface com_caldara_tapwrench_models_cached_CachedEventRealmProxyInterface {

    public Date realmGet$startDateTime();
    public void realmSet$startDateTime(Date value);
    public String realmGet$locationText();
    public void realmSet$locationText(String value);
    /**
     * Longitude and latitude are primitive doubles and cannot hold null.
     */
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
    public long realmGet$pagePartId();
    public void realmSet$pagePartId(long value);
    public boolean realmGet$isPrivate();
    public void realmSet$isPrivate(boolean value);
    public String realmGet$eventPK();
    public void realmSet$eventPK(String value);
    public Date realmGet$dateFetched();
    public void realmSet$dateFetched(Date value);
    public long realmGet$id();
    public void realmSet$id(long value);
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    public boolean realmGet$isAllDay();
    public void realmSet$isAllDay(boolean value);
    public int realmGet$eventSeriesID();
    public void realmSet$eventSeriesID(int value);
    /**
     * The recurrence rule is stored as one String, and nothing here expands it into separate
     * occurrences.
     */
    public String realmGet$recurrenceRule();
    public void realmSet$recurrenceRule(String value);
    public Date realmGet$endDateTime();
    public void realmSet$endDateTime(Date value);
    public String realmGet$subject();
    public void realmSet$subject(String value);
    public double realmGet$distanceInMiles();
    public void realmSet$distanceInMiles(double value);
    public String realmGet$state();
    public void realmSet$state(String value);
    /**
     * The list is live on a managed event, and the setter replaces the stored categories. Their
     * own parentId values are plain longs, not links.
     */
    public RealmList<CachedEventCategory> realmGet$categories();
    public void realmSet$categories(RealmList<CachedEventCategory> value);
    public String realmGet$detail();
    public void realmSet$detail(String value);

}
