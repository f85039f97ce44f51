/*
 * Builds an event series from a JSON object, copying its id, text fields and a nested list of
 * events, and carries the same data across Android parcels. The parcel constructor and
 * writeToParcel are a matched pair that must handle the fields in the same order.
 */
package com.caldara.tapwrench.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventSeries extends Model {

    public static Parcelable.Creator<EventSeries> CREATOR = new Parcelable.Creator<EventSeries>() {
        @Override
        public EventSeries createFromParcel(Parcel parcel) {
            return new EventSeries(parcel);
        }

        @Override
        public EventSeries[] newArray(int i) {
            return new EventSeries[i];
        }
    };

    // Configurable event data //
    public String itunes;
    public String detail;
    public String facebook;
    public String imageFileKey;
    public String name;
    public String twitter;
    public String url;
    public ArrayList<Event> events;

    /**
     * Keys are read in turn, and a throwing lookup ends parsing at that point, so later fields
     * keep their defaults: a missing Twitter key, for example, leaves twitter, url and events
     * null.
     */
    public EventSeries(JSONObject obj) {
        try {
            this.id = obj.getLong("PagePartId");

            this.detail = this.sanitize(obj.getString("Description"));
            this.facebook = this.sanitize(obj.getString("Facebook"));
            this.imageFileKey = this.sanitize(obj.getString("ImageFileKey"));
            this.name = this.sanitize(obj.getString("Name"));
            this.twitter = this.sanitize(obj.getString("Twitter"));
            this.url = this.sanitize(obj.getString("URL"));

            this.events = new ArrayList<>();
            JSONArray events = obj.getJSONArray("Events");

            // Each array element becomes an Event in array order, and because the list is assigned
            // before the loop, events parsed before a failing element are kept.
            for (int i = 0; i < events.length(); i++) {
                Event event = new Event(events.getJSONObject(i));
                this.events.add(event);
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Reads values in exactly the order writeToParcel writes them, and changing one without the
     * other misaligns every later field.
     */
    public EventSeries(Parcel in) {
        this.id = in.readLong();
        this.detail = in.readString();
        this.facebook = in.readString();
        this.imageFileKey = in.readString();
        this.name = in.readString();
        this.twitter = in.readString();
        this.url = in.readString();

        this.events = new ArrayList<>();
        // readTypedList fills the list that already exists, using Event.CREATOR for each element.
        in.readTypedList(this.events, Event.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeLong(this.id);
        out.writeString(this.detail);
        out.writeString(this.facebook);
        out.writeString(this.imageFileKey);
        out.writeString(this.name);
        out.writeString(this.twitter);
        out.writeString(this.url);
        out.writeTypedList(this.events);
    }

}
