/*
 * Realm model of a calendar event, with its storing, queries and distance computing. Events arrive
 * as JSON: storeEventsFromJSONArray builds each one inside a single Realm transaction, and the
 * JSON constructor also stores the event's categories with their groups and its locations, and
 * carries over the saved flag and distance of an event already stored under the same guid.
 * Non-saved events of a calendar can be deleted, while saved ones are only marked invalid until
 * stored again, and queryFor returns only valid, active events. Distances come from the event's
 * first location, by its coordinates or by geocoding its address, and are written in a background
 * transaction.
 */
package com.caldara.tapwrench.calendars.models;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.util.Log;

import androidx.annotation.Nullable;

import com.caldara.tapwrench.calendars.Helpers;
import com.caldara.tapwrench.shared.Constants;
import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.StringUtil;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Event extends RealmObject {

    /**
     * Turns the meters of Location.distanceBetween into miles: 3218.688 meters give 2.0 miles.
     */
    private static final double METERS_PER_MILE = 1609.344;

    @PrimaryKey @Required
    private String guid;
    private int eventModuleId;
    private int pagePartId;

    /**
     * -1 stands for no known distance.
     */
    private double distanceInMiles;
    private boolean hasTimeZone;
    private boolean isActive;
    private boolean isAllDay;
    private boolean isPrivate;
    private boolean isPlaceholderEvent;
    private boolean isSavedEvent;
    /**
     * Set true by the JSON constructor; queryFor lists only events with it set, and
     * invalidateSavedItemsForPagePartId clears it.
     */
    private boolean isValidObject;
    private boolean noEndTime;

    @Required
    private String subject;
    @Required
    private String description;
    @Required
    private String imageFileKey;
    @Required
    private String location;
    @Required
    private String timeZoneId;
    @Required
    private Date startDateTime;
    @Required
    private Date endDateTime;

    private RealmList<SiteTag> categories;
    private RealmList<LocationItem> locations;

    /**
     * Ends equal the start and the distance is -1 until set.
     */
    public Event() {
        this.guid = "";
        this.subject = "";
        this.description = "";
        this.imageFileKey = "";
        this.location = "";
        this.timeZoneId = "";
        this.startDateTime = new Date();
        this.endDateTime = this.startDateTime;
        this.distanceInMiles = -1;
        this.categories = new RealmList<>();
        this.locations = new RealmList<>();
    }

    /**
     * Placeholder event: stands for a day without (known) events in the calendar list.
     */
    public Event(Date date) {
        this();
        // The guid comes from the date's milliseconds, so placeholders for distinct instants never
        // share a primary key, while two for the same instant do.
        this.guid = String.format(Locale.US, "placeholder-%d", date.getTime());
        this.startDateTime = date;
        this.endDateTime = date;
        this.isPlaceholderEvent = true;
    }

    /**
     * Has to run inside a Realm transaction, since it calls copyToRealmOrUpdate for categories,
     * groups and locations; storeEventsFromJSONArray provides one. A JSON error is rethrown as an
     * Exception wrapping its message.
     */
    private Event(JSONObject jsonObject, Realm realm) throws Exception {
        this();

        try {
            // A missing Guid throws, as does a start date that fails every format; absent ids
            // become 0.
            this.guid = jsonObject.getString("Guid");
            this.eventModuleId = jsonObject.optInt("EventModuleId");
            this.pagePartId = jsonObject.optInt("PagePartId");

            this.subject = stringForKey(jsonObject, "Subject");
            this.description = stringForKey(jsonObject, "Description");
            this.location = stringForKey(jsonObject, "Location");
            this.imageFileKey = stringForKey(jsonObject, "ImageFileKey");
            this.timeZoneId = stringForKey(jsonObject, "TimeZoneId");

            // hasTimeZone and timeZoneId are set before the dates because dateForKey reads both to
            // choose how to parse. Without a HasTimeZone key the flag follows whether timeZoneId
            // is valid.
            this.hasTimeZone = jsonObject.optBoolean("HasTimeZone", Helpers.isValid(timeZoneId));
            this.isActive = jsonObject.optBoolean("IsActive", true);
            this.isAllDay = jsonObject.optBoolean("IsAllDay");
            this.isPrivate = jsonObject.optBoolean("IsPrivate");
            this.noEndTime = jsonObject.optBoolean("NoEndTime");

            this.startDateTime = dateForKey(jsonObject, "StartDateTime");
            // Without a usable end date the end becomes the start and noEndTime is forced on, so
            // getTime shows only the start.
            Date endDate = Helpers.isValid(jsonObject.opt("EndDateTime")) ? dateForKey(jsonObject, "EndDateTime") : null;
            if (endDate == null) {
                endDate = startDateTime;
                noEndTime = true;
            }
            this.endDateTime = endDate;

            /* Categories */
            if (jsonObject.has("Categories") && Helpers.isValid(jsonObject.get("Categories"))) {
                JSONArray categoriesData = jsonObject.getJSONArray("Categories");
                for (int i = 0; i < categoriesData.length(); i++) {
                    JSONObject tagData = categoriesData.getJSONObject(i);
                    // A tag's group is built from the same JSON object as the tag, stored and
                    // attached to the tag before the tag itself is stored; entries that give no
                    // tag are skipped.
                    SiteTag tag = SiteTag.siteTagFromJsonObject(tagData, pagePartId, realm);
                    if (tag != null) {
                        tag.setGroupTag(realm.copyToRealmOrUpdate(GroupTag.groupFromJsonObject(tagData, pagePartId, realm)));
                        categories.add(realm.copyToRealmOrUpdate(tag));
                    }
                }
            }

            /* Locations */
            if (jsonObject.has("Locations") && Helpers.isValid(jsonObject.get("Locations"))) {
                JSONArray locationsData = jsonObject.getJSONArray("Locations");
                for (int i = 0; i < locationsData.length(); i++) {
                    LocationItem item = LocationItem.locationItemFromJsonObject(locationsData.getJSONObject(i));
                    if (item != null) {
                        locations.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }

            /* Keep the local state of an event already stored */
            Event storedEvent = realm.where(Event.class).equalTo("guid", guid).findFirst();
            if (storedEvent != null) {
                this.isSavedEvent = storedEvent.isSavedEvent();
                this.distanceInMiles = storedEvent.getDistanceInMiles();
            }

            // Reached only when parsing succeeded, so an event stored from JSON is valid again.
            this.isValidObject = true;

        } catch (JSONException e) {
            throw new Exception("Calendar.Event: <" + e.getMessage() + ">");
        }
    }

    private static String stringForKey(JSONObject jsonObject, String key) {
        Object value = jsonObject.opt(key);
        return Helpers.isValid(value) ? value.toString() : "";
    }

    /**
     * Tries the three formats in order and returns the first date that parses; if none does, the
     * JSONException ends the constructor.
     */
    private Date dateForKey(JSONObject jsonObject, String key) throws JSONException {
        String dateString = jsonObject.getString(key);

        Constants.DateFormatType[] formats = {
                Constants.DateFormatType.EVENT_DATE_TIME_MILLIS,
                Constants.DateFormatType.EVENT_DATE_TIME,
                Constants.DateFormatType.DATE_TIME_UNIVERSAL
        };

        for (Constants.DateFormatType format : formats) {
            Date date;
            // With the app setting on and the event carrying a valid zone, the text is read as
            // wall-clock time in the event's own zone, so the same text gives different instants
            // for different zones. Otherwise Helpers.convertStringToDate parses it, and a null
            // result moves on to the next format.
            if (AppConfig.useEventDatesInTimezone() && hasTimeZone && Helpers.isValid(timeZoneId)) {
                /* Date strings are the wall clock time of the event's own time zone */
                SimpleDateFormat dateFormat = format.getDateFormat();
                dateFormat.setTimeZone(TimeZone.getTimeZone(timeZoneId));
                try {
                    date = dateFormat.parse(dateString);
                } catch (ParseException e) {
                    date = null;
                }
            } else {
                date = Helpers.convertStringToDate(dateString, format);
            }

            if (date != null) {
                return date;
            }
        }

        throw new JSONException("Invalid date for " + key + ": " + dateString);
    }

    // MARK: - Storing

    /**
     * Stores (or updates) the events of the given JSON array.
     *
     * @return the guids of the stored events
     */
    public static ArrayList<String> storeEventsFromJSONArray(JSONArray jsonArray) throws Exception {
        // All events are built and stored in one transaction: a failing entry cancels it, so none
        // of the batch is kept, and the exception is logged and rethrown. The Realm is closed in
        // every case.
        ArrayList<String> guids = new ArrayList<>();

        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            for (int i = 0; i < jsonArray.length(); i++) {
                Event event = new Event(jsonArray.getJSONObject(i), realm);
                realm.copyToRealmOrUpdate(event);
                guids.add(event.getGuid());
            }
            realm.commitTransaction();
        } catch (Exception e) {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            Log.v("Event", "Calendar.Event: <" + e.getMessage() + ">");
            throw e;
        } finally {
            realm.close();
        }

        return guids;
    }

    /**
     * Saved events are kept, so a refresh of the calendar leaves them stored. The long id is
     * narrowed to int to match the field.
     */
    public static void removeNonSavedItemsForPagePartId(final long pagePartId, Realm realm) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.where(Event.class)
                        .equalTo("pagePartId", (int) pagePartId)
                        .equalTo("isSavedEvent", false)
                        .findAll().deleteAllFromRealm();
            }
        });
    }

    /**
     * Marks the saved events as outdated: the next download of the calendar validates again those still served.
     */
    public static void invalidateSavedItemsForPagePartId(final long pagePartId, Realm realm) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<Event> savedEvents = realm.where(Event.class)
                        .equalTo("pagePartId", (int) pagePartId)
                        .equalTo("isSavedEvent", true)
                        .findAll();
                // Each matched event is marked invalid while its saved flag stays set, so it
                // remains stored and saved but drops out of queryFor until stored again.
                for (Event event : new ArrayList<>(savedEvents)) {
                    event.setValidObject(false);
                }
            }
        });
    }

    // MARK: - Queries

    /**
     * Valid, active events of the calendar starting from the day at the given offset from today.
     */
    public static RealmQuery<Event> queryFor(long pagePartId, int startOffsetInDays, Realm realm) {
        // The lower bound is local midnight of the offset day, so offset 0 includes events earlier
        // today and offset -1 starts at yesterday's midnight.
        return realm.where(Event.class)
                .equalTo("pagePartId", (int) pagePartId)
                .equalTo("isValidObject", true)
                .equalTo("isActive", true)
                .greaterThanOrEqualTo("startDateTime", startOfDayWithOffset(startOffsetInDays));
    }

    /**
     * Valid, active events of the calendar starting within the days at the given offsets from today (both included).
     */
    public static RealmQuery<Event> queryFor(long pagePartId, int startOffsetInDays, int endOffsetInDays, Realm realm) {
        // The upper bound is exclusive, at midnight after the end day: offsets 0 and 6 cover seven
        // whole days, from today's midnight to just before midnight seven days on.
        return queryFor(pagePartId, startOffsetInDays, realm)
                .lessThan("startDateTime", startOfDayWithOffset(endOffsetInDays + 1));
    }

    /**
     * Saved events of the calendar; a pagePartId of 0 returns the saved events of every calendar.
     */
    public static RealmResults<Event> getSavedEvents(long pagePartId, Realm realm) {
        RealmQuery<Event> query = realm.where(Event.class).equalTo("isSavedEvent", true);
        if (pagePartId != 0) {
            query.equalTo("pagePartId", (int) pagePartId);
        }
        return query.sort("startDateTime").findAll();
    }

    public static RealmResults<Event> getEventsWithIds(List<String> guids, Realm realm) {
        return realm.where(Event.class)
                .in("guid", guids.toArray(new String[guids.size()]))
                .sort("startDateTime")
                .findAll();
    }

    /**
     * The time of day is zeroed before days are added, and Calendar.add rolls over months and
     * years, so offset 1 on a month's last day gives midnight on the first of the next month.
     */
    private static Date startOfDayWithOffset(int offsetInDays) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DATE, offsetInDays);
        return calendar.getTime();
    }

    // MARK: - Distances

    /**
     * Computes (in a background transaction) the distance in miles from the given coordinates to each event
     * of the calendar; events without a known place get a negative distance.
     */
    public static void setDistanceInMilesToLocation(final long pagePartId, final double latitude, final double longitude,
                                                    Realm.Transaction.OnSuccess onSuccess, Context context, Realm realm) {
        // Created on the calling thread and used inside the async transaction. When no geocoding
        // service is present it stays null, and only events with stored coordinates get a
        // distance.
        final Geocoder geocoder = Geocoder.isPresent() ? new Geocoder(context.getApplicationContext(), Locale.US) : null;

        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<Event> events = realm.where(Event.class)
                        .equalTo("pagePartId", (int) pagePartId)
                        .findAll();

                for (Event event : events) {
                    // No place found is stored as -1.
                    double[] coordinates = event.getCoordinates(geocoder);
                    if (coordinates == null) {
                        event.setDistanceInMiles(-1);
                        continue;
                    }

                    float[] results = new float[1];
                    // distanceBetween writes the distance in meters into results[0].
                    Location.distanceBetween(latitude, longitude, coordinates[0], coordinates[1], results);
                    event.setDistanceInMiles(results[0] / METERS_PER_MILE);
                }
            }
        }, onSuccess);
    }

    /**
     * Uses only the first location: its stored coordinates when it has them, else the first
     * geocoding result for its full address. Geocoding errors are logged and give null, as do a
     * missing location, geocoder or address.
     */
    @Nullable
    private double[] getCoordinates(@Nullable Geocoder geocoder) {
        LocationItem locationItem = getLocationItem();
        if (locationItem == null) {
            return null;
        }

        if (locationItem.hasLocationCoordinates()) {
            return new double[]{locationItem.getLatitude(), locationItem.getLongitude()};
        }

        if (geocoder != null && locationItem.hasFullAddress()) {
            try {
                List<Address> addresses = geocoder.getFromLocationName(locationItem.getFullAddress(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    return new double[]{address.getLatitude(), address.getLongitude()};
                }
            } catch (Exception e) {
                Log.d("Event", "Geocoding failed: " + e.getMessage());
            }
        }

        return null;
    }

    // MARK: - Display helpers

    public boolean hasImage() {
        return Helpers.isValid(imageFileKey);
    }

    public String getImageURL() {
        // No image key gives null rather than an asset URL.
        if (!hasImage()) {
            return null;
        }
        return StringUtil.assetURLWithSuffix(imageFileKey);
    }

    public boolean hasLocation() {
        return Helpers.isValid(location);
    }

    @Nullable
    public LocationItem getLocationItem() {
        // Only the first location is used, both here and for distances.
        if (locations == null || locations.isEmpty()) {
            return null;
        }
        return locations.get(0);
    }

    public boolean hasAddressDetails() {
        LocationItem locationItem = getLocationItem();
        return locationItem != null && (locationItem.hasLocationCoordinates() || locationItem.hasFullAddress());
    }

    public String getTimeString(Date date) {
        if (date == null) {
            return "";
        }
        return Constants.DateFormatType.EVENT_DETAILS_TIME.getDateFormat().format(date);
    }

    public String getStartDateForDetails() {
        return Constants.DateFormatType.EVENT_DETAILS_LONG_DATE.getDateFormat().format(startDateTime);
    }

    public String getTime(boolean hideEndTime) {
        // All-day events show "All Day" whatever their times; without an end time, or with
        // hideEndTime, only the start is shown; otherwise "start - end" in the details time
        // format.
        if (isAllDay) {
            return "All Day";
        }

        if (noEndTime || hideEndTime) {
            return getTimeString(startDateTime);
        }

        return getTimeString(startDateTime) + " - " + getTimeString(endDateTime);
    }

    // MARK: - Getters & Setters

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public int getEventModuleId() {
        return eventModuleId;
    }

    public void setEventModuleId(int eventModuleId) {
        this.eventModuleId = eventModuleId;
    }

    public int getPagePartId() {
        return pagePartId;
    }

    public void setPagePartId(int pagePartId) {
        this.pagePartId = pagePartId;
    }

    /**
     * -1 when unknown; the JSON constructor carries the stored value over when an event is
     * downloaded again.
     */
    public double getDistanceInMiles() {
        return distanceInMiles;
    }

    public void setDistanceInMiles(double distanceInMiles) {
        this.distanceInMiles = distanceInMiles;
    }

    public boolean hasTimeZone() {
        return hasTimeZone;
    }

    public void setHasTimeZone(boolean hasTimeZone) {
        this.hasTimeZone = hasTimeZone;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public boolean isAllDay() {
        return isAllDay;
    }

    public void setAllDay(boolean allDay) {
        isAllDay = allDay;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public void setPrivate(boolean aPrivate) {
        isPrivate = aPrivate;
    }

    public boolean isPlaceholderEvent() {
        return isPlaceholderEvent;
    }

    public void setPlaceholderEvent(boolean placeholderEvent) {
        isPlaceholderEvent = placeholderEvent;
    }

    public boolean isSavedEvent() {
        return isSavedEvent;
    }

    /**
     * On a stored event this has to run inside a Realm transaction, as the adapter's save toggle
     * does.
     */
    public void setSavedEvent(boolean savedEvent) {
        isSavedEvent = savedEvent;
    }

    public boolean isValidObject() {
        return isValidObject;
    }

    /**
     * Cleared by invalidateSavedItemsForPagePartId; the JSON constructor sets the flag again when
     * the event is stored anew.
     */
    public void setValidObject(boolean validObject) {
        isValidObject = validObject;
    }

    public boolean isNoEndTime() {
        return noEndTime;
    }

    public void setNoEndTime(boolean noEndTime) {
        this.noEndTime = noEndTime;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageFileKey() {
        return imageFileKey;
    }

    public void setImageFileKey(String imageFileKey) {
        this.imageFileKey = imageFileKey;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getTimeZoneId() {
        return timeZoneId;
    }

    public void setTimeZoneId(String timeZoneId) {
        this.timeZoneId = timeZoneId;
    }

    public Date getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(Date startDateTime) {
        this.startDateTime = startDateTime;
    }

    public Date getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(Date endDateTime) {
        this.endDateTime = endDateTime;
    }

    public RealmList<SiteTag> getCategories() {
        return categories;
    }

    public void setCategories(RealmList<SiteTag> categories) {
        this.categories = categories;
    }

    public RealmList<LocationItem> getLocations() {
        return locations;
    }

    public void setLocations(RealmList<LocationItem> locations) {
        this.locations = locations;
    }
}
