/*
 * Tests the membership lookup module, run through the app menu under Robolectric against a stub
 * server that is restarted for each test. Both tests fill in the email, last name and member
 * number fields and press the lookup button, then read the screen's current module fragment and
 * the latest toast. A successful lookup swaps the sign-up form for a membership card, and signing
 * out swaps it back. A missing field and an unknown number each keep the form and show a different
 * toast.
 */
package com.caldara.tapwrench.centaman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;


import com.caldara.tapwrench.AppRun;
import com.caldara.tapwrench.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CentamanTest {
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
     * Sets all three fields before the button is pressed, so each lookup uses exactly the values
     * given.
     */
    private static void lookUp(Activity home, String email, String lastName, String number) {
        ((EditText) home.findViewById(R.id.editTextEmail)).setText(email);
        ((EditText) home.findViewById(R.id.editTextLastName)).setText(lastName);
        ((EditText) home.findViewById(R.id.editTextMemberID)).setText(number);
        home.findViewById(R.id.btnLookupMembership).performClick();
    }

    @Test
    public void signUp_findsTheMembershipAndShowsTheCard() {
        Activity home = AppRun.startApp();
        Activity screen = AppRun.openFromMenu(home, "Membership");
        assertTrue(AppRun.moduleFragment(screen) instanceof CentamanSignUpFragment);

        lookUp(screen, "demo.member@example.com", "Sample", "66689");

        // The card fragment can appear before its text is filled in, so the wait also needs the
        // member's name to be visible.
        assertTrue(AppRun.waitFor(() -> AppRun.moduleFragment(screen) instanceof CentamanMembershipCardFragment
                && AppRun.visibleText(AppRun.moduleFragment(screen).getView()).contains("Sam Sample")));
        List<String> card = AppRun.visibleText(AppRun.moduleFragment(screen).getView());
        assertTrue(card.contains("Member # 66689"));
        // The success toast is read after the card is shown.
        assertEquals("Membership Found", ShadowToast.getTextOfLatestToast());
        // the member's photo id, kept in Realm by the authentication, is shown on the card
        assertEquals(View.VISIBLE, AppRun.moduleFragment(screen).getView().findViewById(R.id.centamanMemberPhotoImageView).getVisibility());

        // signing out leads back to the form
        AppRun.moduleFragment(screen).getView().findViewById(R.id.centamanSignOutButton).performClick();
        // Signing out replaces the card with the sign-up form again, and the test waits for it.
        assertTrue(AppRun.waitFor(() -> AppRun.moduleFragment(screen) instanceof CentamanSignUpFragment));
    }

    @Test
    public void signUp_refusesAWrongNumberOrAnEmptyField() {
        Activity home = AppRun.startApp();
        Activity screen = AppRun.openFromMenu(home, "Membership");

        lookUp(screen, "demo.member@example.com", "Sample", "");
        // The check for empty fields is local, so a short pause is enough before reading the
        // toast.
        AppRun.waitFor(() -> false, 200);
        assertEquals("All fields are required.", ShadowToast.getTextOfLatestToast());

        lookUp(screen, "demo.member@example.com", "Sample", "12345");
        // A number the server does not recognise gives this toast and leaves the sign-up form in
        // place.
        assertTrue(AppRun.waitFor(() -> "Member details not found".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(AppRun.moduleFragment(screen) instanceof CentamanSignUpFragment);
    }
}
