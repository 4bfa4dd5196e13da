/*
 * Drives the student's home screen and the screens reached from it (the course picker, result
 * details, the online exam page and the profile) under Robolectric against the local test server,
 * through helpers inherited from AppTest. Most tests first sign in and store a program, course and
 * exam pick in shared preferences with pick. They then build HomeActivity with setup(), so its
 * requests are already sent, and poll with waitFor until the asynchronous answers reach the views.
 * Failure cases switch the server to one status and body with serverAnswers, giving named
 * endpoints their own bodies, and then count or read toasts. Static fields of the picker, details
 * and web activities carry data from one screen to the next, so tests read or set them directly.
 */
package com.solleza.udvashunmesh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solleza.udvashunmesh.ui.common_web_view.view.CommonWebActivity;
import com.solleza.udvashunmesh.ui.course.view.CourseActivity;
import com.solleza.udvashunmesh.ui.home.view.HomeActivity;
import com.solleza.udvashunmesh.ui.my_profile.view.MyProfile;
import com.solleza.udvashunmesh.ui.splash.view.SplashActivity;
import com.solleza.udvashunmesh.ui.view_details.view.ViewDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import lecho.lib.hellocharts.view.LineChartView;

public class HomeTest extends AppTest {

    /** Signs the student in and stores what the first-run picker stores for these picks. */
    private void pick(String registrationNo, String programId, String sessionId, String program,
                      String courseId, String course, String examId, String exam, String result, String code) throws Exception {
        // The token returned by login signs every later request; the stored profile image is read
        // from the data.image field of the GetStudentInfo answer, so a reply without that field
        // stops the test here.
        String token = login(registrationNo);
        String info = post(BASE + "GetStudentInfo?t=" + token);
        SharedPreferenceManager preferences = SharedPreferenceManager.getInstance(app);
        preferences.setString("PROFILE_IMAGE", JsonParser.parseString(info).getAsJsonObject()
                .getAsJsonObject("data").get("image").getAsString());
        preferences.setString("PROGRAM_ID", programId);
        preferences.setString("SESSION_ID", sessionId);
        preferences.setString("PROGRAM_NAME", program);
        preferences.setString("COURSE_ID", courseId);
        preferences.setString("COURSE_NAME", course);
        preferences.setString("EXAM_ID", examId);
        preferences.setString("EXAM_NAME", exam);
        preferences.setString("EXAM_RESULT", result);
        preferences.setString("EXAM_CODE", code);
    }

    private void pickPhysicsExam1() throws Exception {
        // Student 1001 in the HSC program (session 26), course 101, exam 1001 with result 39; most
        // tests start from this pick.
        pick("1001", "1", "26", "HSC Academic Program", "101", "Physics", "1001", "Physics Weekly Exam 1", "39", "PHY-W1");
    }

    private HomeActivity home() {
        // setup() takes the activity through create, start, resume and visible, so by the time it
        // returns the screen has sent its first requests.
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Home once the graph of the picked exam has come, as the student sees it before tapping on. */
    private HomeActivity loadedHome() {
        HomeActivity home = home();
        // The score reads empty or "0" until the picked exam's graph has arrived (the empty graph
        // shows "0"), so any other value means the graph is loaded.
        waitFor(() -> !"".equals(text(home, R.id.tv_my_score)) && !"0".equals(text(home, R.id.tv_my_score)));
        return home;
    }

    @Test
    public void homeShowsNoticesPictureLabelsAndScoresAndExitsOnSecondBack() throws Exception {
        pickPhysicsExam1();
        HomeActivity home = home();
        RecyclerView notices = home.findViewById(R.id.rv_home_notice);
        View latest = row(notices, R.id.tv_title, "Physics weekly exam 3 routine");
        assertEquals(3, notices.getAdapter().getItemCount());
        assertEquals("2026-12-15", ((android.widget.TextView) latest.findViewById(R.id.tv_time_ago)).getText().toString());
        // Widths of 32 and 64 pixels check that the notice icon and the profile picture set on the
        // views are the images the server serves for them.
        assertEquals(32, ((ImageView) latest.findViewById(R.id.iv_notification_icon)).getDrawable().getIntrinsicWidth());
        // A color filter on the right bar shows the row's bar was tinted.
        assertNotNull(((ImageView) latest.findViewById(R.id.v_right_bar)).getDrawable().getColorFilter());
        assertEquals(64, ((ImageView) home.findViewById(R.id.iv_profile)).getDrawable().getIntrinsicWidth());

        assertEquals("HSC Academic Program", text(home, R.id.tv_select_program));
        assertEquals("Physics", text(home, R.id.tv_select_course));
        assertEquals("Physics Weekly Exam 1", text(home, R.id.tv_select_exam));
        // The score comes from the asynchronous graph request, so it is polled, while the three
        // picker labels above are already set when setup returns.
        waitFor(() -> "24".equals(text(home, R.id.tv_my_score)));
        // Worked values: my score 24 is shown against the exam total of 30, and the top score 46.0
        // against 50; only the top score keeps a decimal.
        assertEquals(" /30", text(home, R.id.tv_my_score_main));
        assertEquals("46.0", text(home, R.id.tv_top_score));
        assertEquals(" /50", text(home, R.id.tv_top_main));

        // Back needs a double press: the first press only toasts, idling 2100 ms lets that window
        // lapse so the next press counts as a first press again, and the third press, made at
        // once, finishes the screen.
        home.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void requestsThatTheServerFailsEndWithItsStatus() throws Exception {
        pickPhysicsExam1();
        // The real icon list is fetched before the failures start, so the second home below can be
        // given it.
        String icons = post(BASE + "GetIconList");
        // From here every request gets status 500 with an empty body.
        serverAnswers(500, "");
        HomeActivity failed = home();
        // the icon list and the graph's exams
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        // The progress bar is hidden even though both requests failed.
        assertEquals(View.GONE, failed.findViewById(R.id.progress_bar).getVisibility());
        // Only GetIconList gets its real answer now; everything else still fails.
        serverAnswers(500, "", Map.of("GetIconList", icons));
        HomeActivity home = home();
        // the graph's exams and the notices
        waitFor(() -> ShadowToast.shownToastCount() == 4);
        // Each tap on program, course and online exam sends its own failing request behind a
        // loading dialog; waiting for each dialog to close keeps the three failures in order and
        // adds one toast each, giving 4 + 3 = 7.
        for (int id : new int[]{R.id.rl_program, R.id.rl_course, R.id.rl_online_exam}) {
            home.findViewById(id).performClick();
            android.app.Dialog loading = ShadowDialog.getLatestDialog();
            waitFor(() -> !loading.isShowing());
        }
        assertEquals(7, ShadowToast.shownToastCount());
        assertEquals("Internal Server Error", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aStudentWithoutProgramsGetsAnEmptyProgramPicker() throws Exception {
        pickPhysicsExam1();
        // Every request fails except GetStudentInfo, whose programList is empty; tapping the
        // program row must still open CourseActivity.
        serverAnswers(500, "", Map.of("GetStudentInfo", "{\"isSuccess\":true,\"message\":\"Success\",\"data\":{\"programList\":[]}}"));
        home().findViewById(R.id.rl_program).performClick();
        assertEquals(CourseActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void emptyPicksReadBackFromStorageDrawTheEmptyGraph() throws Exception {
        pickPhysicsExam1();
        // a value read back from the preferences file is a new String, not the "" literal
        SharedPreferenceManager.getInstance(app).setString("COURSE_ID", new String(""));
        SharedPreferenceManager.getInstance(app).setString("EXAM_ID", new String(""));
        // With the course and exam IDs stored as empty strings that are equal to "" but not the
        // same object, home must still draw the empty graph ("0") and view details must ask for
        // the course. The check is by value.
        HomeActivity home = home();
        assertEquals("0", text(home, R.id.tv_my_score));
        home.findViewById(R.id.rl_view_details).performClick();
        assertEquals("Please select your course", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theGraphKeepsOneLabelAnExamWhenHomeIsShownAgain() throws Exception {
        pickPhysicsExam1();
        // The controller is kept so the same screen can later be paused and resumed.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        ViewGroup chartView = home.findViewById(R.id.any_chart_view);
        // The chart view is the last child of its container.
        LineChartView chart = (LineChartView) chartView.getChildAt(chartView.getChildCount() - 1);
        waitFor(() -> "24".equals(text(home, R.id.tv_my_score)));
        assertEquals(4, chart.getLineChartData().getAxisXBottom().getValues().size());
        // The data object drawn first is remembered. Resuming loads the graph again, and waiting
        // for a different object ensures the count below is read from the second draw, which must
        // still have four bottom-axis labels instead of a growing number.
        Object shown = chart.getLineChartData();
        controller.pause().resume();
        waitFor(() -> chart.getLineChartData() != shown);
        assertEquals(4, chart.getLineChartData().getAxisXBottom().getValues().size());
    }

    @Test
    public void aNoticeWhoseIconIsNotInTheListShowsTheNoticeIcon() throws Exception {
        pickPhysicsExam1();
        // The icon list is cut down to its first entry, and the real notices for this token are
        // fetched, so the server can answer with just these two while every other request fails.
        JsonObject icons = JsonParser.parseString(post(BASE + "GetIconList")).getAsJsonObject();
        JsonArray firstOnly = new JsonArray();
        firstOnly.add(icons.getAsJsonArray("data").get(0));
        icons.add("data", firstOnly);
        String notices = post(BASE + "GetPost?t=" + SharedPreferenceManager.getInstance().getString(Constants.STUDENT_TOKEN) + "&h=true&p=1");
        serverAnswers(500, "", Map.of("GetIconList", icons.toString(), "GetPost", notices));
        RecyclerView list = home().findViewById(R.id.rv_home_notice);
        View result = row(list, R.id.tv_title, "পদার্থবিজ্ঞান সাপ্তাহিক পরীক্ষার ফলাফল");
        // The result notice's icon is no longer in the list, so its row falls back to the app's
        // notice drawable.
        assertEquals(R.drawable.ic_udvash_notice,
                shadowOf(((ImageView) result.findViewById(R.id.iv_notification_icon)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aPickerFromHomeBroughtBackStillStoresThePickAndCloses() throws Exception {
        pickPhysicsExam1();
        home().findViewById(R.id.rl_program).performClick();
        // nextStarted takes the picker intent off the queue, so it doesn't show up in later
        // checks.
        nextStarted();
        ActivityController<CourseActivity> controller = Robolectric.buildActivity(CourseActivity.class).setup();
        // The picker goes through pause, stop, restart, start and resume, as when the user returns
        // to it. A pick made afterwards must still store program ID 2 and close the picker.
        controller.pause().stop().restart().start().resume();
        pickFromPicker(controller.get(), "Engineering Admission Program");
        assertEquals("2", SharedPreferenceManager.getInstance().getString("PROGRAM_ID"));
    }

    @Test
    public void aTokenTheServerDidNotHandOutShowsUnauthorized() throws Exception {
        pickPhysicsExam1();
        // The stored token is swapped for one the server never issued, so home's requests answer
        // Unauthorized, which is shown as a toast.
        SharedPreferenceManager.getInstance(app).setString(Constants.STUDENT_TOKEN, "not-a-token");
        home();
        waitForToast("Unauthorized");
    }

    @Test
    public void changingTheProgramClearsCourseAndExamThenBothArePickedAgain() throws Exception {
        pickPhysicsExam1();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();

        home.findViewById(R.id.rl_program).performClick();
        assertEquals(CourseActivity.class.getName(), nextStarted().getComponent().getClassName());
        // CourseActivity.page is static and chooses the list the picker shows; the tapped row sets
        // it to 0 here, 1 for the course row and 2 for the exam row.
        assertEquals(0, CourseActivity.page);
        pickFromPicker("Engineering Admission Program");
        // Pausing and resuming makes home read the new pick back; a new program resets the course
        // and exam labels to their prompts.
        controller.pause().resume();
        assertEquals("Engineering Admission Program", text(home, R.id.tv_select_program));
        assertEquals("Select Course", text(home, R.id.tv_select_course));
        assertEquals("Select Exam", text(home, R.id.tv_select_exam));

        home.findViewById(R.id.rl_course).performClick();
        assertEquals(CourseActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(1, CourseActivity.page);
        pickFromPicker("Higher Mathematics");
        controller.pause().resume();
        assertEquals("Higher Mathematics", text(home, R.id.tv_select_course));

        home.findViewById(R.id.rl_exam).performClick();
        assertEquals(CourseActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(2, CourseActivity.page);
        pickFromPicker("Mathematics Model Test 2");
        controller.pause().resume();
        assertEquals("Mathematics Model Test 2", text(home, R.id.tv_select_exam));
        // Mathematics Model Test 2 is stored as exam 2002, and its graph gives this student a
        // score of 41.
        assertEquals("2002", SharedPreferenceManager.getInstance().getString("EXAM_ID"));
        waitFor(() -> "41".equals(text(home, R.id.tv_my_score)));
    }

    private void pickFromPicker(String name) {
        // A fresh picker is built; it shows the list chosen by the static page the home tap set.
        pickFromPicker(Robolectric.buildActivity(CourseActivity.class).setup().get(), name);
    }

    private void pickFromPicker(CourseActivity picker, String name) {
        // The tap goes to the name text inside the row, and the picker must finish once it has
        // stored the pick.
        row(picker.findViewById(R.id.rvCourse), R.id.tv_course_name, name).findViewById(R.id.tv_course_name).performClick();
        assertTrue(picker.isFinishing());
    }

    @Test
    public void onlineExamOpensTheServersExamPage() throws Exception {
        pickPhysicsExam1();
        home().findViewById(R.id.rl_online_exam).performClick();
        assertEquals(CommonWebActivity.class.getName(), nextStarted().getComponent().getClassName());
        CommonWebActivity web = Robolectric.buildActivity(CommonWebActivity.class).setup().get();
        assertEquals("Online Exam", text(web, R.id.tv_toolbar_title));
        // The exam page URL carries the signed-in student's registration number, 1001.
        assertEquals("http://localhost:8765/api/online-exam?r=1001",
                shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view_custom)).getLastLoadedUrl());
    }

    @Test
    public void onlineExamWithoutOneToastsTheServersMessage() throws Exception {
        // Student 1004 in the engineering program has no exam running, so the server's message is
        // toasted and nothing opens.
        pick("1004", "2", "25", "Engineering Admission Program", "201", "Higher Mathematics", "2001", "Mathematics Model Test 1", "55", "MAT-MT1");
        home().findViewById(R.id.rl_online_exam).performClick();
        waitForToast("No online exam is running for your programs");
    }

    @Test
    public void resultDetailsShowMarksAndMeritAndOpenTheSolution() throws Exception {
        pickPhysicsExam1();
        loadedHome().findViewById(R.id.rl_view_details).performClick();
        assertEquals(ViewDetailsActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The details screen is built fresh; it reads the exam list that home left in
        // ViewDetailsActivity's static data.
        ViewDetailsActivity details = Robolectric.buildActivity(ViewDetailsActivity.class).setup().get();
        assertEquals("Physics", text(details, R.id.tv_toolbar_title));
        RecyclerView list = details.findViewById(R.id.rv_details_view);

        // Tapping the button expands the row and requests its marks. Worked numbers: MCQ 24 plus
        // written 15 gives the total of 39, the same as the stored result, and the highest mark
        // 46.0 matches home's top score.
        row(list, R.id.tv_item_title, "Physics Weekly Exam 1").findViewById(R.id.button).performClick();
        waitFor(() -> "2".equals(field(list, "Physics Weekly Exam 1", R.id.tv_branch_merit_value)));
        assertEquals("3", field(list, "Physics Weekly Exam 1", R.id.tv_central_merit_value));
        assertEquals("24", field(list, "Physics Weekly Exam 1", R.id.tv_mcq_value));
        assertEquals("15", field(list, "Physics Weekly Exam 1", R.id.tv_written_value));
        assertEquals("39", field(list, "Physics Weekly Exam 1", R.id.tv_total_value));
        assertEquals("46.0", field(list, "Physics Weekly Exam 1", R.id.tv_highest_marks_value));

        row(list, R.id.tv_item_title, "Physics Weekly Exam 1").findViewById(R.id.rl_bangla_version).performClick();
        Intent pdf = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        assertEquals("application/pdf", pdf.getType());
        // The Bangla solution opens a PDF viewing intent whose file name is made of exam ID 1001
        // and a language suffix.
        assertEquals("http://localhost:8765/api/solutions/1001-bn.pdf", pdf.getData().toString());

        // Scrolling makes the third row bound before it is looked up.
        list.scrollToPosition(2);
        row(list, R.id.tv_item_title, "Physics Weekly Exam 3").findViewById(R.id.button).performClick();
        // The marks are shown as the server gives them, a dash for merit and "A" for the total.
        waitFor(() -> "-".equals(field(list, "Physics Weekly Exam 3", R.id.tv_branch_merit_value)));
        assertEquals("A", field(list, "Physics Weekly Exam 3", R.id.tv_total_value));

        // the solution of the tapped row, not of the row opened last
        row(list, R.id.tv_item_title, "Physics Weekly Exam 1").findViewById(R.id.rl_english_version).performClick();
        assertEquals("http://localhost:8765/api/solutions/1001-en.pdf", shadowOf(details).getNextStartedActivity().getData().toString());
    }

    @Test
    public void resultDetailsThatTheServerFailsStopLoadingWithItsMessage() throws Exception {
        pickPhysicsExam1();
        loadedHome().findViewById(R.id.rl_view_details).performClick();
        nextStarted();
        ViewDetailsActivity details = Robolectric.buildActivity(ViewDetailsActivity.class).setup().get();
        RecyclerView list = details.findViewById(R.id.rv_details_view);

        // Every request fails from here.
        serverAnswers(500, "");
        View exam1 = row(list, R.id.tv_item_title, "Physics Weekly Exam 1");
        exam1.findViewById(R.id.button).performClick();
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        // The main looper is idled so the failure's callbacks have run before the row is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        // the open row has no solution links yet
        exam1.findViewById(R.id.rl_bangla_version).performClick();
        // No activity was started, so the tap did nothing.
        assertNull(shadowOf(details).getNextStartedActivity());

        // The status is 200 but isSuccess is false: the server's message becomes the toast and the
        // loading dialog still closes.
        serverAnswers(200, "{\"isSuccess\":false,\"message\":\"No result found for this exam\"}");
        View exam2 = row(list, R.id.tv_item_title, "Physics Weekly Exam 2");
        exam2.findViewById(R.id.button).performClick();
        waitForToast("No result found for this exam");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void resultDetailsRestoredWithoutTheirListOpenEmpty() {
        // With no exam list handed over, as after the screen is restored, the details screen must
        // still be built, with no adapter on the list.
        ViewDetailsActivity.examResultData = null;
        ViewDetailsActivity details = Robolectric.buildActivity(ViewDetailsActivity.class).setup().get();
        assertNull(((RecyclerView) details.findViewById(R.id.rv_details_view)).getAdapter());
    }

    @Test
    public void resultDetailsWithATokenTheServerDidNotHandOutStopLoading() throws Exception {
        pickPhysicsExam1();
        loadedHome().findViewById(R.id.rl_view_details).performClick();
        nextStarted();
        // The token is swapped after home has loaded, so only the details request uses the unknown
        // token.
        SharedPreferenceManager.getInstance(app).setString(Constants.STUDENT_TOKEN, "not-a-token");
        ViewDetailsActivity details = Robolectric.buildActivity(ViewDetailsActivity.class).setup().get();
        row(details.findViewById(R.id.rv_details_view), R.id.tv_item_title, "Physics Weekly Exam 1")
                .findViewById(R.id.button).performClick();
        // The last shown dialog is the loading dialog for this tap; it must show first and then
        // close when the request ends.
        android.app.Dialog loading = ShadowDialog.getShownDialogs().get(ShadowDialog.getShownDialogs().size() - 1);
        assertTrue(loading.isShowing());
        waitFor(() -> !loading.isShowing());
    }

    private static String field(RecyclerView list, String exam, int id) {
        // The row is looked up again on every call, since rows can be rebound between reads.
        return ((android.widget.TextView) row(list, R.id.tv_item_title, exam).findViewById(id)).getText().toString();
    }

    @Test
    public void resultDetailsAskForTheCourseThenTheExam() throws Exception {
        // The student is signed in with nothing picked: view details asks for a course first, then
        // for an exam once COURSE_ID is set.
        login("1001");
        HomeActivity home = home();
        home.findViewById(R.id.rl_view_details).performClick();
        assertEquals("Please select your course", ShadowToast.getTextOfLatestToast());
        SharedPreferenceManager.getInstance(app).setString("COURSE_ID", "101");
        home.findViewById(R.id.rl_view_details).performClick();
        assertEquals("Please select your exam", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void profileShowsTheStudentAndLogoutStartsOver() throws Exception {
        pickPhysicsExam1();
        SharedPreferenceManager preferences = SharedPreferenceManager.getInstance(app);
        preferences.setString("STUDENT_NAME", "Rahim Uddin");
        preferences.setString("STUDENT_REG", "1001");
        preferences.setString("STUDENT_EMAIL", "rahim@example.com");
        preferences.setString("STUDENT_DATE_OF_BIRTH", "2008-03-14");
        preferences.setString("STUDENT_BLOOD_GROUP", "B+");
        // Tapping the profile picture opens MyProfile, which shows the student fields stored
        // above.
        home().findViewById(R.id.iv_profile).performClick();
        assertEquals(MyProfile.class.getName(), nextStarted().getComponent().getClassName());

        MyProfile profile = Robolectric.buildActivity(MyProfile.class).setup().get();
        assertEquals("Rahim Uddin", text(profile, R.id.tv_profile_name));
        assertEquals("1001", text(profile, R.id.tv_regi_no));
        assertEquals("rahim@example.com", text(profile, R.id.tv_email));
        assertEquals("2008-03-14", text(profile, R.id.tv_birth_date));
        assertEquals("B+", text(profile, R.id.tv_blood));
        assertEquals(64, ((ImageView) profile.findViewById(R.id.iv_profile)).getDrawable().getIntrinsicWidth());

        profile.findViewById(R.id.tv_logout).performClick();
        Intent splash = nextStarted();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // Logout starts the splash screen in a new, cleared task and empties the stored token and
        // name.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, splash.getFlags());
        assertEquals("", SharedPreferenceManager.getInstance().getString(Constants.STUDENT_TOKEN));
        assertEquals("", SharedPreferenceManager.getInstance().getString("STUDENT_NAME"));
    }
}
