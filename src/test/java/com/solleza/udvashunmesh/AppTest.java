package com.solleza.udvashunmesh;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;


import apiserver.ApiServer;

import com.google.gson.JsonParser;
import com.solleza.udvashunmesh.ui.common_web_view.view.CommonWebActivity;
import com.solleza.udvashunmesh.ui.course.view.CourseActivity;
import com.solleza.udvashunmesh.ui.home.view.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Base of the app's tests: the stand-in API server runs in this JVM at the port of the app's root
 * URL, the app's preferences are bound as the splash binds them, and answers are awaited by idling
 * the main looper in short steps.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** The base URL that GetBaseUrl hands out, which the splash stores on the first launch. */
    protected static final String BASE = "http://localhost:" + ApiServer.DEFAULT_PORT + "/api/";

    protected static ApiServer server;
    /** A failing server in the stand-in's place, while a test needs one. */
    private static HttpServer failing;
    protected Application app;

    @Before
    public void bindApp() throws IOException {
        if (server == null) {
            server = ApiServer.start(ApiServer.DEFAULT_PORT);
        }
        app = RuntimeEnvironment.getApplication();
        SharedPreferenceManager.getInstance(app);
        // A new launch of the app starts with its static caches empty.
        CourseActivity.fromActivity = "";
        CourseActivity.page = 0;
        CourseActivity.studentInfoRes = null;
        CourseActivity.courseModelRes = null;
        CourseActivity.examModelRes = null;
        HomeActivity.studentRes = null;
        HomeActivity.courseRes = null;
        HomeActivity.examRes = null;
        CommonWebActivity.url = null;
        CommonWebActivity.toolbarTitle = null;
        CommonWebActivity.noticeId = null;
    }

    /** Lets the answers still on their way reach this test's screens, not the next test's. */
    @After
    public void drain() throws InterruptedException, IOException {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        if (failing != null) {
            failing.stop(0);
            failing = null;
            server = ApiServer.start(ApiServer.DEFAULT_PORT);
        }
    }

    /**
     * Puts a failing API server in the stand-in's place until the test ends: each request gets this
     * status and body, but for the endpoints that answers names, which get their answer with 200.
     */
    protected static void serverAnswers(int status, String body, Map<String, String> answers) throws IOException {
        if (failing == null) {
            server.stop();
        } else {
            failing.stop(0);
        }
        failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), ApiServer.DEFAULT_PORT), 0);
        failing.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String answer = answers.get(path.substring(path.lastIndexOf('/') + 1));
            byte[] bytes = (answer == null ? body : answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(answer == null ? status : 200, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        failing.start();
    }

    protected static void serverAnswers(int status, String body) throws IOException {
        serverAnswers(status, body, Map.of());
    }

    /** The laid-out row of the list whose view textId shows the text, waited for. */
    protected static View row(RecyclerView list, int textId, String text) {
        View[] found = new View[1];
        waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView label = list.getChildAt(i).findViewById(textId);
                if (label != null && text.equals(label.getText().toString())) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Signs the student in as the OTP screen does, with the OTP that the server sent, and stores
     * the base URL and the token as the app does.
     */
    protected String login(String registrationNo) throws IOException {
        post(BASE + "StudentOtpRequest?r=" + registrationNo);
        String answer = post(BASE + "StudentLogin?r=" + registrationNo + "&otp=" + server.sentOtp(registrationNo));
        String token = JsonParser.parseString(answer).getAsJsonObject().get("data").getAsString();
        storeBaseUrl();
        SharedPreferenceManager.getInstance(app).setString(Constants.STUDENT_TOKEN, token);
        return token;
    }

    protected void storeBaseUrl() {
        SharedPreferenceManager.getInstance(app).setString(Constants.BASE_URL, BASE);
    }

    protected static String post(String url) throws IOException {
        Request request = new Request.Builder().url(url).post(RequestBody.create(null, new byte[0])).build();
        return new OkHttpClient().newCall(request).execute().body().string();
    }

    protected void goOffline() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Idles the main looper until the condition holds, for ten seconds at most. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("the screen did not change in time");
    }

    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The activity that the app started last, waited for. */
    protected Intent nextStarted() {
        waitFor(() -> Shadows.shadowOf(app).peekNextStartedActivity() != null);
        return Shadows.shadowOf(app).getNextStartedActivity();
    }
}
