/*
 * Models a notification group built from a server JSON object or restored from a Parcel, and keeps
 * a per-device favorites list of group ids in SharedPreferences. The favorites live as one JSON
 * string whose object holds an array of {"id": ...} entries; savedFavorites, addToFavorites and
 * removeFromFavorites each re-read that string, so they share state only through the preferences
 * file. Adding or removing a favorite also adds or removes a push-notification tag derived from
 * the id, through the application singleton. Parceling carries only id, name and description, so
 * config does not survive it.
 */
package com.caldara.tapwrench.models;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

import com.caldara.tapwrench.TapWrenchApplication;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The type Notification group.
 */
public class NotificationGroup extends Model {
    private static final String SHARED_PREFERENCES = "SHARED_PREFERENCES_FOR_NOTIFICATION_GROUPS";
    /**
     * Used twice: as the preference key and as the property name inside the stored JSON object
     * that holds the favorites array.
     */
    private static final String TWNotificationGroupFavorites = "FavoriteNotificationGroups";

    /**
     * The constant CREATOR.
     */
    public static Parcelable.Creator<NotificationGroup> CREATOR = new Parcelable.Creator<NotificationGroup>() {
        // Delegates to the Parcel constructor, which must read fields in the order writeToParcel
        // writes them.
        public NotificationGroup createFromParcel(Parcel parcel) {
            return new NotificationGroup(parcel);
        }

        public NotificationGroup[] newArray(int size) {
            return new NotificationGroup[size];
        }
    };
    /**
     * The Description.
     */
    String description;
    /**
     * The Name.
     */
    String name;
    /**
     * Full source JSON, set only by the JSON constructor; it stays null for default-built and
     * Parcel-built instances.
     */
    private JSONObject config;

    public NotificationGroup() {
        super();
    }

    /**
     * Instantiates a new Notification group.
     *
     * @param jsonObject the json object
     */
    public NotificationGroup(JSONObject jsonObject) {
        super();
        // Fields are assigned in order, so a missing or mistyped key stops the rest. For example,
        // a missing "Description" leaves id and name set but description and config null.
        try {
            this.id = jsonObject.getLong("ID");
            this.name = jsonObject.getString("Name").trim();
            this.description = jsonObject.getString("Description").trim();
            this.config = jsonObject;
        } catch (JSONException ignored) {
            // Do nothing
        }
    }

    /**
     * Instantiates a new Notification group.
     */
    public NotificationGroup(Parcel parcel) {
        // Reads long id, then name, then description, matching the write order in writeToParcel.
        this();
        this.id = parcel.readLong();
        this.name = parcel.readString();
        this.description = parcel.readString();
    }

    /**
     * Write to parcel.
     *
     * @param dest  the dest
     * @param flags the flags
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.description);
    }

    /**
     * Is favorite boolean.
     *
     * @param context the context
     * @return the boolean
     */
    public boolean isFavorite(Context context) {
        // Linear scan over the stored favorites by "id". It returns false on an empty list, and a
        // JSONException from an entry ends the scan with false even if a later entry would match.
        try {
            JSONArray notificationGroups = savedFavorites(context);
            for (int i = 0; i < notificationGroups.length(); i++) {
                JSONObject object = notificationGroups.getJSONObject(i);
                if (object.getLong("id") == this.getId()) return true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Gets description.
     *
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Gets name.
     *
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Add to favorites.
     *
     * @param context the context
     */
    public void addToFavorites(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE);

        SharedPreferences.Editor prefsEditor = sharedPreferences.edit();

        try {
            // An absent value defaults to "{}", which gives an empty favorites array.
            JSONObject jsonObject = new JSONObject(sharedPreferences.getString(TWNotificationGroupFavorites, "{}"));

            JSONArray jsonArray = new JSONArray();
            if (jsonObject.has(TWNotificationGroupFavorites))
                jsonArray = (JSONArray) jsonObject.get(TWNotificationGroupFavorites);

            // Appends without checking for an existing entry, so adding twice stores the id twice;
            // isFavorite still works and removeFromFavorites drops every copy.
            jsonArray.put(new JSONObject().put("id", this.getId()));
            jsonObject.put(TWNotificationGroupFavorites, jsonArray);

            prefsEditor.putString(TWNotificationGroupFavorites, jsonObject.toString());
            prefsEditor.apply();

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Runs even if the JSON step failed, so the push tag can be registered without a stored
        // favorite.
        TapWrenchApplication.getInstance().addPushNotificationsTag(this.getPushNotificationsTag());
    }

    /**
     * Remove from favorites.
     *
     * @param context the context
     */
    public void removeFromFavorites(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE);

        SharedPreferences.Editor prefsEditor = sharedPreferences.edit();

        try {
            JSONObject jsonObject = new JSONObject(sharedPreferences.getString(TWNotificationGroupFavorites, "{}"));

            JSONArray jsonArray = new JSONArray();
            if (jsonObject.has(TWNotificationGroupFavorites))
                jsonArray = (JSONArray) jsonObject.get(TWNotificationGroupFavorites);

            // Rebuilds the array, keeping entries whose id differs; removing 3 from
            // [{id:3},{id:5},{id:3}] leaves [{id:5}].
            JSONArray newArray = new JSONArray();
            for (int i = 0; i < jsonArray.length(); i++) {
                if (jsonArray.getJSONObject(i).getLong("id") != this.getId()) {
                    newArray.put(jsonArray.getJSONObject(i));
                }
            }

            jsonObject.put(TWNotificationGroupFavorites, newArray);

            prefsEditor.putString(TWNotificationGroupFavorites, jsonObject.toString());
            prefsEditor.apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Like addToFavorites, this runs whether or not the JSON update succeeded.
        TapWrenchApplication.getInstance().removePushNotificationsTag(this.getPushNotificationsTag());
    }

    /**
     * Returns the stored favorites array, or an empty array when nothing is stored, the key is
     * absent or parsing fails.
     */
    private static JSONArray savedFavorites(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE);

        JSONArray jsonArray = new JSONArray();
        try {
            JSONObject jsonObject = new JSONObject(sharedPreferences.getString(TWNotificationGroupFavorites, "{}"));
            if (jsonObject.has(TWNotificationGroupFavorites))
                jsonArray = (JSONArray) jsonObject.get(TWNotificationGroupFavorites);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonArray;
    }

    /**
     * Gets push notifications tag.
     *
     * @return the push notifications tag
     */
    public String getPushNotificationsTag() {
        // Locale.US keeps the digits ASCII; id 42 gives "notification-group-42".
        return String.format(Locale.US, "notification-group-%d", this.getId());
    }
}
