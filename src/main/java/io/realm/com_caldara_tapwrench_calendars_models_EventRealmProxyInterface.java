/*
 * Declares the accessor pairs Realm uses to read and write each persisted field of the calendar
 * event model, with one realmGet$ and one realmSet$ per field. On a managed object these calls go
 * to the Realm database, so they must run on the thread that opened the Realm, and every setter
 * needs an open write transaction. On an unmanaged object they only touch the object's own fields.
 */
package io.realm;

import com.caldara.tapwrench.calendars.models.LocationItem;
import com.caldara.tapwrench.calendars.models.SiteTag;

import java.util.Date;

public interface com_caldara_tapwrench_calendars_models_EventRealmProxyInterface {

    public String realmGet$imageFileKey();
    public void realmSet$imageFileKey(String value);
    public double realmGet$distanceInMiles();
    public void realmSet$distanceInMiles(double value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public Date realmGet$endDateTime();
    public void realmSet$endDateTime(Date value);
    public String realmGet$guid();
    public void realmSet$guid(String value);
    public int realmGet$eventModuleId();
    public void realmSet$eventModuleId(int value);
    public boolean realmGet$isActive();
    public void realmSet$isActive(boolean value);
    public String realmGet$location();
    public void realmSet$location(String value);
    /**
     * On a managed event this list is live and backed by the database, and passing a list to the
     * setter replaces its contents. It is stored apart from the single location string, so
     * changing one leaves the other as it was.
     */
    public RealmList<LocationItem> realmGet$locations();
    public void realmSet$locations(RealmList<LocationItem> value);
    public String realmGet$subject();
    public void realmSet$subject(String value);
    public String realmGet$timeZoneId();
    public void realmSet$timeZoneId(String value);
    public Date realmGet$startDateTime();
    public void realmSet$startDateTime(Date value);
    public RealmList<SiteTag> realmGet$categories();
    public void realmSet$categories(RealmList<SiteTag> value);
    public int realmGet$pagePartId();
    public void realmSet$pagePartId(int value);
    public boolean realmGet$isAllDay();
    public void realmSet$isAllDay(boolean value);
    public boolean realmGet$noEndTime();
    public void realmSet$noEndTime(boolean value);
    public boolean realmGet$isPrivate();
    public void realmSet$isPrivate(boolean value);
    public boolean realmGet$isSavedEvent();
    public void realmSet$isSavedEvent(boolean value);
    public boolean realmGet$isValidObject();
    public void realmSet$isValidObject(boolean value);
    public boolean realmGet$hasTimeZone();
    public void realmSet$hasTimeZone(boolean value);
    public boolean realmGet$isPlaceholderEvent();
    public void realmSet$isPlaceholderEvent(boolean value);

}
