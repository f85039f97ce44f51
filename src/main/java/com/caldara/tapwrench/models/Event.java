package com.caldara.tapwrench.models;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.caldara.tapwrench.models.cached.CachedEvent;
import com.caldara.tapwrench.util.StringUtil;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Event extends Model {

    public static Parcelable.Creator<Event> CREATOR = new Parcelable.Creator<Event>() {
        @Override
        public Event createFromParcel(Parcel parcel) {
            return new Event(parcel);
        }

        @Override
        public Event[] newArray(int i) {
            return new Event[i];
        }
    };

    private static final double METERS_PER_MILE = 1609.344;

    // Configurable event data //
    private String subject;
    private String detail;
    private String locationText;
    private Date startDateTime;
    private Date endDateTime;
    private String recurrenceRule;
    public Boolean isPrivate;
    public Boolean isAllDay;
    public int eventSeriesID;
    private List<EventCategory> categories;

    // Time data //
    private Date dateFetched;

    // Data we add from geocoding //
    private double latitude;
    private double longitude;
    private String state;

    private double distanceInMiles;

    public Event() {
    }

    public Event(Event e) {
        this.id = e.getId();
        this.subject = e.getSubject();
        this.detail = e.getDetail();
        this.locationText = e.getLocationText();
        this.startDateTime = e.getStartDateTime();
        this.endDateTime = e.getEndDateTime();
        this.recurrenceRule = e.getRecurrenceRule();
        this.eventSeriesID = e.eventSeriesID;
        this.isAllDay = e.isAllDay;
        this.isPrivate = e.isPrivate;
        this.categories = e.getCategories();
        this.dateFetched = e.getDateFetched();
    }



    public Event(JSONObject obj) throws JSONException {
        try {
            this.id = obj.getLong("EventModuleId");
            this.subject = this.sanitize(obj.getString("Subject"));
            this.detail = this.sanitize(obj.getString("Description"));
            this.locationText = this.sanitize(obj.getString("Location"));
            setCoordsFromLocationString();

            this.startDateTime = this.convertStringToDate(obj.getString("StartDateTime"), Model.DateFormatType.DATE_TIME_SITEWRENCH);
            this.endDateTime = this.convertStringToDate(obj.getString("EndDateTime"), Model.DateFormatType.DATE_TIME_SITEWRENCH);
            this.recurrenceRule = this.sanitize(obj.getString("RecurrenceRule"));
            try {
                this.eventSeriesID = obj.getInt("EventGroupId");
            } catch (JSONException e) {
                eventSeriesID = 0;
            }

            Calendar calendar = Calendar.getInstance();
            dateFetched = calendar.getTime();

            // Additional attributes
            this.isAllDay = obj.getBoolean("IsAllDay");
            this.isPrivate = obj.getBoolean("IsPrivate");
            this.categories = new ArrayList<>();

            JSONArray categoires = obj.getJSONArray("Categories");

            for (int i = 0; i < categoires.length(); i++) {
                EventCategory category = new EventCategory(categoires.getJSONObject(i));
                this.categories.add(category);
            }
        } catch (JSONException e) {
            Log.v("[ERROR - Event]", e.getMessage());
            Log.v("[ERROR - Event]", e.getStackTrace().toString());
            throw e;
        }
    }

    public Event(Parcel in) {
        this.id = in.readLong();
        this.subject = in.readString();
        this.detail = in.readString();
        this.locationText = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.startDateTime = new Date(in.readLong());
        this.endDateTime = new Date(in.readLong());
        this.categories = new ArrayList<>();
        this.isAllDay = in.readInt() == 1;
        this.isPrivate = in.readInt() == 1;
        this.dateFetched = new Date(in.readLong());
        in.readTypedList(this.categories, EventCategory.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeLong(this.id);
        out.writeString(this.subject);
        out.writeString(this.detail);
        out.writeString(this.locationText);
        out.writeDouble(this.latitude);
        out.writeDouble(this.longitude);
        out.writeLong(this.startDateTime.getTime());
        out.writeLong(this.endDateTime.getTime());
        out.writeInt(this.isAllDay ? 1 : 0);
        out.writeInt(this.isPrivate ? 1 : 0);
        out.writeLong(this.dateFetched.getTime());
        out.writeTypedList(this.categories);
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getLocationText() {
        return locationText;
    }

    public void setLocationText(String locationText) {
        this.locationText = locationText;
    }

    public String getStartTime() {
        String time;
        SimpleDateFormat dateFormat = new SimpleDateFormat("K:mm a", Locale.US);
        time = dateFormat.format(startDateTime);

        return time;
    }

    public String getStartDateMonth() {
        String time;
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM", Locale.US);
        time = dateFormat.format(startDateTime);

        return time;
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

    public String getRecurrenceRule() {
        return recurrenceRule;
    }

    public void setRecurrenceRule(String recurrenceRule) {
        this.recurrenceRule = recurrenceRule;
    }

    public boolean isRecurring() {
        return (this.recurrenceRule != null);
    }

    public List<EventCategory> getCategories() {
        return this.categories;
    }

    public void setCategories(List<EventCategory> categories) {
        this.categories = new ArrayList<>(categories);
    }

    public void setDateFetched(Date date) {
        this.dateFetched = date;
    }

    public Date getDateFetched() {
        return this.dateFetched;
    }

    public GeographicMapLocation getMapLocation() {
        GeographicMapLocation mapLoc = new GeographicMapLocation();
        mapLoc.setId(this.id);
        mapLoc.setLocationId((int) this.id);
        mapLoc.setName(this.subject);
        mapLoc.setDetail(this.detail);
        mapLoc.setAddress(this.locationText);
        mapLoc.setPosition(new Position(this.getLatitude(), this.getLongitude()));

        return mapLoc;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        Event event = (Event) o;

        if (id != event.id) return false;
        return !(startDateTime != null ? !startDateTime.equals(event.startDateTime) : event.startDateTime != null);

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (int) (id ^ (id >>> 32));
        result = 31 * result + (startDateTime != null ? startDateTime.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Event{" +
                "subject='" + subject + '\'' +
                ", detail='" + detail + '\'' +
                ", locationText='" + locationText + '\'' +
                ", startDateTime=" + startDateTime +
                ", endDateTime=" + endDateTime +
                ", recurrenceRule='" + recurrenceRule + '\'' +
                ", categories=" + categories +
                "} " + super.toString();
    }

    public static ArrayList<Integer> getFavorites(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences("TWEvents", Context.MODE_PRIVATE);

        //Get list of favorites
        ArrayList<Integer> favorites = new ArrayList<>();
        String savedFavoritesString = sharedPref.getString("Favorites", "");
        //Nothing saved yet?
        if ("".equals(savedFavoritesString)) {
            return favorites;
        }
        String[] savedFavorites = savedFavoritesString.split(",");
        for (String s : savedFavorites) {
            favorites.add(Integer.parseInt(s));
        }
        return favorites;
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public void addToFavorites(Context context) {
        if (!this.isFavorite(context)) {
            SharedPreferences sharedPref = context.getSharedPreferences("TWEvents", Context.MODE_PRIVATE);

            ArrayList<Integer> favorites = getFavorites(context);

            favorites.add((int) this.id);

            String newFavoritesString = StringUtils.join(favorites, ",");
            Log.v("NEW", newFavoritesString);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString("Favorites", newFavoritesString);
            editor.apply();
        }
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public void removeFromFavorites(Context context) {
        if (this.isFavorite(context)) {
            SharedPreferences sharedPref = context.getSharedPreferences("TWEvents", Context.MODE_PRIVATE);

            ArrayList<Integer> favorites = getFavorites(context);

            for (int i : favorites) {
                if (i == (int) this.id) {
                    Log.v("REMOVAL", "WAS SUCCESSFUL");
                    favorites.remove((Integer) i);
                    break;
                }
            }

            String newFavoritesString = StringUtils.join(favorites, ",");
            Log.v("SAVED", newFavoritesString);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString("Favorites", newFavoritesString);
            editor.apply();
        }
    }

    public Boolean isValid() throws ParseException {
        Calendar c = Calendar.getInstance();

        //Remove time from date now
        Date today = dateWithoutTime(c.getTime());

        if (this.getStartDateTime() == null)
            return false;
        if (this.getStartDateTime().compareTo(today) < 0)
            return false;

        return true;
    }

    public Date dateWithoutTime(Date date) throws ParseException {
        if (date == null) {
            return null;
        }

        String dateFormat = "E MMM dd yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);

        return sdf.parse(sdf.format(date));
    }

    public Boolean isFavorite(Context context) {
        return getFavorites(context).contains((int) this.id);
    }

    public String getStartDay() {
        String time;
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d", Locale.US);
        time = dateFormat.format(startDateTime);

        return time;
    }

    public String getEndDay() {
        String time;
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d", Locale.US);
        time = dateFormat.format(endDateTime);

        return time;
    }

    public String getStartEndTime() {

        if (this.isAllDay) {
            return "All Day";
        } else {
            SimpleDateFormat dateFormat = new SimpleDateFormat("h:mm a", Locale.US);
            return String.format("%s - %s",
                    dateFormat.format(this.startDateTime),
                    dateFormat.format(this.endDateTime));
        }
    }

    public void setGeoDetailsFromLocationText(Context context, HashMap<String, Object> stateAbbreviations) {
        Geocoder mGeocoder = new Geocoder(context);
        String currentState;
        try {
            List<Address> addresses = mGeocoder.getFromLocationName(this.locationText, 5);
            if (addresses == null || addresses.size() == 0) {
                return;
            }
            Address address = addresses.get(0);
            double lat = address.getLatitude();
            double lng = address.getLongitude();
            String city = address.getAdminArea();
            currentState = address.getAdminArea();
            if (stateAbbreviations != null) {
                String tmp = (String) stateAbbreviations.get(currentState);
                if (tmp != null)
                    currentState = tmp;
            }

            this.latitude = address.getLatitude();
            this.longitude = address.getLongitude();
            this.state = currentState;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    public boolean hasState() {
        return (this.state != null && this.state.length() > 0);
    }

    public void setDistanceToLocation(Location location) {
        Location eventLocation = new Location(location);
        eventLocation.setLatitude(latitude);
        eventLocation.setLongitude(longitude);
        this.distanceInMiles = ((double) location.distanceTo(eventLocation)) / METERS_PER_MILE;
    }

    public void setDistanceInMiles(double distance) {
        this.distanceInMiles = distance;
    }

    public double getDistanceInMiles() {
        return distanceInMiles;
    }

    public boolean hasDistanceInMiles() {
        return (this.distanceInMiles > 0);
    }

    public void updateCachedObjectWithGeoDetails(Context context) {
        Realm defaultRealm = Realm.getDefaultInstance();
        try {
        RealmResults<CachedEvent> cachedEvents = defaultRealm.where(CachedEvent.class).equalTo("id", this.id).findAll();

        defaultRealm.beginTransaction();
        for (int i = 0; i < cachedEvents.size(); i++) {
            cachedEvents.get(i).setLatitude(latitude);
            cachedEvents.get(i).setLongitude(longitude);
            cachedEvents.get(i).setState(state == null? "" : state);
            cachedEvents.get(i).setDistanceInMiles(distanceInMiles);
        }
        defaultRealm.commitTransaction();
        } catch (RuntimeException e) {
            if (defaultRealm.isInTransaction()) {
                defaultRealm.cancelTransaction();
            }
            throw e;
        } finally {
            defaultRealm.close();
        }
    }

    public boolean occursOnDate(Date date) {
        Calendar startDateCal = Calendar.getInstance();
        startDateCal.setTime(this.getStartDateTime());

        Calendar otherDateCal = Calendar.getInstance();
        otherDateCal.setTime(date);

        return (startDateCal.get(Calendar.YEAR) == otherDateCal.get(Calendar.YEAR) && startDateCal.get(Calendar.DAY_OF_YEAR) == otherDateCal.get(Calendar.DAY_OF_YEAR));
    }

    public void setCoordsFromLocationString() {
        if (this.locationText == null) {
            return;
        }

        String[] components = this.locationText.split(",");
        if (locationComponentsAreCoordinates(components)) {
            this.latitude = Double.parseDouble(components[0]);
            this.longitude = Double.parseDouble(components[1]);
        } else {
            this.latitude = 0;
            this.longitude = 0;
        }
    }

    boolean locationComponentsAreCoordinates(String[] components) {
        return (components.length == 2 && NumberUtils.isNumber(components[0]) && NumberUtils.isNumber(components[1]));
    }

    public boolean locationTextHasCoordinates() {
        if (this.locationText == null) {
            return false;
        } else {
            String[] components = this.locationText.split(",");
            return locationComponentsAreCoordinates(components);
        }
    }

    public boolean shouldHideLocation() {
        return (StringUtil.isNullOrEmpty(this.locationText) || locationTextHasCoordinates());
    }

}
