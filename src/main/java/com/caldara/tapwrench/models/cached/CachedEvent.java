/*
 * Converts between the plain Event model and a Realm-cached record, and saves each converted event
 * to the default Realm. getCachedEvent copies an Event's fields, stamps the fetch time, builds a
 * composite key, converts each category (each of which is saved on its own), and then, inside one
 * transaction, upserts the record. Before saving, it keeps the coordinates, state and distance of
 * an already cached record with the same id when that record has a non-zero latitude. getEvent
 * copies the fields back and recomputes coordinates from the location text when either one is
 * zero. The string setters turn null into empty text so that the @Required fields always get a
 * value.
 */
package com.caldara.tapwrench.models.cached;

import com.caldara.tapwrench.models.Event;
import com.caldara.tapwrench.models.EventCategory;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CachedEvent extends RealmObject {

    /**
     * The key is the id, an underscore and the start date's string form, so occurrences of the
     * same id with different start times are stored as separate rows.
     */
    @PrimaryKey
    @Required
    private String eventPK; // Realm Primary Key
    private long id;
    private long pagePartId;
    @Required
    private String subject;
    @Required
    private String detail;
    @Required
    private String locationText;
    private double latitude;
    private double longitude;
    @Required
    private String state;
    private double distanceInMiles;
    @Required
    private Date startDateTime;
    @Required
    private Date endDateTime;
    @Required
    private Date dateFetched;
    @Required
    private String recurrenceRule;
    private boolean isAllDay;
    private boolean isPrivate;
    private int eventSeriesID;
    /**
     * Each entry is a category record that getCachedEventCategory has already saved to Realm.
     */
    private RealmList<CachedEventCategory> categories;

    /* Conversion methods between Event and CachedEvent */
    public static CachedEvent getCachedEvent(Event event, long pagePartId) {
        CachedEvent cachedEvent = new CachedEvent();
        cachedEvent.setId(event.getId());
        cachedEvent.setPagePartId(pagePartId);
        cachedEvent.setSubject(event.getSubject());
        cachedEvent.setDetail(event.getDetail());
        cachedEvent.setLocationText(event.getLocationText());
        cachedEvent.setLatitude(event.getLatitude());
        cachedEvent.setLongitude(event.getLongitude());
        cachedEvent.setStartDateTime(event.getStartDateTime());
        cachedEvent.setEndDateTime(event.getEndDateTime());
        cachedEvent.setRecurrenceRule(event.getRecurrenceRule());
        cachedEvent.setIsAllDay(event.isAllDay);
        cachedEvent.setIsPrivate(event.isPrivate);
        cachedEvent.setEventSeriesID(event.eventSeriesID);

        // The fetch time is the moment of conversion, not a time supplied by the source event.
        cachedEvent.setDateFetched(Calendar.getInstance().getTime());
        // The key has to be built after setId and setStartDateTime, because it reads those values
        // back from this object.
        cachedEvent.setEventPK(cachedEvent.getId() + "_" + cachedEvent.getStartDateTime());

        // Each category conversion opens and commits its own transaction, so this loop has to
        // finish before the transaction below begins, because Realm does not allow nested
        // transactions on one thread.
        RealmList<CachedEventCategory> cachedCategories = new RealmList<>();
        for (EventCategory category : event.getCategories()) {
            cachedCategories.add(CachedEventCategory.getCachedEventCategory(category));
        }
        cachedEvent.setCategories(cachedCategories);

        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // The query matches on id only, not on the composite key, so any cached occurrence of this
        // event can supply the location values; findFirst gives null when none is stored.
        CachedEvent existingEvent = realm.where(CachedEvent.class).equalTo("id", event.getId()).findFirst();
        cachedEvent.setState("");
        // A latitude of zero counts as "no location yet", so fresh coordinates are kept in that
        // case. Otherwise the stored coordinates, state and distance replace the copied ones; for
        // example, a stored latitude of 40.1 wins over whatever the incoming event carries.
        if(existingEvent != null && existingEvent.getLatitude() != 0){
            cachedEvent.setLatitude(existingEvent.getLatitude());
            cachedEvent.setLongitude(existingEvent.getLongitude());
            cachedEvent.setState(existingEvent.getState());
            cachedEvent.setDistanceInMiles(existingEvent.getDistanceInMiles());
        }
        // The upsert is keyed on eventPK, which overwrites an earlier save of the same occurrence.
        // The method returns the unmanaged object built here, not the managed copy that Realm
        // creates.
        realm.copyToRealmOrUpdate(cachedEvent);
        realm.commitTransaction();
        realm.close();
        return cachedEvent;
    }

    /**
     * Reverses getCachedEvent without opening a transaction, but it reads fields and categories
     * from the given record, so that record must still be valid when this is called.
     */
    public static Event getEvent(CachedEvent cachedEvent) {
        Event event = new Event();
        event.setId(cachedEvent.getId());
        event.setSubject(cachedEvent.getSubject());
        event.setDetail(cachedEvent.getDetail());
        event.setLocationText(cachedEvent.getLocationText());
        event.setRecurrenceRule(cachedEvent.getRecurrenceRule());
        event.setStartDateTime(cachedEvent.getStartDateTime());
        event.setEndDateTime(cachedEvent.getEndDateTime());

        event.setState(cachedEvent.getState());
        event.setLatitude(cachedEvent.getLatitude());
        event.setLongitude(cachedEvent.getLongitude());
        event.setDistanceInMiles(cachedEvent.getDistanceInMiles());

        event.isPrivate = cachedEvent.getIsPrivate();
        event.isAllDay = cachedEvent.getIsAllDay();
        event.eventSeriesID = cachedEvent.getEventSeriesID();

        // A zero in either coordinate is treated as missing, so the event derives its coordinates
        // from its location text instead, and that derived value overrides the cached coordinates
        // copied just above.
        if (event.getLatitude() == 0 || event.getLongitude() == 0) {
            event.setCoordsFromLocationString();
        }

        event.setDateFetched(cachedEvent.getDateFetched());

        List<EventCategory> eventCategories = new ArrayList<>();
        for (CachedEventCategory cachedCategory : cachedEvent.getCategories()) {
            eventCategories.add(CachedEventCategory.getEventCategory(cachedCategory));
        }
        event.setCategories(eventCategories);
        return event;
    }

    /**
     * Starting at zero puts a new record in the "no location" state that both conversion methods
     * test for.
     */
    public CachedEvent() {
        this.setDistanceInMiles(0);
        this.setLatitude(0);
        this.setLongitude(0);
    }

    public void setEventPK(String eventPK) {
        this.eventPK = eventPK;
    }

    public void setId(long id) {
        this.id = id;
    }
    public void setPagePartId(long pagePartId) {
        this.pagePartId = pagePartId;
    }
    public void setSubject(String subject) {
        //placing an empty string if subject is null, other cached string properties are below
        this.subject = subject != null ? subject : "";
    }
    public void setDetail(String detail) {
        this.detail = detail != null ? detail : "";
    }
    public void setLocationText(String locationText) {
        this.locationText = locationText != null ? locationText : "";
    }
    public void setLatitude(double latitude){this.latitude = latitude;}
    public void setLongitude(double longitude){this.longitude = longitude;}
    public void setState(String state){
        this.state = state != null ? state : "";
    }
    public void setDistanceInMiles(double miles){this.distanceInMiles = miles;}
    public void setStartDateTime(Date startDateTime) {
        this.startDateTime = startDateTime;
    }
    public void setEndDateTime(Date endDateTime) {
        this.endDateTime = endDateTime;
    }
    public void setDateFetched(Date dateFetched) {
        this.dateFetched = dateFetched;
    }
    public void setRecurrenceRule(String recurrenceRule) {
        this.recurrenceRule = recurrenceRule != null ? recurrenceRule : "";
    }
    public void setEventSeriesID(int eventSeriesID) {
        this.eventSeriesID = eventSeriesID;
    }
    public void setIsAllDay(boolean isAllDay) {
        this.isAllDay = isAllDay;
    }
    public void setIsPrivate(boolean isPrivate) { this.isPrivate = isPrivate; }
    public void setCategories(RealmList<CachedEventCategory> categories) {
        this.categories = categories;
    }

    public String getEventPK() {
        return eventPK;
    }
    public long getId() {
        return id;
    }
    public long getPagePartId() {
        return pagePartId;
    }
    public String getSubject() {
        return subject;
    }
    public String getDetail() { return detail; }
    public String getLocationText() {
        return locationText;
    }
    public double getLatitude(){return latitude;}
    public double getLongitude(){return longitude;}
    public String getState() {return state;}
    public double getDistanceInMiles(){return distanceInMiles;}
    public Date getStartDateTime() {
        return startDateTime;
    }
    public Date getEndDateTime() {
        return endDateTime;
    }
    public Date getDateFetched() {
        return dateFetched;
    }
    public String getRecurrenceRule() { return recurrenceRule; }
    public boolean getIsAllDay() {
        return isAllDay;
    }
    public boolean getIsPrivate() { return isPrivate; }
    public int getEventSeriesID() { return eventSeriesID; }
    public RealmList<CachedEventCategory> getCategories() {
        return categories;
    }
}
