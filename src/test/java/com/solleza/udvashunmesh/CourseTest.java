/*
 * Drives the course picker against the API server that AppTest starts, with a student logged in
 * over HTTP first. One test walks the whole first-run choice of program, then course, then exam.
 * It checks the values stored in preferences and the flags of the intent that opens the home
 * screen. The others swap in a server that fails or answers unsuccessfully, and check that the
 * spinner stops, a toast shows and the list stays. Every test builds its own picker activities and
 * waits for their answers by idling the main looper.
 */
package com.solleza.udvashunmesh;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solleza.udvashunmesh.ui.course.view.CourseActivity;
import com.solleza.udvashunmesh.ui.home.view.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class CourseTest extends AppTest {

    @Test
    public void firstRunPicksProgramCourseAndExamThenOpensHome() throws Exception {
        // Runs the OTP exchange directly over HTTP and stores the base URL and token, so the
        // picker's requests reach the test server as a signed-in student.
        login("1001");
        CourseActivity picker = Robolectric.buildActivity(CourseActivity.class).setup().get();
        RecyclerView list = picker.findViewById(R.id.rvCourse);

        // Tapping a program stores the student's profile fields and the program id, and fills the
        // same list with that program's courses. The expected values are the ones the server holds
        // for student 1001.
        row(list, R.id.tv_course_name, "HSC Academic Program").findViewById(R.id.tv_course_name).performClick();
        assertEquals("Rahim Uddin", SharedPreferenceManager.getInstance().getString("STUDENT_NAME"));
        assertEquals("B+", SharedPreferenceManager.getInstance().getString("STUDENT_BLOOD_GROUP"));
        assertEquals("1", SharedPreferenceManager.getInstance().getString("PROGRAM_ID"));

        row(list, R.id.tv_course_name, "Chemistry").findViewById(R.id.tv_course_name).performClick();
        // The toolbar title changing to "Select Exam" shows the list has moved from courses to
        // exams.
        assertEquals("Select Exam", waitForTitle(picker, "Select Exam"));
        assertEquals("102", SharedPreferenceManager.getInstance().getString("COURSE_ID"));

        row(list, R.id.tv_course_name, "Chemistry Weekly Exam 2").findViewById(R.id.tv_course_name).performClick();
        // nextStarted waits rather than checking at once, because the home screen may start only
        // after more work on the main looper.
        Intent home = nextStarted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // NEW_TASK together with CLEAR_TASK makes home the only activity in a new task, so back
        // cannot return to the picker.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        assertEquals("1012", SharedPreferenceManager.getInstance().getString("EXAM_ID"));
        // Picking an exam also stores its result and its code next to its id.
        assertEquals("36", SharedPreferenceManager.getInstance().getString("EXAM_RESULT"));
        assertEquals("CHE-W2", SharedPreferenceManager.getInstance().getString("EXAM_CODE"));
    }

    @Test
    public void requestsThatTheServerFailsStopTheSpinnerAndKeepTheList() throws Exception {
        login("1001");
        CourseActivity programs = Robolectric.buildActivity(CourseActivity.class).setup().get();
        row(programs.findViewById(R.id.rvCourse), R.id.tv_course_name, "HSC Academic Program");
        // A second picker has its program clicked, so it lists that program's courses while the
        // first still lists programs.
        CourseActivity courses = Robolectric.buildActivity(CourseActivity.class).setup().get();
        row(courses.findViewById(R.id.rvCourse), R.id.tv_course_name, "HSC Academic Program").findViewById(R.id.tv_course_name).performClick();
        row(courses.findViewById(R.id.rvCourse), R.id.tv_course_name, "Physics");
        // From here every request gets a 500 with an empty body, until drain in AppTest puts the
        // API server back after the test.
        serverAnswers(500, "");

        // the courses of a program, then the exams of a course
        for (CourseActivity picker : new CourseActivity[]{programs, courses}) {
            RecyclerView list = picker.findViewById(R.id.rvCourse);
            // The first laid-out row is a program in the first picker and a course in the second,
            // so its click asks for courses or for exams.
            TextView first = list.getChildAt(0).findViewById(R.id.tv_course_name);
            String name = first.getText().toString();
            first.performClick();
            // The spinner shows before the looper idles, so the click sets it at once.
            assertEquals(View.VISIBLE, picker.findViewById(R.id.progress_bar).getVisibility());
            waitFor(() -> picker.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
            // The toast is the HTTP reason phrase of the 500 reply.
            assertEquals("Internal Server Error", ShadowToast.getTextOfLatestToast());
            assertEquals(View.VISIBLE, list.getVisibility());
            // The tapped row is still laid out, so the failure left the list as it was.
            row(list, R.id.tv_course_name, name);
        }

        // the programs
        CourseActivity failed = Robolectric.buildActivity(CourseActivity.class).setup().get();
        // A picker created now loads its programs from the failing server.
        waitFor(() -> failed.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        // Three toasts in all: one for each failed click in the loop and one for the failed
        // program load, so the successful loads before the switch showed none.
        assertEquals(3, ShadowToast.shownToastCount());
    }

    @Test
    public void anUnsuccessfulProgramAnswerShowsItsMessage() throws Exception {
        login("1001");
        // The status is 200 but isSuccess is false, so the picker shows the server's message
        // instead of a list, and the spinner still stops.
        serverAnswers(200, "{\"isSuccess\":false,\"message\":\"No programs found\"}");
        CourseActivity picker = Robolectric.buildActivity(CourseActivity.class).setup().get();
        waitForToast("No programs found");
        assertEquals(View.GONE, picker.findViewById(R.id.progress_bar).getVisibility());
    }

    /**
     * Returns the title once it matches, so the assertion reads naturally. If the title never
     * changes, waitFor throws an AssertionError after ten seconds.
     */
    private static String waitForTitle(CourseActivity picker, String title) {
        waitFor(() -> title.equals(text(picker, R.id.tv_toolbar_title)));
        return text(picker, R.id.tv_toolbar_title);
    }
}
