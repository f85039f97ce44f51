/*
 * Geofence model loaded from server JSON or a Parcel, turned into a Google Play services Geofence
 * for registration or into a Location for distance checks, and written back to JSON with the same
 * keys. It records enter and exit times, and shouldNotifyOnEntrance uses lastEnter with
 * notificationLimit to allow at most one entrance notification per hour. getKey links a registered
 * geofence's request id back to this model.
 */
package com.caldara.tapwrench.models;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.android.gms.location.Geofence;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class SimpleGeofence extends Model {

    public final static long GEOFENCE_EXPIRATION_IN_HOURS = 12;
    /**
     * 12 × 60 × 60 × 1000 = 43,200,000 ms, passed to the Geofence builder as its expiration.
     */
    public final static long GEOFENCE_EXPIRATION_TIME = GEOFENCE_EXPIRATION_IN_HOURS * 60L * 60L * 1000L;
    private static final long MILLISECONDS_PER_SECOND = 1000L;
    private static final long SECONDS_PER_HOUR = 60L;
    /**
     * Compared against notificationLimit; a limit equal to this value turns on the hourly
     * throttle.
     */
    private static final long GEOFENCE_NOTIFICATION_LIMIT_ONCE_PER_HOUR = 1L;

    public static Parcelable.Creator<SimpleGeofence> CREATOR = new Parcelable.Creator<SimpleGeofence>() {
        public SimpleGeofence createFromParcel(Parcel parcel) {
            return new SimpleGeofence(parcel);
        }

        public SimpleGeofence[] newArray(int size) {
            return new SimpleGeofence[size];
        }
    };

    /**
     * Boxed fields stay null when JSON parsing stops before reaching them.
     */
    public Long appID;
    public Boolean isActive;
    public Boolean isEnabled;
    public Date lastEnter;
    public Date lastExit;
    public Double latitude;
    public Double longitude;
    public String message;
    public String name;
    public Integer notificationLimit;
    public Double radius;

    public SimpleGeofence() {
        super();
    }

    public SimpleGeofence(JSONObject json) {
        super();
        // A null JSON object leaves every field null.
        if (json == null) return;

        try {
            this.appID = json.getLong("MobileAppID");
            this.id = json.getLong("ID");
            this.isActive = json.getBoolean("IsActive");
            this.isEnabled = json.getBoolean("IsEnabled");
            // LastEnter and LastExit are optional epoch milliseconds; when absent they use the old
            // default date, so the hourly throttle does not block the first entrance.
            this.lastEnter = json.has("LastEnter") ? new Date(json.getLong("LastEnter")) : getDefaultDate();
            this.lastExit = json.has("LastExit") ? new Date(json.getLong("LastExit")) : getDefaultDate();
            this.latitude = json.getDouble("Latitude");
            this.longitude = json.getDouble("Longitude");
            this.message = sanitize(json.getString("Message"));
            this.name = sanitize(json.getString("Name"));
            this.notificationLimit = json.getInt("NotificationLimit");
            this.radius = json.getDouble("Radius");

        } catch (JSONException e) {
            // The first missing or mistyped required key stops parsing, and later fields remain
            // null.
            Log.v("[ERROR - StoreDirectory]", e.getMessage());
        }

        // The minimum geofence radius is 150m
        if (this.radius != null && this.radius < 150) { this.radius = 150d; }
    }

    public String getKey() {
        // appID 7 and id 42 give "geofence-7-42".
        return String.format(Locale.US, "geofence-%d-%d", this.appID, this.id);
    }

    /**
     * Read order must match writeToParcel: appID, id, two booleans as 0/1 ints, two dates as epoch
     * millis, latitude, longitude, message, name, limit, radius.
     */
    public SimpleGeofence(Parcel parcel) {
        this();
        this.appID = parcel.readLong();
        this.id = parcel.readLong();
        this.isActive = parcel.readInt() == 1;
        this.isEnabled = parcel.readInt() == 1;
        this.lastEnter = new Date(parcel.readLong());
        this.lastExit = new Date(parcel.readLong());
        this.latitude = parcel.readDouble();
        this.longitude = parcel.readDouble();
        this.message = parcel.readString();
        this.name = parcel.readString();
        this.notificationLimit = parcel.readInt();
        this.radius = parcel.readDouble();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.appID);
        dest.writeLong(this.id);
        dest.writeInt(this.isActive ? 1 : 0);
        dest.writeInt(this.isEnabled ? 1 : 0);
        dest.writeLong(this.lastEnter.getTime());
        dest.writeLong(this.lastExit.getTime());
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.message);
        dest.writeString(this.name);
        dest.writeInt(this.notificationLimit);
        dest.writeDouble(this.radius);
    }

    /**
     * Distance in meters from the given location to this geofence's center.
     */
    public float distanceTo(Location location) {
        return location.distanceTo(this.toLocation());
    }

    public void wasEntered() {
        Calendar calendar = Calendar.getInstance();
        this.lastEnter = calendar.getTime();
    }

    public void wasExited() {
        Calendar calendar = Calendar.getInstance();
        this.lastExit = calendar.getTime();
    }

    /**
     * False only when notificationLimit is exactly 1 and lastEnter is within the last hour. With
     * limit 1 and an entry 30 minutes ago it returns false, and after 90 minutes true; a limit of
     * 0 or null always returns true. Calling wasEntered first would make a limit of 1 return
     * false.
     */
    public Boolean shouldNotifyOnEntrance() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.HOUR_OF_DAY, -1);
        Date expirationDate = calendar.getTime();
        Log.d("GEOFENCE", String.format(Locale.US, "Last Notification: %s", this.lastEnter));
        return !(this.notificationLimit != null && this.notificationLimit == (GEOFENCE_NOTIFICATION_LIMIT_ONCE_PER_HOUR) && !this.lastEnter.before(expirationDate));
    }

    public Geofence toGeofence() {
        double lat = this.latitude;
        double lon = this.longitude;
        float rad = this.radius.floatValue();

        // Watches only entrance transitions, uses getKey as the request id and expires after
        // twelve hours.
        return new Geofence.Builder()
                .setRequestId(this.getKey())
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
                .setCircularRegion(lat, lon, rad)
                .setExpirationDuration(GEOFENCE_EXPIRATION_TIME)
                .build();
    }

    /**
     * Uses the JSON constructor's keys, with dates as epoch millis, so the result can be parsed
     * back; the radius written is the clamped value.
     */
    public JSONObject toJSON() {
        JSONObject json = new JSONObject();
        try {
            json.put("MobileAppID", this.appID);
            json.put("ID", this.id);
            json.put("IsActive", this.isActive);
            json.put("IsEnabled", this.isEnabled);
            json.put("LastEnter", this.lastEnter.getTime());
            json.put("LastExit", this.lastExit.getTime());
            json.put("Latitude", this.latitude);
            json.put("Longitude", this.longitude);
            json.put("Message", this.message);
            json.put("Name", this.name);
            json.put("NotificationLimit", this.notificationLimit);
            json.put("Radius", this.radius);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    public Location toLocation() {
        // The geofence name serves as the Location provider string.
        Location location = new Location(this.name);
        location.setLatitude(this.latitude);
        location.setLongitude(this.longitude);
        return location;
    }

    private Date getDefaultDate() {
        GregorianCalendar gregorianCalendar = new GregorianCalendar();
        // Month 0 is January and day 0 rolls back to the last day of the previous month on a
        // lenient calendar; the time of day is kept from now.
        gregorianCalendar.set(2000, 0, 0);
        return new Date(gregorianCalendar.getTimeInMillis());
    }
}
