/*
 * Lets a student pick a program, then a course, then an exam, saving each choice to shared
 * preferences. It either closes after one pick or walks the full chain to HomeActivity. In the
 * full flow onCreate asks the presenter for program data. Each successful callback caches its
 * response in a static field, sets the title and fills the single RecyclerView with a new adapter,
 * whose tap handler stores the pick, hides the list and requests the next level. When fromActivity
 * is the "HomeActivity" literal no request is made: the list for the step held in page is rebuilt
 * from the cached responses, and any pick closes the screen.
 */
package com.solleza.udvashunmesh.ui.course.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solleza.udvashunmesh.Constants;
import com.solleza.udvashunmesh.R;
import com.solleza.udvashunmesh.SharedPreferenceManager;
import com.solleza.udvashunmesh.Utilities;
import com.solleza.udvashunmesh.custom_ui.TextViewCircularBold;
import com.solleza.udvashunmesh.ui.course.CourseContact;
import com.solleza.udvashunmesh.ui.course.model.CourseModelResponse;
import com.solleza.udvashunmesh.ui.course.model.ExamModelResponse;
import com.solleza.udvashunmesh.ui.course.presenter.CoursePresenterImpl;
import com.solleza.udvashunmesh.ui.home.model.StudentInfoResponse;
import com.solleza.udvashunmesh.ui.home.view.HomeActivity;

/**
 * Acts as the presenter's view: the three data callbacks and onErrorResponse are its inputs, and
 * showToast is the common failure exit that also stops the spinner.
 */
public class CourseActivity extends Activity implements CourseContact.CourseView, View.OnClickListener {

    /**
     * One list shows programs, courses or exams in turn; each step installs a new adapter rather
     * than reusing the old one.
     */
    @BindView(R.id.rvCourse)
    RecyclerView rvCourse;

    @BindView(R.id.iv_cross)
    ImageView btnCross;

    @BindView(R.id.ll_parent)
    RelativeLayout llParent;

    /**
     * Shown while a request is pending; hidden by each data callback and by showToast.
     */
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.tv_toolbar_title)
    TextViewCircularBold tvToolbarTitle;

    CourseAdapter courseAdapter;
    ProgramAdapter programAdapter;

    ExamAdapter examAdapter;

    /**
     * Selects the mode in every branch that reads it; it is compared with == against the
     * "HomeActivity" literal, and onStop sets it to null when the screen finishes.
     */
    public static String fromActivity = "";

    /**
     * Responses cached across instances: initPresenter redraws from them in HomeActivity mode, and
     * toResult hands all three to HomeActivity's static fields.
     */
    public static StudentInfoResponse studentInfoRes;
    public static CourseModelResponse courseModelRes;
    public static ExamModelResponse examModelRes;

    /**
     * Step reached in the full flow: 0 is programs, 1 courses, 2 exams. A program tap sets 1 and a
     * course tap sets 2 before the fetch. For example, page 2 with examModelRes set shows "Select
     * Exam" in HomeActivity mode, while page 2 with examModelRes null shows nothing and fetches
     * nothing.
     */
    public static int page = 0;

    CourseContact.CoursePresenter presenter;


    /**
     * Builds the course list from courseResponse; a tap stores the course and, in the full flow,
     * requests that course's exams.
     */
    private void initCourseAdapter(final CourseModelResponse courseResponse) {
        rvCourse.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false);
        courseAdapter = new CourseAdapter(courseResponse.getData(), this, new CourseContact.OnItemClickListener() {
            @Override
            public void onItemClick(final View view, final int position) {

                // While offline a tap only shows a toast, so no preference changes without a
                // network.
                if (Utilities.isNetworkAvailable(CourseActivity.this)) {
                    // Ids become strings through + "", so the check below compares text with text;
                    // a null id becomes "null".
                    String courseId = courseResponse.getData().get(position).getCourseId() + "";
                    String courseName = courseResponse.getData().get(position).getCourse() + "";

                    // A course other than the saved one clears the four exam keys, so an exam
                    // picked under the previous course is not kept; tapping the saved course again
                    // leaves them.
                    if (courseId.equals(SharedPreferenceManager.getInstance().getString("COURSE_ID"))) {
                        Log.d("CourseSaved", "ekhane na");
                    } else {
                        Log.d("CourseSaved", "ekhane");
                        SharedPreferenceManager.getInstance(CourseActivity.this).setString("EXAM_ID", "");
                        SharedPreferenceManager.getInstance(CourseActivity.this).setString("EXAM_NAME", "");
                        SharedPreferenceManager.getInstance(CourseActivity.this).setString("EXAM_RESULT", "");
                        SharedPreferenceManager.getInstance(CourseActivity.this).setString("EXAM_CODE", "");
                    }

                    SharedPreferenceManager.getInstance(CourseActivity.this).setString("COURSE_ID", courseId);
                    SharedPreferenceManager.getInstance(CourseActivity.this).setString("COURSE_NAME", courseName);

                    Log.d("SAVED_COURSE", courseId + "----" + SharedPreferenceManager.getInstance().getString("COURSE_ID"));

                    // In HomeActivity mode the pick is already saved and the screen just closes;
                    // otherwise page moves to 2 and the list stays hidden until the exam response
                    // arrives.
                    if (fromActivity == "HomeActivity") {
                        finish();
                    } else {
                        page = 2;
                        rvCourse.setVisibility(View.GONE);
                        rvCourse.removeAllViewsInLayout();
                        toExam(courseId);
                    }

                } else {
                    showToast("Please check your internet connection");
                }
            }
        });

        rvCourse.setAdapter(courseAdapter);
        rvCourse.setLayoutManager(linearLayoutManager);

    }

    /**
     * Builds the exam list; a tap saves id, name, obtained marks and code, then either closes the
     * screen or goes on to HomeActivity.
     */
    private void initExamAdapter(final ExamModelResponse examResponse) {
        rvCourse.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false);
        examAdapter = new ExamAdapter(examResponse.getData(), this, new CourseContact.OnItemClickListener() {
            @Override
            public void onItemClick(final View view, final int position) {

                if (Utilities.isNetworkAvailable(CourseActivity.this)) {

                    String examId = examResponse.getData().get(position).getExamId() + "";
                    String examName = examResponse.getData().get(position).getExamName() + "";
                    String result = examResponse.getData().get(position).getObtainedMarks() + "";
                    String examCode = examResponse.getData().get(position).getExamCode() + "";

                    SharedPreferenceManager.getInstance(CourseActivity.this).setString("EXAM_ID", examId);
                    SharedPreferenceManager.getInstance(CourseActivity.this).setString("EXAM_NAME", examName);
                    SharedPreferenceManager.getInstance(CourseActivity.this).setString("EXAM_RESULT", result);
                    SharedPreferenceManager.getInstance(CourseActivity.this).setString("EXAM_CODE", examCode);

                    // Unlike the other levels, page is left unchanged here, so it stays 2 after an
                    // exam pick.
                    if (fromActivity == "HomeActivity") {
                        finish();
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        rvCourse.setVisibility(View.GONE);
                        rvCourse.removeAllViewsInLayout();
                        // toResult hides the spinner shown just before it, since it starts
                        // HomeActivity at once without a request.
                        toResult();
                    }

                } else {
                    showToast("Please check your internet connection");
                }


            }
        });

        rvCourse.setAdapter(examAdapter);
        rvCourse.setLayoutManager(linearLayoutManager);

    }

    /**
     * Chooses between redrawing a cached step and starting the fetch chain; it must run after
     * binding because it sets the title and may fill rvCourse.
     */
    private void initPresenter() {
        presenter = new CoursePresenterImpl(this);

        if (fromActivity == "HomeActivity") {

            // Each branch needs its cached response; if the one for the current page is null, no
            // branch matches and the screen stays empty with no request.
            if (page == 0 && studentInfoRes != null) {
                tvToolbarTitle.setText("Select Program");
                initProgramAdapter(studentInfoRes);
            } else if (page == 1 && courseModelRes != null) {
                tvToolbarTitle.setText("Select Course");

                initCourseAdapter(courseModelRes);
            } else if (page == 2 && examModelRes != null) {
                tvToolbarTitle.setText("Select Exam");
                initExamAdapter(examModelRes);
            }

        } else {
            // The full flow starts here with the stored student token; the answer comes back in
            // onProgramDataFetch or onErrorResponse.
            presenter.requestForProgramData(SharedPreferenceManager.getInstance(this).getString(Constants.STUDENT_TOKEN));
        }
    }

    /**
     * Shows the spinner and asks for the courses of one program in one session; answered by
     * onCourseDataFetch.
     */
    private void toCourse(String programId, String sessionId) {
        progressBar.setVisibility(View.VISIBLE);
        presenter.requestForCourseData(SharedPreferenceManager.getInstance(this).getString(Constants.STUDENT_TOKEN), programId, sessionId);
    }

    /**
     * Answered by onExamDataFetched, which builds the exam list on success.
     */
    private void toExam(String courseId) {
        progressBar.setVisibility(View.VISIBLE);

        presenter.requestForExamData(SharedPreferenceManager.getInstance(this).getString(Constants.STUDENT_TOKEN), courseId);
    }

    /**
     * Ends the full flow. The cached responses are copied into HomeActivity's static fields before
     * it starts, so it has them without fetching, and PROGRAM_CHANGE is reset to false.
     */
    private void toResult() {
        progressBar.setVisibility(View.GONE);

        Intent intent = new Intent(CourseActivity.this, HomeActivity.class);
        HomeActivity.studentRes = studentInfoRes;
        HomeActivity.courseRes = courseModelRes;
        HomeActivity.examRes = examModelRes;

        SharedPreferenceManager.getInstance().setBoolean("PROGRAM_CHANGE", false);

        // NEW_TASK together with CLEAR_TASK drops every activity in the task, so going back from
        // HomeActivity does not return to this chooser.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        finish();
        startActivity(intent);
        Utilities.showForwardTransition(CourseActivity.this);

    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    /**
     * Returns the application context, not this activity; callers that need the Activity use
     * getActivityContext.
     */
    @Override
    public Context getContext() {
        return getApplicationContext();
    }


    /**
     * The adapter reads its rows from the static studentInfoRes while taps read the studentInfo
     * argument, so callers must assign the static field first; onProgramDataFetch does this just
     * before its call.
     */
    public void initProgramAdapter(final StudentInfoResponse studentInfo) {
        rvCourse.setVisibility(View.VISIBLE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false);

        programAdapter = new ProgramAdapter(studentInfoRes.getData().getProgramList(), this, new CourseContact.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                if (Utilities.isNetworkAvailable(CourseActivity.this)) {
                    String programId = studentInfo.getData().getProgramList().get(position).getProgramId() + "";
                    String sessionId = studentInfo.getData().getProgramList().get(position).getSessionId() + "";
                    String programName = studentInfo.getData().getProgramList().get(position).getProgram() + "";

                    // In HomeActivity mode only a different program rewrites the program keys and
                    // clears the course and exam keys; picking the current one keeps everything.
                    // Either way the screen closes.
                    if (fromActivity == "HomeActivity") {
                        if (!programId.equals(SharedPreferenceManager.getInstance().getString("PROGRAM_ID"))) {
                            SharedPreferenceManager.getInstance(CourseActivity.this).setString("PROGRAM_ID", programId);
                            SharedPreferenceManager.getInstance(CourseActivity.this).setString("SESSION_ID", sessionId);
                            SharedPreferenceManager.getInstance(CourseActivity.this).setString("PROGRAM_NAME", programName);

                            SharedPreferenceManager.getInstance(CourseActivity.this).setString("EXAM_ID", "");
                            SharedPreferenceManager.getInstance(CourseActivity.this).setString("EXAM_NAME", "");
                            SharedPreferenceManager.getInstance(CourseActivity.this).setString("EXAM_CODE", "");
                            SharedPreferenceManager.getInstance(CourseActivity.this).setString("EXAM_RESULT", "");
                            SharedPreferenceManager.getInstance(CourseActivity.this).setString("COURSE_ID", "");
                            SharedPreferenceManager.getInstance(CourseActivity.this).setString("COURSE_NAME", "");
                        }

                        finish();
                    } else {
                        // In the full flow the program keys are written on every tap without
                        // clearing course or exam; the course tap later clears the exam keys when
                        // the course changes.
                        page = 1;
                        rvCourse.setVisibility(View.GONE);
                        rvCourse.removeAllViewsInLayout();

                        SharedPreferenceManager.getInstance(CourseActivity.this).setString("PROGRAM_ID", programId);
                        SharedPreferenceManager.getInstance(CourseActivity.this).setString("SESSION_ID", sessionId);
                        SharedPreferenceManager.getInstance(CourseActivity.this).setString("PROGRAM_NAME", programName);

                        toCourse(programId, sessionId);
                    }

                } else {
                    showToast("Please check your internet connection");
                }
            }
        });

        rvCourse.setAdapter(programAdapter);
        rvCourse.setLayoutManager(linearLayoutManager);

    }


    /**
     * The close button appears only in HomeActivity mode; in the full flow the spinner shows at
     * once, because initPresenter starts a request.
     */
    public void initView() {
        btnCross.setOnClickListener(this);
        if (fromActivity == "HomeActivity") {
            btnCross.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_cross:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public void onCourseDataFetch(CourseModelResponse courseModelRes) {

        // The spinner is hidden before the check, so success and failure both end it.
        progressBar.setVisibility(View.GONE);

        // Only a successful response is cached and listed; on failure the message is shown and the
        // earlier cached value is kept.
        if (courseModelRes.isSuccess) {
            CourseActivity.courseModelRes = courseModelRes;
            tvToolbarTitle.setText("Select Course");
            // The parent slides in from the right to mark the move to a new level; all three lists
            // use the same animation.
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_slide_in_right);
            llParent.startAnimation(animation);
            initCourseAdapter(courseModelRes);

        } else {
            showToast(courseModelRes.getMessage());
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course);
        // Binding must come before initView and initPresenter, which both use the bound views.
        ButterKnife.bind(this);

        initView();
        initPresenter();

    }

    @Override
    public void onErrorResponse(String message) {
        // The list that a tap hid comes back, so the student can pick again.
        rvCourse.setVisibility(View.VISIBLE);
        showToast(message);
    }

    @Override
    public void onExamDataFetched(ExamModelResponse examModelRes) {
        progressBar.setVisibility(View.GONE);

        // Same pattern as the course callback: cache and list on success, otherwise show the
        // message and keep the earlier cache.
        if (examModelRes.isSuccess) {
            CourseActivity.examModelRes = examModelRes;
            tvToolbarTitle.setText("Select Exam");
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_slide_in_right);
            llParent.startAnimation(animation);
            initExamAdapter(examModelRes);

        } else {
            showToast(examModelRes.getMessage());
        }
    }

    /**
     * Profile fields are stored only from a successful response, which carries them.
     */
    @Override
    public void onProgramDataFetch(final StudentInfoResponse studentInfoRes) {

        // Profile keys are saved before the list is built, so screens that read them get values
        // from this response.
        progressBar.setVisibility(View.GONE);

        if (studentInfoRes.getIsSuccess()) {
            SharedPreferenceManager.getInstance(this).setString("STUDENT_NAME", studentInfoRes.getData().getName());
            SharedPreferenceManager.getInstance(this).setString("STUDENT_EMAIL", studentInfoRes.getData().getEmail());
            SharedPreferenceManager.getInstance(this).setString("STUDENT_BLOOD_GROUP", studentInfoRes.getData().getBloodGroup());
            SharedPreferenceManager.getInstance(this).setString("STUDENT_DATE_OF_BIRTH", studentInfoRes.getData().getDateOfBirth());
            SharedPreferenceManager.getInstance(this).setString("STUDENT_REG", studentInfoRes.getData().getRegistrationNo());
            SharedPreferenceManager.getInstance(this).setString("PROFILE_IMAGE", studentInfoRes.getData().getImage());
            // Assigns the static cache from the parameter of the same name, which
            // initProgramAdapter needs before it reads the static field.
            CourseActivity.studentInfoRes = studentInfoRes;
            tvToolbarTitle.setText("Select Program");
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_slide_in_right);
            llParent.startAnimation(animation);
            Log.d("INITVIEW", "initView: fromResponse" + studentInfoRes.getData().getProgramList().size());
            initProgramAdapter(studentInfoRes);

        } else {
            showToast(studentInfoRes.getMessage());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Once this screen is done, a later launch that does not set this again runs the full
        // fetch flow, because null never equals "HomeActivity". A screen brought back keeps it.
        if (isFinishing()) {
            fromActivity = null;
        }
    }


    @Override
    public void showToast(String message) {
        // Each call hides the spinner first, so a failure message never appears with the spinner
        // still running.
        progressBar.setVisibility(View.GONE);
        Utilities.showShortToast(CourseActivity.this, message);
    }
}
