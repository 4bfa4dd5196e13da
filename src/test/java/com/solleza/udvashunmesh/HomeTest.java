package com.solleza.udvashunmesh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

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

public class HomeTest extends AppTest {

    /** Signs the student in and stores what the first-run picker stores for these picks. */
    private void pick(String registrationNo, String programId, String sessionId, String program,
                      String courseId, String course, String examId, String exam, String result, String code) throws Exception {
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
        pick("1001", "1", "26", "HSC Academic Program", "101", "Physics", "1001", "Physics Weekly Exam 1", "39", "PHY-W1");
    }

    private HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Home once the graph of the picked exam has come, as the student sees it before tapping on. */
    private HomeActivity loadedHome() {
        HomeActivity home = home();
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
        assertEquals(32, ((ImageView) latest.findViewById(R.id.iv_notification_icon)).getDrawable().getIntrinsicWidth());
        assertNotNull(((ImageView) latest.findViewById(R.id.v_right_bar)).getDrawable().getColorFilter());
        assertEquals(64, ((ImageView) home.findViewById(R.id.iv_profile)).getDrawable().getIntrinsicWidth());

        assertEquals("HSC Academic Program", text(home, R.id.tv_select_program));
        assertEquals("Physics", text(home, R.id.tv_select_course));
        assertEquals("Physics Weekly Exam 1", text(home, R.id.tv_select_exam));
        waitFor(() -> "24".equals(text(home, R.id.tv_my_score)));
        assertEquals(" /30", text(home, R.id.tv_my_score_main));
        assertEquals("46.0", text(home, R.id.tv_top_score));
        assertEquals(" /50", text(home, R.id.tv_top_main));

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
    public void aTokenTheServerDidNotHandOutShowsUnauthorized() throws Exception {
        pickPhysicsExam1();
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
        assertEquals(0, CourseActivity.page);
        pickFromPicker("Engineering Admission Program");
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
        assertEquals("2002", SharedPreferenceManager.getInstance().getString("EXAM_ID"));
        waitFor(() -> "41".equals(text(home, R.id.tv_my_score)));
    }

    private void pickFromPicker(String name) {
        CourseActivity picker = Robolectric.buildActivity(CourseActivity.class).setup().get();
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
        assertEquals("http://localhost:8765/api/online-exam?r=1001",
                shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view_custom)).getLastLoadedUrl());
    }

    @Test
    public void onlineExamWithoutOneToastsTheServersMessage() throws Exception {
        pick("1004", "2", "25", "Engineering Admission Program", "201", "Higher Mathematics", "2001", "Mathematics Model Test 1", "55", "MAT-MT1");
        home().findViewById(R.id.rl_online_exam).performClick();
        waitForToast("No online exam is running for your programs");
    }

    @Test
    public void resultDetailsShowMarksAndMeritAndOpenTheSolution() throws Exception {
        pickPhysicsExam1();
        loadedHome().findViewById(R.id.rl_view_details).performClick();
        assertEquals(ViewDetailsActivity.class.getName(), nextStarted().getComponent().getClassName());
        ViewDetailsActivity details = Robolectric.buildActivity(ViewDetailsActivity.class).setup().get();
        assertEquals("Physics", text(details, R.id.tv_toolbar_title));
        RecyclerView list = details.findViewById(R.id.rv_details_view);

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
        assertEquals("http://localhost:8765/api/solutions/1001-bn.pdf", pdf.getData().toString());

        list.scrollToPosition(2);
        row(list, R.id.tv_item_title, "Physics Weekly Exam 3").findViewById(R.id.button).performClick();
        waitFor(() -> "-".equals(field(list, "Physics Weekly Exam 3", R.id.tv_branch_merit_value)));
        assertEquals("A", field(list, "Physics Weekly Exam 3", R.id.tv_total_value));
    }

    @Test
    public void resultDetailsWithATokenTheServerDidNotHandOutStopLoading() throws Exception {
        pickPhysicsExam1();
        loadedHome().findViewById(R.id.rl_view_details).performClick();
        nextStarted();
        SharedPreferenceManager.getInstance(app).setString(Constants.STUDENT_TOKEN, "not-a-token");
        ViewDetailsActivity details = Robolectric.buildActivity(ViewDetailsActivity.class).setup().get();
        row(details.findViewById(R.id.rv_details_view), R.id.tv_item_title, "Physics Weekly Exam 1")
                .findViewById(R.id.button).performClick();
        android.app.Dialog loading = ShadowDialog.getShownDialogs().get(ShadowDialog.getShownDialogs().size() - 1);
        assertTrue(loading.isShowing());
        waitFor(() -> !loading.isShowing());
    }

    private static String field(RecyclerView list, String exam, int id) {
        return ((android.widget.TextView) row(list, R.id.tv_item_title, exam).findViewById(id)).getText().toString();
    }

    @Test
    public void resultDetailsAskForTheCourseThenTheExam() throws Exception {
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
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, splash.getFlags());
        assertEquals("", SharedPreferenceManager.getInstance().getString(Constants.STUDENT_TOKEN));
        assertEquals("", SharedPreferenceManager.getInstance().getString("STUDENT_NAME"));
    }
}
