/*
 * Tests the form module, which builds a form from the server, checks required and email fields,
 * and posts entries. Fields are found by element id through view tags inside the form layout, and
 * the server's stored entries are fetched over HTTP to see whether anything was sent. The second
 * test loads the form once, then stops the server and opens the form again: it still shows,
 * validation still works, and sending fails with a message. tearDown restores the FORMS kind that
 * the drawer rewrites in the shared configuration, and stops the server only if it was not already
 * cleared.
 */
package com.caldara.tapwrench.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.caldara.tapwrench.AppRun;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.util.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FormsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        restoreFormsKind(AppConfig.configuration);
        if (server != null) {
            server.stop();
        }
    }

    /** The drawer turns the FORMS module's settings into a CUSTOMACTIVITY in place: put them back for later tests. */
    @SuppressWarnings("unchecked")
    private static void restoreFormsKind(Object value) {
        // Walks maps and lists recursively. Any map whose ActivityName is FormsActivity gets Kind
        // FORMS back and loses ActivityName, and its values are still searched, so nested copies
        // are fixed as well.
        if (value instanceof Map) {
            Map<String, Object> map = (Map<String, Object>) value;
            if (FormsActivity.class.getName().equals(map.get("ActivityName"))) {
                map.put("Kind", "FORMS");
                map.remove("ActivityName");
            }
            for (Object v : map.values()) {
                restoreFormsKind(v);
            }
        } else if (value instanceof List) {
            for (Object v : (List<Object>) value) {
                restoreFormsKind(v);
            }
        }
    }

    private static EditText field(Activity form, long elementId) {
        // The element id is boxed to a Long, and findViewWithTag compares with equals, so a tag
        // stored as an Integer would not match; a missing tag gives null and a
        // NullPointerException.
        return form.findViewById(R.id.formContentLayout).findViewWithTag(elementId)
                .findViewById(R.id.editableTextInputEditText);
    }

    /** The entries the server keeps for the form ("" while there are none). */
    private String entries() {
        // Reads the entries straight from the stub server, using the sample token.
        String url = "http://127.0.0.1:" + server.getPort() + "/api/v3/pageparts/formmodules/119/entries?token=sample-api-key";
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    @Test
    public void form_isBuiltValidatedAndSubmitted() {
        Activity home = AppRun.startApp();
        Activity form = AppRun.openFromMenu(home, "Contact Us");
        assertTrue(form instanceof FormsActivity);
        Button send = form.findViewById(R.id.formSubmitButton);
        assertTrue(AppRun.waitFor(() -> send.getVisibility() == View.VISIBLE));
        assertEquals("Send", send.getText().toString());

        // a required field left empty is refused, nothing is sent
        field(form, 1).setText("Ada Visitor");
        field(form, 2).setText("ada@example.com");
        send.performClick();
        // Validation errors are given a short pause of 300 with a condition that never holds.
        AppRun.waitFor(() -> false, 300);
        // Field 4 is the required field left empty; field 1 was filled, so it carries no error.
        assertEquals("This field is required!", String.valueOf(field(form, 4).getError()));
        assertNull(field(form, 1).getError());
        assertEquals("", entries());

        field(form, 4).setText("When do you open?");
        send.performClick();
        // The server's entries are polled until the sent message shows up.
        assertTrue(AppRun.waitFor(() -> entries().contains("When do you open?")));
        assertTrue(entries().contains("Ada Visitor"));
        // the form starts over once sent
        assertTrue(AppRun.waitFor(() -> field(form, 4).getText().length() == 0));
    }

    @Test
    public void form_storedFormShownWhenServerDown_badEmailAndFailedSendingRefused() {
        Activity home = AppRun.startApp();
        Activity first = AppRun.openFromMenu(home, "Contact Us");
        assertTrue(AppRun.waitFor(() -> first.findViewById(R.id.formSubmitButton).getVisibility() == View.VISIBLE));
        // The first screen is finished before the server stops, so the second open builds the form
        // again with no server.
        first.finish();
        server.stop();
        // Null tells tearDown not to stop this server a second time.
        server = null;

        Activity form = AppRun.openFromMenu(home, "Contact Us");
        Button send = form.findViewById(R.id.formSubmitButton);
        // The button is visible at once even without a server, while a toast asks the user to
        // check the network.
        assertEquals(View.VISIBLE, send.getVisibility());
        assertTrue(AppRun.waitFor(() -> form.getString(R.string.check_network_message).equals(ShadowToast.getTextOfLatestToast())));

        field(form, 1).setText("Ada Visitor");
        // An address without an at sign fails the email check before any sending is tried.
        field(form, 2).setText("ada.example.com");
        field(form, 4).setText("When do you open?");
        send.performClick();
        assertEquals("Please enter a valid email address.", String.valueOf(field(form, 2).getError()));

        field(form, 2).setText("ada@example.com");
        send.performClick();
        assertTrue(AppRun.waitFor(() -> "The form could not be sent. Please try again later."
                .equals(ShadowToast.getTextOfLatestToast())));
        // After the failed send the button is enabled again, so the user can retry.
        assertTrue(send.isEnabled());
    }
}
