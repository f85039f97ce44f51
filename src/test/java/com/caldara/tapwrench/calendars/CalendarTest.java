/*
 * Runs the calendar module end to end under Robolectric against a stub server, which is started
 * before each test and stopped after it. Each test opens the calendar from the app menu, waits for
 * the event list, and then works through the list, the details, saved-events, filter and nearby
 * screens, and the alarms. Screens opened with startActivity are picked up with AppRun.follow.
 * Their results are handed back by hand with receiveResult, and the launching intent is peeked
 * first so it can be passed along. The static helpers for reading RecyclerView rows and finding
 * views by text are also used by CalendarRulesTest.
 */
package com.caldara.tapwrench.calendars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.Manifest;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldara.tapwrench.AppRun;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.calendars.activities.CalendarActivity;
import com.caldara.tapwrench.calendars.activities.CalendarNotificationsActivity;
import com.caldara.tapwrench.calendars.activities.EventDetailsActivity;
import com.caldara.tapwrench.calendars.activities.FilterEventsActivity;
import com.caldara.tapwrench.calendars.activities.NearbyEventsActivity;
import com.caldara.tapwrench.calendars.activities.SavedEventsActivity;
import com.caldara.tapwrench.calendars.models.Event;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.realm.Realm;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CalendarTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Opens the calendar through the menu and returns only after the list shows "Members'
     * Evening", so every caller starts from a loaded list.
     */
    static CalendarActivity openCalendar() {
        CalendarActivity calendar = (CalendarActivity) AppRun.openFromMenu(AppRun.startApp(), "Calendar");
        RecyclerView list = calendar.findViewById(R.id.eventsRecyclerView);
        assertTrue(AppRun.waitFor(() -> titles(list).contains("Members' Evening")));
        return calendar;
    }

    /** The titles of the event rows, in list order. */
    static List<String> titles(RecyclerView list) {
        // Reads the adapter again on each pass, so the result is empty when no adapter is set.
        // Rows that are not bound or have no title view are skipped, so the result can be shorter
        // than the item count.
        List<String> out = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            TextView title = row == null ? null : row.findViewById(R.id.calEventRowTitleTextView);
            if (title != null) {
                out.add(title.getText().toString());
            }
        }
        return out;
    }

    static View row(RecyclerView list, int position) {
        // Robolectric does no layout by itself, so the list is scrolled to the position and then
        // measured and laid out at a fixed 1080 by 1920 size. This is what binds a view holder for
        // the row. Without it, findViewHolderForAdapterPosition returns null.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * Returns the first bound row whose title matches exactly, or null. Callers use the result
     * directly, so a title that is not listed ends the test with an exception.
     */
    static View rowTitled(RecyclerView list, String title) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            TextView text = row == null ? null : row.findViewById(R.id.calEventRowTitleTextView);
            if (text != null && title.contentEquals(text.getText())) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void calendar_loadsTheWindowIntoRealm_decoratesItsDays_listsEachDay() {
        CalendarActivity calendar = openCalendar();
        RecyclerView list = calendar.findViewById(R.id.eventsRecyclerView);
        // the visible window (today + 7 days) only: the past open house is not asked for
        assertEquals(List.of("Story Time in the Galleries", "Sketching Club", "Members' Evening"), titles(list));
        try (Realm realm = Realm.getDefaultInstance()) {
            // Exactly three events belonging to page part 105 are stored in Realm, which matches
            // the three listed rows.
            assertEquals(3, realm.where(Event.class).equalTo("pagePartId", 105).findAll().size());
        }

        CalendarFragment fragment = (CalendarFragment) calendar.getSupportFragmentManager().findFragmentByTag("CalendarFragment");
        LocalDate today = LocalDate.now();
        // Days with events, one and five days ahead, get the decorator's mark, while a day with no
        // event, two days ahead, does not.
        assertTrue(fragment.mEventDecorator.shouldDecorate(CalendarDay.from(today.plusDays(1))));
        assertTrue(fragment.mEventDecorator.shouldDecorate(CalendarDay.from(today.plusDays(5))));
        assertFalse(fragment.mEventDecorator.shouldDecorate(CalendarDay.from(today.plusDays(2))));

        // week view, expanded to the month and back
        MaterialCalendarView cal = calendar.findViewById(R.id.calendarView);
        assertEquals(CalendarMode.WEEKS, cal.getCalendarMode());
        // today's week day reads TODAY, the others their own names
        String tomorrow = today.plusDays(1).getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.US).toUpperCase(Locale.US);
        assertTrue(AppRun.visibleText(cal).containsAll(List.of("TODAY", tomorrow)));
        // The same button toggles the view: the first click switches from weeks to months and the
        // second switches back.
        calendar.findViewById(R.id.expandCalButton).performClick();
        assertEquals(CalendarMode.MONTHS, cal.getCalendarMode());
        calendar.findViewById(R.id.expandCalButton).performClick();
        assertEquals(CalendarMode.WEEKS, cal.getCalendarMode());
    }

    @Test
    public void calendar_savedEvent_listedShared_andKeptOverARefresh() {
        CalendarActivity calendar = openCalendar();
        RecyclerView list = calendar.findViewById(R.id.eventsRecyclerView);
        rowTitled(list, "Sketching Club").performClick();
        EventDetailsActivity details = AppRun.follow(calendar);
        assertNotNull(details);
        CompoundButton save = details.findViewById(R.id.saveEventToggleButton);
        // The toggle is disabled until the event has loaded, so setting it too early could be
        // lost.
        assertTrue(AppRun.waitFor(save::isEnabled));
        assertEquals("Main Hall", ((TextView) details.findViewById(R.id.eventLocationNameTextView)).getText().toString());
        save.setChecked(true);

        details.findViewById(R.id.shareEventButton).performClick();
        Intent share = shadowOf(details).getNextStartedActivity();
        assertNotNull(share);
        // The share may be wrapped in a chooser intent, so the inner intent is taken from
        // EXTRA_INTENT when it is there. The assertion message prints the extras if the check
        // fails.
        Intent sent = share.hasExtra(Intent.EXTRA_INTENT) ? share.getParcelableExtra(Intent.EXTRA_INTENT) : share;
        assertTrue(String.valueOf(sent.getExtras()), sent.getStringExtra(Intent.EXTRA_TEXT).contains("Sketching Club"));

        // saved events list
        calendar.findViewById(R.id.searchFilteringRightBarButton).performClick();
        SavedEventsActivity saved = AppRun.follow(calendar);
        RecyclerView savedList = saved.findViewById(R.id.eventsRecyclerView);
        assertEquals(List.of("Sketching Club"), titles(savedList));

        // a refresh from the server keeps the saved event saved
        CalendarFragment fragment = (CalendarFragment) calendar.getSupportFragmentManager().findFragmentByTag("CalendarFragment");
        fragment.loadFirstCalendarData();
        // Waits for the reload to end, then pauses so that later Realm writes can land before the
        // saved-state check.
        assertTrue(AppRun.waitFor(() -> !fragment.mIsLoading));
        AppRun.waitFor(() -> false, 300);
        try (Realm realm = Realm.getDefaultInstance()) {
            // After the reload, exactly one saved event is left, and it is still a valid managed
            // object, so the refresh kept the saved flag and did not leave a removed object.
            assertEquals(1, Event.getSavedEvents(105, realm).size());
            assertTrue(Event.getSavedEvents(105, realm).get(0).isValidObject());
        }
    }

    /** Turns reminders on or off from the saved events' notifications screen. */
    static void setReminders(SavedEventsActivity saved, boolean on) {
        // The intent is peeked before follow takes it, because the same intent has to be passed to
        // receiveResult. This is how the saved screen learns the notifications screen's result
        // code, and no data intent is sent.
        saved.findViewById(R.id.slidingActivityRightButton).performClick();
        Intent notificationsIntent = shadowOf(saved).peekNextStartedActivity();
        CalendarNotificationsActivity notifications = AppRun.follow(saved);
        ((CompoundButton) notifications.findViewById(R.id.notificationsSwitch)).setChecked(on);
        notifications.findViewById(R.id.slidingActivityRightButton).performClick();
        shadowOf(saved).receiveResult(notificationsIntent, shadowOf(notifications).getResultCode(), null);
    }

    /** The events the set alarms remind of, sorted. */
    static List<String> reminded(AlarmManager alarms) {
        // Takes the notification text from the saved intent of each scheduled alarm's
        // PendingIntent. Sorting by natural order (sort(null)) makes the list independent of
        // scheduling order, so "Members' Evening" comes before "Sketching Club".
        List<String> out = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            out.add(shadowOf(alarm.operation).getSavedIntent().getStringExtra(AlarmReceiver.kNotificationContent));
        }
        out.sort(null);
        return out;
    }

    @Test
    public void calendar_twoSavedEvents_eachReminded_setAgainAfterABoot_andAllCancelledWhenTurnedOff() throws Exception {
        CalendarActivity calendar = openCalendar();
        RecyclerView list = calendar.findViewById(R.id.eventsRecyclerView);
        for (String title : List.of("Sketching Club", "Members' Evening")) {
            rowTitled(list, title).performClick();
            // Peeked before follow so that the details screen's result code and intent can be
            // handed back to the calendar after going back.
            Intent detailsIntent = shadowOf(calendar).peekNextStartedActivity();
            EventDetailsActivity details = AppRun.follow(calendar);
            CompoundButton save = details.findViewById(R.id.saveEventToggleButton);
            assertTrue(AppRun.waitFor(save::isEnabled));
            save.setChecked(true);
            details.onBackPressed();
            shadowOf(calendar).receiveResult(detailsIntent, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        }
        calendar.findViewById(R.id.searchFilteringRightBarButton).performClick();
        SavedEventsActivity saved = AppRun.follow(calendar);
        AlarmManager alarms = (AlarmManager) saved.getSystemService(Context.ALARM_SERVICE);
        setReminders(saved, true);
        // Turning reminders on schedules one alarm for each of the two saved events.
        assertEquals(List.of("Members' Evening", "Sketching Club"), reminded(alarms));

        // a reboot loses the alarms; the boot broadcast (no config of its own) sets them again, and they show
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            // Cancelling every alarm stands in for a device restart, which clears the alarm
            // manager.
            alarms.cancel(alarm.operation);
        }
        saved.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Gives the boot receiver time to schedule the alarms again before they are read.
        AppRun.waitFor(() -> false, 100);
        assertEquals(List.of("Members' Evening", "Sketching Club"), reminded(alarms));
        // each goes off 15 minutes before its event, and shows it
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        String subject = shadowOf(alarm.operation).getSavedIntent().getStringExtra(AlarmReceiver.kNotificationContent);
        try (Realm realm = Realm.getDefaultInstance()) {
            Event event = realm.where(Event.class).equalTo("subject", subject).findFirst();
            // The trigger time is the event start minus 15 * 60 * 1000 = 900000 ms. The event is
            // looked up by the subject the alarm carries.
            assertEquals(event.getStartDateTime().getTime() - 15 * 60 * 1000, alarm.getTriggerAtMs());
        }
        // Firing the PendingIntent runs the receiver, which must post a notification whose text is
        // that same subject.
        alarm.operation.send();
        AppRun.waitFor(() -> false, 100);
        NotificationManager nm = (NotificationManager) saved.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(subject, shadowOf(shadowOf(nm).getAllNotifications().get(0)).getContentText().toString());

        setReminders(saved, false);
        // Turning reminders off cancels every alarm, leaving an empty list.
        assertEquals(List.of(), reminded(alarms));

        // un-saving one of the two leaves the other listed
        RecyclerView savedList = saved.findViewById(R.id.eventsRecyclerView);
        ((CompoundButton) rowTitled(savedList, "Sketching Club").findViewById(R.id.calEventRowSaveToggleButton)).setChecked(false);
        // One saved event still remains, so the "no saved events" panel stays hidden.
        assertEquals(View.GONE, saved.findViewById(R.id.noSavedEventsWrapper).getVisibility());
    }

    /**
     * Searches the tree depth-first in child order and returns the first view of the given type
     * that is also a TextView and whose text matches exactly. CheckBox and RadioButton pass
     * because they extend TextView. Returns null when nothing matches.
     */
    static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void calendar_filterByGroupAndSiteTags_andAFilterLeavingNothing() {
        CalendarActivity calendar = openCalendar();
        RecyclerView list = calendar.findViewById(R.id.eventsRecyclerView);

        calendar.findViewById(R.id.searchFilteringFilterButton).performClick();
        Intent filterIntent = shadowOf(calendar).peekNextStartedActivity();
        FilterEventsActivity filter = AppRun.follow(calendar);
        RecyclerView groups = filter.findViewById(R.id.filterTypeList);
        // The filter groups arrive in the background, so the test waits until both groups are
        // bound before looking for them.
        assertTrue(AppRun.waitFor(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() == 2));
        // Lays out the group list so its child views exist for find to search.
        row(groups, 0);
        assertNotNull(find(groups, TextView.class, "Audience"));
        assertNotNull(find(groups, TextView.class, "Price"));
        // Checking the Adults tag limits the calendar list to the two adult events.
        find(groups, CheckBox.class, "Adults").setChecked(true);
        filter.findViewById(R.id.slidingActivityRightButton).performClick();
        // Hands the filter screen's result back to the calendar, which then applies the chosen
        // tags.
        shadowOf(calendar).receiveResult(filterIntent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        assertTrue(AppRun.waitFor(() -> titles(list).equals(List.of("Sketching Club", "Members' Evening"))));
        assertEquals(View.GONE, calendar.findViewById(R.id.noEventsWrapper).getVisibility());

        // a search on top of it keeps the filter: the events for children that it finds stay out
        EditText search = calendar.findViewById(R.id.searchFilteringEditText);
        search.setText("Story");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // "Story" matches only the children's event, which the Adults filter already hides, so the
        // list empties.
        assertTrue(AppRun.waitFor(() -> titles(list).isEmpty()));

        // a search on top of it that matches nothing leaves the list empty
        search.setText("Lantern");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(AppRun.waitFor(() -> titles(list).isEmpty()));
        // With no matching event, the empty-results panel becomes visible.
        assertEquals(View.VISIBLE, calendar.findViewById(R.id.noEventsWrapper).getVisibility());

        // the sliding screen's close button cancels it
        calendar.findViewById(R.id.searchFilteringFilterButton).performClick();
        FilterEventsActivity again = AppRun.follow(calendar);
        again.findViewById(R.id.closeButton).performClick();
        // Closing without applying finishes the screen with RESULT_CANCELED, so the caller changes
        // nothing.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());
        assertTrue(again.isFinishing());
    }

    @Test
    public void calendar_nearbyEventsByDistanceFromTheUser() {
        CalendarActivity calendar = openCalendar();
        RecyclerView list = calendar.findViewById(R.id.eventsRecyclerView);

        calendar.findViewById(R.id.searchFilteringNearbyButton).performClick();
        Intent nearbyIntent = shadowOf(calendar).peekNextStartedActivity();
        NearbyEventsActivity nearby = AppRun.follow(calendar);
        // Fine location permission is granted before the location button is pressed, because the
        // screen reads the location through the shadowed LocationManager.
        shadowOf(nearby.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) nearby.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.90);   // about 7 miles north of the Main Hall
        here.setLongitude(-89.6437);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        CompoundButton showList = nearby.findViewById(R.id.showListButton);
        // The list button stays disabled until a location has been used.
        assertFalse(showList.isEnabled());
        nearby.findViewById(R.id.useCurrentLocationButton).performClick();
        assertTrue(AppRun.waitFor(showList::isEnabled));
        try (Realm realm = Realm.getDefaultInstance()) {
            Event event = realm.where(Event.class).equalTo("subject", "Sketching Club").findFirst();
            // Using the location stores each event's distance from the user in Realm, here about 7
            // miles, within 0.2.
            assertEquals(7.0, event.getDistanceInMiles(), 0.2);
        }

        // within 3 miles: nothing; within 50 miles: every event, with its distance
        showList.setChecked(true);
        // A 3-mile radius leaves out the 7-mile event and all the others, so the list becomes
        // empty.
        find(nearby.findViewById(R.id.distancesRadioGroup), RadioButton.class, "3.0 miles").setChecked(true);
        nearby.findViewById(R.id.slidingActivityRightButton).performClick();
        shadowOf(calendar).receiveResult(nearbyIntent, shadowOf(nearby).getResultCode(), shadowOf(nearby).getResultIntent());
        assertTrue(AppRun.waitFor(() -> titles(list).isEmpty()));

        calendar.findViewById(R.id.searchFilteringNearbyButton).performClick();
        Intent nearbyAgainIntent = shadowOf(calendar).peekNextStartedActivity();
        NearbyEventsActivity nearbyAgain = AppRun.follow(calendar);
        find(nearbyAgain.findViewById(R.id.distancesRadioGroup), RadioButton.class, "50.0 miles").setChecked(true);
        nearbyAgain.findViewById(R.id.slidingActivityRightButton).performClick();
        shadowOf(calendar).receiveResult(nearbyAgainIntent, shadowOf(nearbyAgain).getResultCode(), shadowOf(nearbyAgain).getResultIntent());
        // A 50-mile radius brings back all three events, and each row shows its distance rounded
        // to one decimal.
        assertTrue(AppRun.waitFor(() -> titles(list).size() == 3));
        assertEquals("7.0 mi", ((TextView) rowTitled(list, "Sketching Club").findViewById(R.id.calEventRowDistanceTextView)).getText().toString());
    }
}
