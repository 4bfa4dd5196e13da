/*
 * Sends registration numbers from the login screen to the test server and checks what follows. A
 * known number gets an OTP and opens the OTP screen, an unknown one shows the server's message, a
 * 500 answer shows its status text and closes the loading dialog, and a blank number is refused on
 * the screen without a request.
 */
package com.solleza.udvashunmesh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.solleza.udvashunmesh.ui.OTP.view.OTPActivity;
import com.solleza.udvashunmesh.ui.login.view.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTest {

    private LoginActivity login;

    @Before
    public void openLogin() {
        storeBaseUrl();
        // Each test gets a fresh login screen built after the base URL is stored.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void send(String registrationNo) {
        ((EditText) login.findViewById(R.id.et_reg)).setText(registrationNo);
        login.findViewById(R.id.btn_send).performClick();
    }

    @Test
    public void knownNumberGetsAnOtpAndOpensTheOtpScreen() {
        send("1002");
        waitForToast("An OTP has been sent to your registered phone number");
        assertEquals(OTPActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The number reaches the OTP screen through OTPActivity's static regNumber.
        assertEquals("1002", OTPActivity.regNumber);
        // server.sentOtp reads back what the test server made for this number; it must be 6
        // characters long.
        assertEquals(6, server.sentOtp("1002").length());
    }

    @Test
    public void unknownNumberShowsTheServersMessageAndStays() {
        send("9999");
        waitForToast("No student found with registration number 9999");
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aServerErrorIsShownAndStopsTheLoading() throws Exception {
        serverAnswers(500, "");
        send("1002");
        waitForToast("Internal Server Error");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void emptyNumberIsRefusedWithoutARequest() {
        // A number of spaces counts as empty: the field shows an error, and there is no toast and
        // no request.
        send("  ");
        assertEquals("Enter valid registration number", ((EditText) login.findViewById(R.id.et_reg)).getError().toString());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
