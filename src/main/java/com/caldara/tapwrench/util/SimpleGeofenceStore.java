/*
 * Persists SimpleGeofence records as JSON strings in a private SharedPreferences file, one entry
 * per geofence key. getOrCreateGeofence merges freshly supplied geofence JSON with any stored
 * copy, keeping the stored enter and exit times, then writes the result back.
 */
package com.caldara.tapwrench.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.caldara.tapwrench.models.SimpleGeofence;

import org.json.JSONException;
import org.json.JSONObject;

public class SimpleGeofenceStore {
    private static final String SHARED_PREFERENCES = "SharedPreferences";

    // Holds handle to SharedPreference
    private final SharedPreferences mPrefs;

    // Create the SharedPreferences storage with private access only
    public SimpleGeofenceStore(Context context) {
        mPrefs = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Every field except lastEnter and lastExit comes from the new JSON, so a refreshed definition
     * replaces the stored one while its history survives. A stored value that isn't valid JSON
     * makes this throw.
     */
    public SimpleGeofence getOrCreateGeofence(JSONObject geofenceJSON) throws JSONException {
        SimpleGeofence geofence = new SimpleGeofence(geofenceJSON);
        String savedGeofence = mPrefs.getString(geofence.getKey(), null);
        if(savedGeofence != null) {
            SimpleGeofence old = new SimpleGeofence(new JSONObject(savedGeofence));
            geofence.lastEnter = old.lastEnter;
            geofence.lastExit = old.lastExit;
        }
        saveGeofence(geofence);

        return geofence;
    }

    /**
     * Returns null both when the key is absent and when its stored value can't be parsed.
     */
    public SimpleGeofence getGeofenceByKey(String key) {
        String value = mPrefs.getString(key, null);
        if(value != null) {
            try {
                return new SimpleGeofence(new JSONObject(value));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }


    public void saveGeofence(SimpleGeofence geofence) {

        SharedPreferences.Editor editor = mPrefs.edit();

        String value = geofence.toJSON().toString();
        editor.putString(geofence.getKey(), value);

        editor.apply();
    }

    public void clearGeofence(String key) {

        SharedPreferences.Editor editor = mPrefs.edit();

        editor.remove(key);

        editor.apply();
    }

}
