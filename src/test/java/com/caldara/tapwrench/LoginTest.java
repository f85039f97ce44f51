package com.caldara.tapwrench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.caldara.tapwrench.about.AboutFragment;
import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.UserProfile;
import com.caldara.tapwrench.util.UserSession;
import com.caldara.tapwrench.util.UserSessionListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private StubServer server;
    private Object loginRequired;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        loginRequired = AppConfig.configuration.put("LoginRequired", true);
    }

    @After
    public void tearDown() {
        AppConfig.configuration.put("LoginRequired", loginRequired);
        UserSession.logout(TapWrenchApplication.getInstance());
        server.stop();
    }


    private static void logIn(Activity home, String username, String password) {
        ((EditText) home.findViewById(R.id.loginUsernameEditText)).setText(username);
        ((EditText) home.findViewById(R.id.loginPasswordEditText)).setText(password);
        home.findViewById(R.id.loginButton).performClick();
    }

    private String get(String path) throws Exception {
        try (InputStream in = new URL("http://127.0.0.1:" + server.getPort() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void login_keepsTheSessionWritesProfileFieldsAndLogsOutFromAbout() throws Exception {
        Activity home = AppRun.startApp();
        assertTrue(AppRun.moduleFragment(home) instanceof LoginFragment);

        logIn(home, "visitor@example.com", "visit123");
        assertTrue(AppRun.waitFor(() -> !(AppRun.moduleFragment(home) instanceof LoginFragment)));
        assertTrue(UserSession.isLoggedIn(home));
        UserProfile user = UserSession.getUserSession(home).getCurrentUser();
        assertEquals(3001, user.getId());
        assertFalse(user.getToken().isEmpty());
        assertEquals("Sculpture", user.getCustomFieldValue("Favorite Gallery"));

        // a profile field written and posted is kept by the server
        user.updateCustomField("Favorite Gallery", "Paintings");
        UserProfile[] answer = new UserProfile[1];
        UserSession.postCustomFieldValues(home, new UserSessionListener() {
            @Override
            public void receivedPostCustomFieldValuesResponse(UserProfile u) {
                answer[0] = u;
            }

            @Override
            public void receivedLogInResponse(UserProfile u) {
            }
        });
        assertTrue(AppRun.waitFor(() -> answer[0] != null));
        assertTrue(get("/api/v3/people/profiles/3001").contains("Paintings"));

        // About's Log Out leads back to the login
        AppRun.openFromMenu(home, "About");
        assertTrue(AppRun.moduleFragment(home) instanceof AboutFragment);
        home.invalidateOptionsMenu();
        AppRun.waitFor(() -> false, 100);
        Toolbar toolbar = home.findViewById(R.id.deckNavigationToolbar);
        MenuItem logOut = toolbar.getMenu().findItem(0);
        assertNotNull(logOut);
        assertEquals("Log Out", logOut.getTitle().toString());
        toolbar.getMenu().performIdentifierAction(0, 0);
        AppRun.waitFor(() -> false, 100);
        assertTrue(AppRun.moduleFragment(home) instanceof LoginFragment);
        assertFalse(UserSession.isLoggedIn(home));
    }
}
