/*
 * Runs the home screen: it shows the chosen program, course and exam, draws a line chart of scores
 * across the course's exams, lists notifications, and opens the program, course, exam, result,
 * online-exam, notice and profile screens. The presenter does the network calls and answers
 * through the HomeView callbacks. Screens are opened by filling the target activity's static
 * fields before startActivity. Choices persist in SharedPreferenceManager under keys such as
 * COURSE_ID, EXAM_ID, EXAM_CODE and EXAM_RESULT. The requestType field decides whether an
 * exam-data reply opens the exam list, opens the result details or redraws the chart.
 */
package com.solleza.udvashunmesh.ui.home.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solleza.udvashunmesh.Constants;
import com.solleza.udvashunmesh.GoogleAnalyticsManager;
import com.solleza.udvashunmesh.R;
import com.solleza.udvashunmesh.SharedPreferenceManager;
import com.solleza.udvashunmesh.Utilities;
import com.solleza.udvashunmesh.custom_ui.TextViewCircularMedium;
import com.solleza.udvashunmesh.custom_ui.TextViewCircularRegular;
import com.solleza.udvashunmesh.ui.common_web_view.view.CommonWebActivity;
import com.solleza.udvashunmesh.ui.course.model.CourseModelResponse;
import com.solleza.udvashunmesh.ui.course.model.ExamModelResponse;
import com.solleza.udvashunmesh.ui.course.view.CourseActivity;
import com.solleza.udvashunmesh.ui.home.HomeContact;
import com.solleza.udvashunmesh.ui.home.model.ExamUrlResponseModel;
import com.solleza.udvashunmesh.ui.home.model.IconResponseModel;
import com.solleza.udvashunmesh.ui.home.model.NotificationModelResponse;
import com.solleza.udvashunmesh.ui.home.model.StudentInfoResponse;
import com.solleza.udvashunmesh.ui.home.presenter.HomePresenterImpl;
import com.solleza.udvashunmesh.ui.my_profile.view.MyProfile;
import com.solleza.udvashunmesh.ui.notice.view.NoticeActivity;
import com.solleza.udvashunmesh.ui.splash.model.PathModel;
import com.solleza.udvashunmesh.ui.view_details.view.ViewDetailsActivity;
import com.github.siyamed.shapeimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

public class HomeActivity extends Activity implements View.OnClickListener, HomeContact.HomeView {

    /**
     * Cached replies shared by every instance; when set, the click handlers reuse them instead of
     * asking the presenter again, and onExamDataFetched stores each successful exam reply in
     * examRes.
     */
    public static CourseModelResponse courseRes;
    public static ExamModelResponse examRes;
    public static StudentInfoResponse studentRes;
    @BindView(R.id.rl_program)
    RelativeLayout btnProgram;
    @BindView(R.id.rl_course)
    RelativeLayout btnCourse;
    @BindView(R.id.rl_exam)
    RelativeLayout btnExam;
    @BindView(R.id.rl_online_exam)
    RelativeLayout btnOnlineExam;
    @BindView(R.id.rl_view_details)
    RelativeLayout btnViewDetails;
    @BindView(R.id.iv_profile)
    RoundedImageView ivProfile;
    @BindView(R.id.iv_notification)
    ImageView btnNotification;
    @BindView(R.id.any_chart_view)
    RelativeLayout lineChart;
    @BindView(R.id.tv_select_program)
    TextViewCircularRegular tvSelectProgram;
    @BindView(R.id.tv_select_course)
    TextViewCircularRegular tvSelectCourse;
    @BindView(R.id.tv_select_exam)
    TextViewCircularRegular tvSelectExam;
    @BindView(R.id.tv_my_score)
    TextViewCircularRegular tvMyScore;
    @BindView(R.id.tv_top_score)
    TextViewCircularRegular tvTopScore;
    @BindView(R.id.tv_my_score_main)
    TextViewCircularMedium tvMyScoreSmall;
    @BindView(R.id.tv_top_main)
    TextViewCircularMedium tvTopScoreSmall;
    @BindView(R.id.rv_home_notice)
    RecyclerView rvHomeNotification;
    @BindView(R.id.scroll_home)
    ScrollView scrollView;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    HomeNotificationAdapter homeNotificationAdapter;
    /**
     * Built in onCreate and added into the lineChart container, not bound from the layout, so
     * initGraph needs onCreate to have run first.
     */
    LineChartView lineChartView;
    /**
     * Kept only when the reply holds at least one icon; while null, the notification button shows
     * a wait message instead of opening notices.
     */
    IconResponseModel iconResponseModel;
    /**
     * Created in initView and shown or dismissed by almost every handler and callback, so it must
     * exist before any click or presenter reply.
     */
    ProgressDialog progressDialog;
    /**
     * True for the 2000 ms after a first back press; a second press in that window leaves the
     * activity.
     */
    boolean backPressedOnce = false;
    /**
     * Selects what onExamDataFetched does: 0 opens the exam list, 1 opens result details, 2
     * rebuilds the chart; the 1 and 2 branches reset it to 0.
     */
    int requestType = 0;
    /**
     * The four lists are reused between redraws and cleared before each refill, so the points of
     * an older reply are never mixed in.
     */
    List<PointValue> topScorePoints = new ArrayList<>();
    List<PointValue> myScorePoints = new ArrayList<>();
    List<PointValue> zeroPoints = new ArrayList<>();
    List<AxisValue> axisValues = new ArrayList<>();
    private LineChartData lineData;
    private LineChartData previewData;
    private HomeContact.HomePresenter mHomePresenter;
    private PathModel pathModel;

    /**
     * Reads the stored Base64 profile picture and decodes it to a bitmap; decodeByteArray returns
     * null when the bytes are not an image, and then the layout's default picture stays.
     */
    private void imageConvert() {
        String imageString = SharedPreferenceManager.getInstance().getString("PROFILE_IMAGE");
        byte[] encodeImageString = Base64.decode(imageString, Base64.DEFAULT);
        Bitmap imageBitmap = BitmapFactory.decodeByteArray(encodeImageString, 0, encodeImageString.length);
        if (imageBitmap != null) {
            ivProfile.setImageBitmap(imageBitmap);
        }
    }

    /**
     * With network, opens the course list from the cached courseRes unless the PROGRAM_CHANGE flag
     * is set; otherwise it fetches courses for the stored token, program and session, and
     * onCourseDataFetch opens the list. The dialog shown by onClick is dismissed here only when
     * offline; on the cached path onResume dismisses it on return.
     */
    private void onCourseClick() {
        if (Utilities.isNetworkAvailable(this)) {
            if (courseRes != null && !SharedPreferenceManager.getInstance().getBoolean("PROGRAM_CHANGE")) {
                Intent intent = new Intent(this, CourseActivity.class);
                CourseActivity.courseModelRes = courseRes;
                CourseActivity.fromActivity = "HomeActivity";
                CourseActivity.page = 1;
                startActivity(intent);
            } else {
                mHomePresenter.requestForCourseData(SharedPreferenceManager.getInstance(this).getString(Constants.STUDENT_TOKEN),
                        SharedPreferenceManager.getInstance(this).getString("PROGRAM_ID"),
                        SharedPreferenceManager.getInstance(this).getString("SESSION_ID"));
            }
        } else {
            progressDialog.dismiss();
            showToast("Please check your internet connection");
        }
    }

    /**
     * Same pattern for exams: the cached path is gated on courseRes and the flag, and the fetch
     * uses COURSE_ID, so with requestType at 0 the reply opens the exam list.
     */
    private void onExamClick() {
        if (Utilities.isNetworkAvailable(this)) {
            if (courseRes != null && !SharedPreferenceManager.getInstance().getBoolean("PROGRAM_CHANGE")) {
                Log.d("onpClick", HomeActivity.courseRes.getMessage());
                Intent intent = new Intent(this, CourseActivity.class);
                CourseActivity.examModelRes = examRes;
                CourseActivity.fromActivity = "HomeActivity";
                CourseActivity.page = 2;
                startActivity(intent);
            } else {
                mHomePresenter.requestForExamData(SharedPreferenceManager.getInstance(this).getString(Constants.STUDENT_TOKEN),
                        SharedPreferenceManager.getInstance(this).getString("COURSE_ID"));
            }
        } else {
            progressDialog.dismiss();
            showToast("Please check your internet connection");
        }
    }

    private void openProfile() {
        Intent intent = new Intent(this, MyProfile.class);
        startActivity(intent);
        Utilities.showForwardTransition(this);
    }

    /**
     * Collects app and device details for the icon request: the version as VERSION_NAME, a dot,
     * then VERSION_CODE, the app label, the platform constant, the OS release, the manufacturer
     * and the model. The result is also kept in pathModel.
     */
    private PathModel requiredData() {
        String versionName = Constants.VERSION_NAME + "." + Constants.VERSION_CODE;
        String appName = getApplicationInfo().loadLabel(getPackageManager()).toString();
        String platform = Constants.OS;
        String osVersion = Build.VERSION.RELEASE;
        String brand = Build.MANUFACTURER;
        String model = Build.MODEL;
        pathModel = new PathModel(appName, versionName, platform, osVersion, brand, model);
        return pathModel;
    }

    /**
     * CommonWebActivity reads its title and url from static fields, so both are set before the
     * activity starts.
     */
    private void toWebView(String url) {
        Intent intent = new Intent(this, CommonWebActivity.class);
        CommonWebActivity.toolbarTitle = "Online Exam";
        CommonWebActivity.url = url;
        startActivity(intent);
        Utilities.showForwardTransition(this);
    }

    @Override
    public void examUrlLoad(ExamUrlResponseModel examUrlResponseModel) {
        progressDialog.dismiss();
        if (examUrlResponseModel.getIsSuccess()) {
            toWebView(examUrlResponseModel.getData().getOnlineExamUrl());
        } else {
            showToast(examUrlResponseModel.getMessage());
        }
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public Context getContext() {
        return getApplicationContext();
    }

    /**
     * Builds the chart from five lines: top scores, my scores, a zero baseline, an empty line, and
     * a one-point marker at (index, score). Of these only the marker draws its point. The bottom
     * axis takes its labels from axisValues, and the left axis labels are limited to three
     * characters. Hiding the progress bar here ends the spinner whenever a chart is drawn.
     */
    public void initGraph(List<PointValue> topScorePoints,
                          List<PointValue> myScorePoints, List<PointValue> zeroPoints, List<AxisValue> axisValues,
                          int index, float score, int examMaxMark) {
        progress_bar.setVisibility(View.GONE);

        List<PointValue> markerScore = new ArrayList<>();
        PointValue pointValue = new PointValue(index, score);
        markerScore.add(pointValue);

        List<Line> lines = new ArrayList<Line>();
        List<PointValue> emptyPointList = new ArrayList<PointValue>();
        Line emptyLine = new Line(emptyPointList);

        Line topScoreLine = new Line(topScorePoints).setColor(Constants.TOP_SCORER_COLOR).setCubic(true);
        Line myScoreLine = new Line(myScorePoints).setColor(Constants.MY_SCORE_COLOR).setCubic(true);
        Line zeroLine = new Line(zeroPoints).setColor(Constants.POINTS_COLOR).setCubic(true);
        Line markerLine = new Line(markerScore).setColor(Constants.MY_SCORE_COLOR).setCubic(true);
        // The marker is the one line whose point is drawn, so it alone shows the selected exam's
        // score.
        markerLine.setHasPoints(true);

        lines.add(topScoreLine);
        lines.add(myScoreLine);
        lines.add(zeroLine);
        lines.add(emptyLine);
        lines.add(markerLine);

        LineChartData lineChartData = new LineChartData();
        lineChartData.setLines(lines);

        lineChartView.setZoomEnabled(true);
        lineChartView.setZoomType(ZoomType.HORIZONTAL);
        lineChartView.setScrollEnabled(true);
        lineChartView.setInteractive(true);

        // Grid lines are drawn for each x label, one per exam index set up by the caller.
        Axis axis = new Axis(axisValues).setHasLines(true);

        lineChartData.setAxisXBottom(axis);
        lineChartData.setAxisYLeft(new Axis().setHasLines(true).setMaxLabelChars(3));
        topScoreLine.setStrokeWidth(2);
        myScoreLine.setStrokeWidth(2);

        lineChartView.setScrollContainer(true);
        // Point drawing is turned off for the score, empty and zero lines so that only the
        // marker's dot shows.
        topScoreLine.setHasPoints(false);
        myScoreLine.setHasPoints(false);
        emptyLine.setHasPoints(false);
        zeroLine.setHasPoints(false);
        lineChartView.setLineChartData(lineChartData);


        final Viewport v = lineChartView.getMaximumViewport();
        // The viewport is set as (left, top, right, bottom), so the window spans x 0 to 8 (nine
        // exam slots) and y 0 to examMaxMark. It is both the maximum and the current viewport, so
        // the view opens fully zoomed out to that window.
        v.set(0, examMaxMark, 8, 0);

        lineChartView.setMaximumViewport(v);
        // get maximum viewport and set it as the current/active viewport
        lineChartView.setCurrentViewport(v);

    }

    public void initPresenter() {
        // Creates the presenter with this view and starts the startup chain: the icon reply in
        // onIconDataLoad then asks for notifications.
        mHomePresenter = new HomePresenterImpl(this);
        mHomePresenter.requestForIconList(requiredData());
    }

    public void initView() {
        // Uses bound views, so it runs after ButterKnife.bind; it also creates the progress dialog
        // that later handlers use.
        GoogleAnalyticsManager.getInstance().setScreen(Constants.ScreenName.HOME);
        progressDialog = Utilities.initProgressDialog(this, "Loading please wait..");
        btnProgram.setOnClickListener(this);
        btnCourse.setOnClickListener(this);
        btnExam.setOnClickListener(this);
        btnOnlineExam.setOnClickListener(this);
        btnViewDetails.setOnClickListener(this);
        btnNotification.setOnClickListener(this);
        ivProfile.setOnClickListener(this);
        // Turned off so the notice list moves with the outer ScrollView rather than scrolling on
        // its own.
        rvHomeNotification.setNestedScrollingEnabled(false);
    }

    @Override
    public void onBackPressed() {
        // First press sets the flag and shows a hint; a delayed task clears it after 2000 ms, so
        // only a second press within that time exits.
        if (backPressedOnce) {
            super.onBackPressed();
        } else {
            backPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 2000);
        }
    }

    @Override
    public void onClick(View view) {

        // Program, course and exam show the dialog before their handler runs; online exam sends
        // the URL request and then shows it; view details shows it inside onViewDetailsView; the
        // profile opens with no dialog.
        switch (view.getId()) {

            case R.id.rl_program: {
                progressDialog.show();
                onProgramClick();
                break;
            }
            case R.id.rl_course: {
                progressDialog.show();
                onCourseClick();
                break;
            }
            case R.id.rl_exam: {
                progressDialog.show();
                onExamClick();
                break;
            }
            case R.id.rl_online_exam: {
                mHomePresenter.requestForExamUrl(SharedPreferenceManager.getInstance().getString(Constants.STUDENT_TOKEN));
                progressDialog.show();
                break;
            }
            case R.id.rl_view_details: {
                onViewDetailsView();
                break;
            }
            case R.id.iv_notification: {
                // Notices need the icon data, which arrives only after the startup icon request
                // succeeds with a non-empty list.
                if (iconResponseModel != null) {
                    toNotice();
                } else {
                    showToast("Please wait, Notification data is not ready");
                }
                break;
            }
            case R.id.iv_profile: {
                openProfile();
                break;
            }

        }
    }

    @Override
    public void onCourseDataFetch(CourseModelResponse courseModelResponse) {
        progressDialog.dismiss();
        btnProgram.setEnabled(true);
        btnCourse.setEnabled(true);
        btnExam.setEnabled(true);
        if (courseModelResponse.getSuccess()) {
            Intent intent = new Intent(this, CourseActivity.class);
            CourseActivity.courseModelRes = courseModelResponse;
            CourseActivity.fromActivity = "HomeActivity";
            CourseActivity.page = 1;
            startActivity(intent);
        }
    }

    /**
     * Order matters: views are bound before initView uses them, and the chart view is made here
     * before onResume, which follows onCreate, draws into it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        initView();
        initPresenter();
        lineChartView = new LineChartView(this);
        lineChart.addView(lineChartView);
        // Scrolls back to the top in case the content opened at some other scroll position.
        scrollView.smoothScrollTo(0, 0);
        imageConvert();
    }

    @Override
    public void onExamDataFetched(ExamModelResponse examModelResponse) {
        progressDialog.dismiss();
        if (examModelResponse.getSuccess()) {
            HomeActivity.examRes = examModelResponse;
            if (requestType == 0) {
                Intent intent = new Intent(this, CourseActivity.class);
                CourseActivity.examModelRes = examModelResponse;
                CourseActivity.fromActivity = "HomeActivity";
                CourseActivity.page = 2;
                startActivity(intent);
            } else if (requestType == 2) {
                int fullMarks;
                requestType = 0;
                topScorePoints.clear();
                myScorePoints.clear();
                zeroPoints.clear();
                axisValues.clear();
                int maxExamScoreFull;
                // maxExamScoreFull is the first exam's full marks, or 0 for an empty list; it
                // serves only as the chart height when the stored result is absent.
                if(!examModelResponse.getData().isEmpty()){
                     maxExamScoreFull = examModelResponse.getData().get(0).getFullMarks();
                }else {
                    maxExamScoreFull = 0;
                }

                int markerIndex = 0;
                fullMarks = 0;
                // Each exam gets one point per line at x = i, so x indexes match positions in the
                // data list.
                for (int i = 0; i < examModelResponse.getData().size(); i++) {

                    // The exam whose id equals the stored EXAM_ID fills the score texts. The key
                    // is non-empty here because onResume sets requestType 2 only when EXAM_ID is
                    // set.
                    if (examModelResponse.getData().get(i).examId == Integer.parseInt(SharedPreferenceManager.getInstance().getString("EXAM_ID"))) {
                        tvMyScore.setText(examModelResponse.getData().get(i).getMcqMarks());
                        tvMyScoreSmall.setText(" /" + examModelResponse.getData().get(i).getMcqFullMarks());
                        tvTopScore.setText(examModelResponse.getData().get(i).getHighestMarks() + "");
                        tvTopScoreSmall.setText(" /" + examModelResponse.getData().get(i).getFullMarks());
                    }

                    String resultNum = examModelResponse.getData().get(i).getObtainedMarks();
                    // The points of each exam are scaled by its own full marks.
                    fullMarks = examModelResponse.getData().get(i).getFullMarks();
                    // markerIndex becomes the x index of the exam whose code matches EXAM_CODE. If
                    // none matches it stays 0, so the marker sits on the first exam.
                    if (examModelResponse.getData().get(i).examCode.equals(SharedPreferenceManager.getInstance().getString("EXAM_CODE"))) {
                        markerIndex = i;
                    }

                    // "A" obtained marks plot 0 on both score lines. Any other value goes to
                    // Float.parseFloat, which throws NumberFormatException on non-numeric text.
                    if (resultNum.equals("A")) {
                        topScorePoints.add(new PointValue(i, 0));
                        myScorePoints.add(new PointValue(i, 0));
                    } else {

                        // Marks are read as a percentage of full marks: highest marks 80 with full
                        // marks 50 give 80 / 100 * 50 = 40, and obtained "60" gives 30.
                        topScorePoints.add(new PointValue(i, (float) examModelResponse.getData().get(i).getHighestMarks() / 100 * fullMarks));
                        myScorePoints.add(new PointValue(i, Float.parseFloat(resultNum) / 100 * fullMarks));

                    }
                }

                // The marker sits on exam markerIndex, so it is scaled by that exam's full marks.
                if (!examModelResponse.getData().isEmpty()) {
                    fullMarks = examModelResponse.getData().get(markerIndex).getFullMarks();
                }

                // The baseline and the x labels get one entry per exam, labelled with its short
                // name, matching the indexes of the score points.
                if (HomeActivity.examRes.getData() != null) {
                    for (int i = 0; i < HomeActivity.examRes.getData().size(); i++) {
                        zeroPoints.add(new PointValue(i, 0));
                        axisValues.add(new AxisValue(i).setLabel(HomeActivity.examRes.getData().get(i).examShortName));
                    }
                }

                // With an absent result, the marker is drawn at 0 and the graph height comes from
                // the first exam's full marks. Otherwise the height is fixed at 100 and the marker
                // is EXAM_RESULT percent of fullMarks, e.g. "60" with fullMarks 50 gives 30.
                if (SharedPreferenceManager.getInstance().getString("EXAM_RESULT").equals("A")) {
                    initGraph(topScorePoints, myScorePoints, zeroPoints, axisValues, markerIndex, 0, maxExamScoreFull);
                } else
                    initGraph(topScorePoints, myScorePoints, zeroPoints, axisValues, markerIndex, fullMarks * (Float.parseFloat(SharedPreferenceManager.getInstance().getString("EXAM_RESULT")) / 100), 100);
            } else {
                // requestType 1 reaches here from onViewDetailsView, which opens the result
                // details once the exam list has been fetched.
                requestType = 0;
                Intent intent = new Intent(this, ViewDetailsActivity.class);
                ViewDetailsActivity.examResultData = examModelResponse.getData();
                ViewDetailsActivity.toolbarTitle = SharedPreferenceManager.getInstance().getString("COURSE_NAME");
                startActivity(intent);
                Utilities.showForwardTransition(this);
            }

            HomeActivity.examRes = examModelResponse;
        } else {
            // requestType is reset on failure as well, so the next reply does not reuse a stale
            // branch.
            requestType = 0;
            progress_bar.setVisibility(View.GONE);
            showToast("Please select your course");

        }
    }

    @Override
    public void onIconDataLoad(IconResponseModel iconResponseModel) {
        if (iconResponseModel.getData().size() > 0) {
            this.iconResponseModel = iconResponseModel;
        }
        mHomePresenter.requestForNotificationData(SharedPreferenceManager
                .getInstance(this).getString(Constants.STUDENT_TOKEN), true, 1);
    }

    @Override
    public void onNotificationDataLoad(NotificationModelResponse notificationModelResponse) {
        // An adapter with icons is used when some were loaded, otherwise the adapter without them;
        // a failed reply shows the server message.
        if (notificationModelResponse.isSuccess) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            if (iconResponseModel != null && iconResponseModel.getData().size() > 0) {
                homeNotificationAdapter = new HomeNotificationAdapter(notificationModelResponse.getData(), iconResponseModel.getData(), this, this);
            } else {
                homeNotificationAdapter = new HomeNotificationAdapter(notificationModelResponse.getData(), this, this);
            }
            rvHomeNotification.setAdapter(homeNotificationAdapter);
            rvHomeNotification.setLayoutManager(linearLayoutManager);
        } else {
            showToast(notificationModelResponse.getMessage());
        }
    }

    /**
     * Opens the program list from the cached studentRes if set, otherwise fetches it, and
     * onProgramDataFetch opens the list.
     */
    public void onProgramClick() {
        if (Utilities.isNetworkAvailable(this)) {
            if (studentRes != null) {
                Log.d("onpClick", studentRes.getMessage());
                Intent intent = new Intent(this, CourseActivity.class);
                CourseActivity.studentInfoRes = studentRes;
                CourseActivity.fromActivity = "HomeActivity";
                CourseActivity.page = 0;
                startActivity(intent);
            } else {
                mHomePresenter.requestForProgramData(SharedPreferenceManager.getInstance(this).getString(Constants.STUDENT_TOKEN));
            }
        } else {
            progressDialog.dismiss();
            showToast("Please check your internet connection");
        }
    }

    @Override
    public void onProgramDataFetch(StudentInfoResponse studentInfoResponse) {
        progressDialog.dismiss();
        if (studentInfoResponse.getIsSuccess()) {
            Intent intent = new Intent(this, CourseActivity.class);
            CourseActivity.studentInfoRes = studentInfoResponse;
            CourseActivity.fromActivity = "HomeActivity";
            CourseActivity.page = 0;
            startActivity(intent);

            Log.d("StudentInfo", studentInfoResponse.getData().getProgramList().size() + " programs");
        } else {
            Log.d("StudentInfo", "error");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        progressDialog.dismiss();
        // With both a course and an exam chosen, it fetches the course's exams and sets
        // requestType 2 so the reply redraws the chart. Otherwise it draws a one-point placeholder
        // at the origin with height 100 and sets all score texts to 0.
        if (!"".equals(SharedPreferenceManager.getInstance().getString("COURSE_ID")) && !"".equals(SharedPreferenceManager.getInstance().getString("EXAM_ID"))) {
            mHomePresenter.requestForExamData(SharedPreferenceManager.getInstance(this).getString(Constants.STUDENT_TOKEN),
                    SharedPreferenceManager.getInstance().getString("COURSE_ID"));
            requestType = 2;
        } else {
            myScorePoints.clear();
            topScorePoints.clear();
            zeroPoints.clear();
            axisValues.clear();
            topScorePoints.add(new PointValue(0, 0));
            myScorePoints.add(new PointValue(0, 0));
            zeroPoints.add(new PointValue(0, 0));
            axisValues.add(new AxisValue(0).setLabel(""));
            initGraph(topScorePoints, myScorePoints, zeroPoints, axisValues, 0, 0, 100);
            tvMyScore.setText("0");
            tvMyScoreSmall.setText("0");
            tvTopScore.setText("0");
            tvTopScoreSmall.setText("0");
        }

        // Refreshes the labels on every resume, because choices made on other screens are stored
        // in preferences.
        viewUpdate();
    }

    /**
     * With cached exam data and a chosen exam, details open straight from the cache. Without the
     * cache and with course and exam chosen, it clears PROGRAM_CHANGE, sets requestType 1 and
     * fetches. Each remaining case shows a prompt, and showToast also dismisses the dialog.
     */
    public void onViewDetailsView() {

        progressDialog.show();
        if (HomeActivity.examRes != null) {
            if (!"".equals(SharedPreferenceManager.getInstance().getString("EXAM_ID"))) {
                Intent intent = new Intent(this, ViewDetailsActivity.class);
                ViewDetailsActivity.examResultData = HomeActivity.examRes.getData();
                ViewDetailsActivity.toolbarTitle = SharedPreferenceManager.getInstance().getString("COURSE_NAME");
                startActivity(intent);
                Utilities.showForwardTransition(this);
            } else
                showToast("Please select your exam");
        } else {
            if (!"".equals(SharedPreferenceManager.getInstance().getString("COURSE_ID"))) {
                if (!"".equals(SharedPreferenceManager.getInstance().getString("EXAM_ID"))) {
                    requestType = 1;
                    SharedPreferenceManager.getInstance().setBoolean("PROGRAM_CHANGE", false);
                    mHomePresenter.requestForExamData(SharedPreferenceManager.getInstance().getString(Constants.STUDENT_TOKEN),
                            SharedPreferenceManager.getInstance().getString("COURSE_ID"));
                } else
                    showToast("Please select your exam");
            } else
                showToast("Please select your course");
        }
    }

    @Override
    public void showToast(String message) {
        progressDialog.dismiss();
        // A failed graph fetch ends here too, so the graph's spinner stops.
        progress_bar.setVisibility(View.GONE);
        Utilities.showShortToast(this, message);
    }

    public void toNotice() {
        // NoticeActivity gets the icon data through its static field before it starts.
        if (Utilities.isNetworkAvailable(this)) {
            Intent intent = new Intent(this, NoticeActivity.class);
            NoticeActivity.iconResponseModel = iconResponseModel;
            startActivity(intent);
            Utilities.showForwardTransition(this);
        } else {
            showToast("Please check your internet connection");
        }
    }

    public void viewUpdate() {
        // The program name is shown as stored; an empty course or exam name shows a prompt to
        // select one instead.
        tvSelectProgram.setText(SharedPreferenceManager.getInstance().getString("PROGRAM_NAME"));
        if ("".equals(SharedPreferenceManager.getInstance(this).getString("COURSE_NAME")))
            tvSelectCourse.setText("Select Course");
        else
            tvSelectCourse.setText(SharedPreferenceManager.getInstance().getString("COURSE_NAME"));
        if ("".equals(SharedPreferenceManager.getInstance(this).getString("EXAM_NAME")))
            tvSelectExam.setText("Select Exam");
        else
            tvSelectExam.setText(SharedPreferenceManager.getInstance().getString("EXAM_NAME"));
    }
}
