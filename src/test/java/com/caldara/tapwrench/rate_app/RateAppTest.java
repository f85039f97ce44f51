/*
 * Tests of the rate-app module. Opening it from the drawer shows its fragment with the prompt text
 * and immediately starts the store page, and its button starts the store page again. The Rate Us
 * custom activity opens RateAppActivity, which shows the same prompt.
 */
package com.caldara.tapwrench.rate_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;


import com.caldara.tapwrench.AppRun;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.models.DeckNavigationItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RateAppTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void rateApp_opensTheStorePageOnceShownAndFromItsButton() {
        Activity home = AppRun.startApp();
        ListView menu = home.findViewById(R.id.drawerListView);
        // Rows are matched by title; the Activity the click starts is not launched, so the test
        // can inspect its intent.
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if ("Rate This App".equals(((DeckNavigationItem) menu.getAdapter().getItem(i)).title)) {
                menu.performItemClick(null, i, i); // the store intent has no Activity here to follow
            }
        }
        // Idling runs the fragment change the click posted, so the fragment check below sees it.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppRun.moduleFragment(home) instanceof RateAppFragment);
        assertTrue(AppRun.visibleText(home.getWindow().getDecorView())
                .contains("Enjoying Sample Museum? Please take a moment to rate the app."));

        // Simply showing the module already started a store VIEW intent, before any button press.
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store address is the market details URI for the app's package.
        assertEquals(Uri.parse("market://details?id=com.caldara.tapwrench"), store.getData());

        // The button starts a second intent to the same store address.
        home.findViewById(R.id.rate_app_button).performClick();
        assertEquals(Uri.parse("market://details?id=com.caldara.tapwrench"), shadowOf(home).getNextStartedActivity().getData());
    }

    @Test
    public void rateUs_aCustomActivityNamingTheModulesActivity_showsTheModule() {
        // Here openFromMenu follows the started Activity, unlike the row click above, so the
        // returned screen is the module's own activity.
        Activity screen = AppRun.openFromMenu(AppRun.startApp(), "Rate Us");
        assertEquals(RateAppActivity.class, screen.getClass());
        assertTrue(AppRun.visibleText(screen.getWindow().getDecorView())
                .contains("Enjoying Sample Museum? Please take a moment to rate the app."));
    }
}
