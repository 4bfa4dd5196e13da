/*
 * Drives the OTP verification screen under Robolectric. Setup posts an OTP request for
 * registration number 1003, sets the static OTPActivity.regNumber and only then builds the
 * activity. Each test types into et_otp and clicks btn_verify through verify. It then checks the
 * toast text, which activity was started next and the LOGGED_IN and token values in
 * SharedPreferenceManager. The cases are the code the server sent, a wrong code, an HTTP 500 reply
 * and an empty field.
 */
package com.solleza.udvashunmesh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.solleza.udvashunmesh.ui.OTP.view.OTPActivity;
import com.solleza.udvashunmesh.ui.course.view.CourseActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class OTPTest extends AppTest {

    private OTPActivity otpScreen;

    @Before
    public void askForAnOtp() throws Exception {
        storeBaseUrl();
        post(BASE + "StudentOtpRequest?r=1003");
        // A static field keeps its value across tests in the same class loader, so it is assigned
        // in every setup before buildActivity rather than once.
        OTPActivity.regNumber = "1003";
        otpScreen = Robolectric.buildActivity(OTPActivity.class).setup().get();
    }

    private void verify(String otp) {
        ((EditText) otpScreen.findViewById(R.id.et_otp)).setText(otp);
        otpScreen.findViewById(R.id.btn_verify).performClick();
    }

    @Test
    public void theSentOtpStoresTheTokenAndOpensThePicker() {
        verify(server.sentOtp("1003"));
        waitForToast("Login successful");
        assertEquals(CourseActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The token must be 36 characters long, the length of a UUID string: 32 hex digits plus 4
        // hyphens.
        assertEquals(36, SharedPreferenceManager.getInstance().getString(Constants.STUDENT_TOKEN).length());
        assertTrue(SharedPreferenceManager.getInstance().getBoolean("LOGGED_IN"));
    }

    @Test
    public void aWrongOtpShowsTheServersMessage() {
        String sent = server.sentOtp("1003");
        // Picks a code that cannot match the one sent. If the sent OTP happens to be 000000 it
        // sends 111111; otherwise it sends 000000.
        verify(sent.equals("000000") ? "111111" : "000000");
        waitForToast("The OTP is not valid");
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(SharedPreferenceManager.getInstance().getBoolean("LOGGED_IN"));
    }

    @Test
    public void aServerErrorIsShownAndStopsTheLoading() throws Exception {
        serverAnswers(500, "");
        verify("123456");
        waitForToast("Internal Server Error");
        // After the error toast, the latest dialog must already be closed, so a failed request
        // must not leave the loading indicator up.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void anEmptyOtpIsRefused() {
        verify("");
        // An empty code is rejected by the error on the input field, and no next activity may be
        // started.
        assertEquals("Enter valid OTP", ((EditText) otpScreen.findViewById(R.id.et_otp)).getError().toString());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
