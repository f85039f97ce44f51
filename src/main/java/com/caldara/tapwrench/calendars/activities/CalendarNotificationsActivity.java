/*
 * Settings screen for the reminders of saved events, built on CalendarSlidingActivity. onCreate
 * builds one radio button for each entry of INTERVALS and checks the one stored in
 * NotificationsPrefs. It shows the radio group only while the switch is on. The right bar button
 * runs saveSettings instead of the base class's default. saveSettings stores the switch and the
 * chosen interval, then finishes with a result code that tells SavedEventsActivity whether
 * reminders are wanted.
 */
package com.caldara.tapwrench.calendars.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;

import com.caldara.tapwrench.R;
import com.caldara.tapwrench.calendars.NotificationsPrefs;
import com.caldara.tapwrench.configs.CalendarConfig;

import java.util.Locale;

/**
 * Settings of the reminders of saved events: whether to get them and how long before an event starts.
 * Answers with {@link SavedEventsActivity#mWantsNotificationsResultCode} or
 * {@link SavedEventsActivity#mDoesntWantNotificationsResultCode}.
 */
public class CalendarNotificationsActivity extends CalendarSlidingActivity {

    // minutes before the start of an event
    private static final int[] INTERVALS = {5, 15, 30, 60, 120, 1440};

    private NotificationsPrefs mNotificationsPrefs;
    private Switch mNotificationsSwitch;
    private RadioGroup mIntervalsRadioGroup;

    public static Intent startingIntentWithExtras(CalendarConfig moduleConfig, Context context) {
        // Locale.US keeps the page part id in ASCII digits whatever the device locale; the string
        // becomes this screen's name.
        String key = String.format(Locale.US, "Saved Events Notifications for %d", moduleConfig.getPagePartID());
        return startingIntentWithExtras(moduleConfig, key, CalendarNotificationsActivity.class, context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mNotificationsPrefs = new NotificationsPrefs(this);

        mIntervalsRadioGroup = (RadioGroup) findViewById(R.id.notificationIntervalsRadioGroup);
        int selectedInterval = mNotificationsPrefs.getIntervalForNotifications();
        for (int interval : INTERVALS) {
            // Inflated with the group as parent to get its layout parameters, but attached only by
            // the addView that follows.
            RadioButton radioButton = (RadioButton) LayoutInflater.from(this)
                    .inflate(R.layout.cal_notification_interval_item, mIntervalsRadioGroup, false);
            // setId and setChecked come after the view joins the group. View.generateViewId gives
            // each button a unique id that the group can report from getCheckedRadioButtonId.
            mIntervalsRadioGroup.addView(radioButton);
            radioButton.setId(View.generateViewId());
            radioButton.setText(intervalLabel(interval));
            // The interval in minutes is stored on the tag as an Integer and read back in
            // saveSettings.
            radioButton.setTag(interval);
            // If the stored interval is not in INTERVALS, no button starts checked.
            radioButton.setChecked(interval == selectedInterval);
        }

        mNotificationsSwitch = (Switch) findViewById(R.id.notificationsSwitch);
        mNotificationsSwitch.setChecked(mNotificationsPrefs.areNotificationsEnabled());
        // INVISIBLE keeps the group's space, so toggling the switch does not shift the layout.
        mIntervalsRadioGroup.setVisibility(mNotificationsSwitch.isChecked() ? View.VISIBLE : View.INVISIBLE);
        mNotificationsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mIntervalsRadioGroup.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }

    private String intervalLabel(int minutes) {
        // Picks the largest whole unit. For example, 1440 gives 1 day. 120 is not a multiple of
        // 1440 but is a multiple of 60, so it gives 2 hours. 30 gives 30 minutes. The count is
        // passed twice: once to choose the plural form and once to fill it in.
        if (minutes % 1440 == 0) {
            return getResources().getQuantityString(R.plurals.cal_notification_days_before, minutes / 1440, minutes / 1440);
        }
        if (minutes % 60 == 0) {
            return getResources().getQuantityString(R.plurals.cal_notification_hours_before, minutes / 60, minutes / 60);
        }
        return getResources().getQuantityString(R.plurals.cal_notification_minutes_before, minutes, minutes);
    }

    @Override
    protected int getLayoutIdForContentView() {
        return R.layout.cal_notifications_settings;
    }

    @Override
    protected String getTitleString() {
        return getString(R.string.cal_notifications_title);
    }

    @Override
    protected View.OnClickListener getRightBarButtonClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveSettings();
            }
        };
    }

    private void saveSettings() {
        boolean wantsNotifications = mNotificationsSwitch.isChecked();
        mNotificationsPrefs.setNotificationsEnabled(wantsNotifications);

        // With no button checked, the id is View.NO_ID, findViewById returns null, and the stored
        // interval is left as it was.
        RadioButton selectedButton = (RadioButton) findViewById(mIntervalsRadioGroup.getCheckedRadioButtonId());
        if (selectedButton != null) {
            // The interval is stored even when the switch is off, so it is kept for when reminders
            // are turned on again.
            mNotificationsPrefs.setIntervalForNotifications((Integer) selectedButton.getTag());
        }

        // Returns one of SavedEventsActivity's two result codes instead of RESULT_OK.
        setResult(wantsNotifications
                ? SavedEventsActivity.mWantsNotificationsResultCode
                : SavedEventsActivity.mDoesntWantNotificationsResultCode);
        finishAfterTransition();
    }
}
