/*
 * Checks the help and terms links on the login landing screen against the test server. Help
 * fetches its text into a dialog with an OK button, and terms fetches a privacy page URL and opens
 * it in CommonWebActivity. Each link also has a failing case, one with a base URL where nothing
 * answers and one with a reply that has no URL, and both end in a "try again" toast.
 */
package com.solleza.udvashunmesh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import com.solleza.udvashunmesh.ui.common_web_view.view.CommonWebActivity;
import com.solleza.udvashunmesh.ui.login_landing.view.LoginLandingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginLandingTest extends AppTest {

    private LoginLandingActivity landing() {
        // The base URL is stored before the screen is built, so the links' requests go to the test
        // server.
        storeBaseUrl();
        return Robolectric.buildActivity(LoginLandingActivity.class).setup().get();
    }

    @Test
    public void helpShowsTheServersHelpInADialogThatOkCloses() {
        landing().findViewById(R.id.tvHelp).performClick();
        // Waiting skips the ProgressDialog shown during the fetch; the first other dialog is the
        // help dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.tv_message)).getText().toString().startsWith("Having trouble"));
        assertEquals("Phone: 09600-000000", ((TextView) dialog.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals("Email: helpdesk@example.com", ((TextView) dialog.findViewById(R.id.tv_email)).getText().toString());
        dialog.findViewById(R.id.btn_okay).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void helpWithoutAnAnswerToastsTryAgain() {
        LoginLandingActivity landing = landing();
        // Nothing listens on port 1, so the help request fails; the link stays enabled so the user
        // can try again.
        SharedPreferenceManager.getInstance(app).setString(Constants.BASE_URL, "http://localhost:1/");
        landing.findViewById(R.id.tvHelp).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Please try again later."));
        assertTrue(landing.findViewById(R.id.tvHelp).isEnabled());
    }

    @Test
    public void termsWithoutAPrivacyUrlToastTryAgain() throws Exception {
        LoginLandingActivity landing = landing();
        // An empty JSON object has no privacy URL, so only the toast appears and no screen starts.
        serverAnswers(200, "{}");
        landing.findViewById(R.id.tvTerm).performClick();
        waitForToast("Please try again later");
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void termsOpenThePrivacyPage() {
        landing().findViewById(R.id.tvTerm).performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(CommonWebActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The title is handed over through CommonWebActivity's static toolbarTitle, which the web
        // screen shows.
        assertEquals("Terms and Conditions", CommonWebActivity.toolbarTitle);
        CommonWebActivity web = Robolectric.buildActivity(CommonWebActivity.class).setup().get();
        assertEquals("Terms and Conditions", ((TextView) web.findViewById(R.id.tv_toolbar_title)).getText().toString());
        assertEquals("http://localhost:8765/api/privacy",
                shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view_custom)).getLastLoadedUrl());
    }
}
