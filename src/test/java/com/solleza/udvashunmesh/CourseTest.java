package com.solleza.udvashunmesh;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.solleza.udvashunmesh.ui.course.view.CourseActivity;
import com.solleza.udvashunmesh.ui.home.view.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CourseTest extends AppTest {

    @Test
    public void firstRunPicksProgramCourseAndExamThenOpensHome() throws Exception {
        login("1001");
        CourseActivity picker = Robolectric.buildActivity(CourseActivity.class).setup().get();
        RecyclerView list = picker.findViewById(R.id.rvCourse);

        row(list, R.id.tv_course_name, "HSC Academic Program").findViewById(R.id.tv_course_name).performClick();
        assertEquals("Rahim Uddin", SharedPreferenceManager.getInstance().getString("STUDENT_NAME"));
        assertEquals("B+", SharedPreferenceManager.getInstance().getString("STUDENT_BLOOD_GROUP"));
        assertEquals("1", SharedPreferenceManager.getInstance().getString("PROGRAM_ID"));

        row(list, R.id.tv_course_name, "Chemistry").findViewById(R.id.tv_course_name).performClick();
        assertEquals("Select Exam", waitForTitle(picker, "Select Exam"));
        assertEquals("102", SharedPreferenceManager.getInstance().getString("COURSE_ID"));

        row(list, R.id.tv_course_name, "Chemistry Weekly Exam 2").findViewById(R.id.tv_course_name).performClick();
        Intent home = nextStarted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        assertEquals("1012", SharedPreferenceManager.getInstance().getString("EXAM_ID"));
        assertEquals("36", SharedPreferenceManager.getInstance().getString("EXAM_RESULT"));
        assertEquals("CHE-W2", SharedPreferenceManager.getInstance().getString("EXAM_CODE"));
    }

    private static String waitForTitle(CourseActivity picker, String title) {
        waitFor(() -> title.equals(text(picker, R.id.tv_toolbar_title)));
        return text(picker, R.id.tv_toolbar_title);
    }
}
