package com.caldara.tapwrench.calendars;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stored user choices for the reminders of saved events.
 */
public class NotificationsPrefs {

    private static final String PREFS_NAME = "CalendarNotificationsPrefs";
    private static final String KEY_NOTIFICATIONS_ENABLED = "NotificationsEnabled";
    private static final String KEY_INTERVAL = "IntervalForNotifications";

    // minutes before the start of an event
    public static final int DEFAULT_INTERVAL = 15;

    private final SharedPreferences mPreferences;

    public NotificationsPrefs(Context context) {
        // A separate private preferences file, kept apart from the default shared preferences.
        mPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean areNotificationsEnabled() {
        // Reminders stay off until the user turns them on.
        return mPreferences.getBoolean(KEY_NOTIFICATIONS_ENABLED, false);
    }

    public void setNotificationsEnabled(boolean enabled) {
        mPreferences.edit().putBoolean(KEY_NOTIFICATIONS_ENABLED, enabled).apply();
    }

    /**
     * @return how many minutes before the start of an event its reminder shows
     */
    public int getIntervalForNotifications() {
        return mPreferences.getInt(KEY_INTERVAL, DEFAULT_INTERVAL);
    }

    public void setIntervalForNotifications(int minutes) {
        // Any value is stored as given; the settings screen only passes the intervals it offers.
        mPreferences.edit().putInt(KEY_INTERVAL, minutes).apply();
    }
}
