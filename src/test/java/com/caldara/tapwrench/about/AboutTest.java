package com.caldara.tapwrench.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.caldara.tapwrench.AppRun;
import com.caldara.tapwrench.LoginFragment;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.TapWrenchApplication;
import com.caldara.tapwrench.page.WebActivity;
import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.UserSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    private StubServer server;
    private Object loginRequired;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        loginRequired = AppConfig.configuration.get("LoginRequired");
    }

    @After
    public void tearDown() {
        AppConfig.configuration.put("LoginRequired", loginRequired);
        UserSession.logout(TapWrenchApplication.getInstance());
        server.stop();
    }

    private static Fragment moduleFragment(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("ModuleFragment");
    }

    @Test
    public void about_showsTextVersionAndLinks() {
        Activity home = AppRun.openFromMenu(AppRun.startApp(), "About");
        assertTrue(moduleFragment(home) instanceof AboutFragment);
        assertTrue(AppRun.visibleText(home.getWindow().getDecorView()).containsAll(java.util.List.of(
                "The Sample Museum shows art and history from around the world.", "1.0/1", "Hours & Admission")));

        LinearLayout content = home.findViewById(R.id.content_layout);
        Button link = (Button) content.getChildAt(content.getChildCount() - 1);
        link.performClick();
        Activity page = AppRun.follow(home);
        assertEquals(WebActivity.class, page.getClass());
        WebView web = page.findViewById(R.id.customWebView);
        assertEquals("http://127.0.0.1:" + server.getPort() + "/pages/visit.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void about_logsOutWhenSignedIn() {
        AppConfig.configuration.put("LoginRequired", true);
        Activity home = AppRun.startApp();
        assertTrue(moduleFragment(home) instanceof LoginFragment);
        ((android.widget.EditText) home.findViewById(R.id.loginUsernameEditText)).setText("visitor@example.com");
        ((android.widget.EditText) home.findViewById(R.id.loginPasswordEditText)).setText("visit123");
        home.findViewById(R.id.loginButton).performClick();
        assertTrue(AppRun.waitFor(() -> UserSession.isLoggedIn(home)));

        AppRun.openFromMenu(home, "About");
        home.invalidateOptionsMenu();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Menu menu = ((androidx.appcompat.widget.Toolbar) home.findViewById(R.id.deckNavigationToolbar)).getMenu();
        assertNotNull(menu.findItem(0));
        assertEquals("Log Out", menu.findItem(0).getTitle().toString());
        assertTrue(home.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, menu.findItem(0)));
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertFalse(UserSession.isLoggedIn(home));
        assertTrue(moduleFragment(home) instanceof LoginFragment);
    }
}
