/*
 * Robolectric tests of the notification groups module. Each group row has a switch that subscribes
 * to or unsubscribes from a Firebase Messaging topic, and the choices persist when the module is
 * reopened. The master notifications switch leaves every topic and disables the rows, and the
 * privacy row opens a page. tearDown unsubscribes from every topic still held, so no subscription
 * carries into the next test. openGroups opens the module and waits until both group rows are
 * loaded and attached.
 */
package com.caldara.tapwrench.notification_groups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.Switch;


import com.caldara.tapwrench.AppRun;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.custom_content.CustomContentTest;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NotificationGroupsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        for (String topic : FirebaseMessaging.getInstance().getTopics()) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
        }
        server.stop();
    }


    /** Opens the module from the menu and returns its list once the groups are in. */
    private static ListView openGroups(Activity home) {
        AppRun.openFromMenu(home, "Notifications");
        assertTrue(AppRun.moduleFragment(home) instanceof NotificationGroupsFragment);
        ListView list = AppRun.moduleFragment(home).getView().findViewById(android.R.id.list);
        // The child count is polled as well, because groupSwitch reads attached row views through
        // getChildAt, which needs the rows to be laid out.
        assertTrue(AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2
                && list.getChildCount() == 2));
        return list;
    }

    private static Switch groupSwitch(ListView list, int row) {
        // The row index is the child position among attached rows, and the switch's text is the
        // group name.
        return list.getChildAt(row).findViewById(R.id.groupSwitchButton);
    }

    @Test
    public void groups_areListedAndSubscribedToTheirTopics() {
        Activity home = AppRun.startApp();
        ListView list = openGroups(home);
        assertEquals("Events", groupSwitch(list, 0).getText().toString());
        assertTrue(AppRun.visibleText(list).contains("News for members"));

        groupSwitch(list, 0).performClick();
        // The first group maps to the topic notification-group-1.
        assertTrue(FirebaseMessaging.getInstance().getTopics().contains("notification-group-1"));

        // the choice is kept when the module is opened again
        AppRun.openFromMenu(home, "Home");
        list = openGroups(home);
        assertTrue(groupSwitch(list, 0).isChecked());
        assertFalse(groupSwitch(list, 1).isChecked());

        groupSwitch(list, 0).performClick();
        assertFalse(FirebaseMessaging.getInstance().getTopics().contains("notification-group-1"));
    }

    @Test
    public void notificationsSwitchedOff_leaveEveryGroup() {
        Activity home = AppRun.startApp();
        ListView list = openGroups(home);
        groupSwitch(list, 0).performClick();
        groupSwitch(list, 1).performClick();
        // Two switched-on groups give two topics.
        assertEquals(2, FirebaseMessaging.getInstance().getTopics().size());

        Switch notifications = AppRun.moduleFragment(home).getView().findViewById(R.id.notificationsSwitchButton);
        assertTrue(notifications.isChecked());
        notifications.performClick();
        // The condition never holds, so this only pauses for the time limit while the unsubscribes
        // take effect.
        AppRun.waitFor(() -> false, 100);
        assertTrue(FirebaseMessaging.getInstance().getTopics().isEmpty());
        assertFalse(groupSwitch(list, 0).isChecked());
        // With notifications off, the group switches are unchecked, and the second one is
        // disabled.
        assertFalse(groupSwitch(list, 1).isEnabled());

        // and stay off when the module is opened again
        AppRun.openFromMenu(home, "Home");
        openGroups(home);
        assertFalse(((Switch) AppRun.moduleFragment(home).getView().findViewById(R.id.notificationsSwitchButton)).isChecked());
        assertTrue(FirebaseMessaging.getInstance().getTopics().isEmpty());
    }

    @Test
    public void privacyRow_opensThePrivacyPage() {
        Activity home = AppRun.startApp();
        openGroups(home);
        AppRun.moduleFragment(home).getView().findViewById(R.id.privacyTextView).performClick();
        Activity privacy = AppRun.follow(home);
        // Waits until CustomContentTest.shownPage finds a page in the new activity, then checks
        // its text.
        assertTrue(AppRun.waitFor(() -> CustomContentTest.shownPage(privacy) != null));
        assertTrue(CustomContentTest.shownPage(privacy).contains("<h2>Privacy</h2><p>We only use your device token"));
    }
}
