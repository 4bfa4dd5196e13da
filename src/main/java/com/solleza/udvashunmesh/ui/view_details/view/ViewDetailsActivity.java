/*
 * Shows the exam-result list and title that the caller must place in the static fields before
 * starting the screen. onCreate binds the views with ButterKnife and then builds the adapter,
 * which creates its own presenter for detail requests. The activity acts as that adapter's view:
 * it supplies the progress dialog, toasts and the activity context used for network checks.
 * onDetailsViewDataLoad and onErrorDetails are empty because replies go to the adapter.
 */
package com.solleza.udvashunmesh.ui.view_details.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solleza.udvashunmesh.Constants;
import com.solleza.udvashunmesh.GoogleAnalyticsManager;
import com.solleza.udvashunmesh.R;
import com.solleza.udvashunmesh.Utilities;
import com.solleza.udvashunmesh.custom_ui.TextViewCircularBold;
import com.solleza.udvashunmesh.ui.course.model.ExamData;
import com.solleza.udvashunmesh.ui.view_details.ViewDetailsContact;
import com.solleza.udvashunmesh.ui.view_details.model.ExamResultDetailsModelRes;

import java.util.List;

public class ViewDetailsActivity extends Activity implements View.OnClickListener, ViewDetailsContact.ViewDetailsView {

    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.iv_back)
    ImageView btnBack;
    @BindView(R.id.rv_details_view)
    RecyclerView rvDetailsView;
    @BindView(R.id.tv_toolbar_title)
    TextViewCircularBold tvToolbarTitle;
    /**
     * Both fields must be set before the activity starts. A null examResultData shows no list.
     */
    public static String toolbarTitle;
    /**
     * The adapter gets this list object and replaces its entries, and as a static field it keeps
     * that reference after the activity finishes.
     */
    public static List<ExamData> examResultData;
    /**
     * Stays null when the list is empty or absent.
     */
    ExamResultsDetailsAdapter resultsAdapter;
    /**
     * Created in initView before the adapter can call showProgressBar.
     */
    ProgressDialog progressDialog;

    private ViewDetailsContact.ViewDetailsPresenter mViewDetailsPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_details);
        // Binding must come before initView, which uses btnBack, tvToolbarTitle and rvDetailsView.
        ButterKnife.bind(this);
        initView();
        initPresenter();
    }

    private void initView() {
        GoogleAnalyticsManager.getInstance().setScreen(Constants.ScreenName.DETAILS);
        progressDialog = Utilities.initProgressDialog(this, "Loading please wait..");
        btnBack.setOnClickListener(this);
        tvToolbarTitle.setText(toolbarTitle);
        // With an empty list, or none after the process was restarted, no adapter is attached and
        // the list stays blank.
        if (examResultData != null && examResultData.size() > 0) {
            initResultAdapter();
        }
    }

    private void initResultAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The activity is passed as both the Context and the adapter's view.
        resultsAdapter = new ExamResultsDetailsAdapter(examResultData, this, this);
        rvDetailsView.setAdapter(resultsAdapter);
        rvDetailsView.setLayoutManager(linearLayoutManager);

    }

    private void initPresenter() {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // The backward transition is applied after the activity is finished.
        Utilities.showBackwardTransition(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onDetailsViewDataLoad(ExamResultDetailsModelRes examResultDetailsModelRes) {

    }

    @Override
    public void onErrorDetails(String msg) {

    }

    @Override
    public void showProgressBar() {
        progressDialog.show();
    }

    @Override
    public void hideProgressBar() {
        progressDialog.dismiss();
    }

    @Override
    public void showToast(String msg) {
        // Dismissing here means the no-network and failure paths also close the dialog.
        progressDialog.dismiss();
        Utilities.showShortToast(ViewDetailsActivity.this, msg);
    }

    @Override
    public Context getContext() {
        // Returns the application context; network checks and toasts use getActivityContext, which
        // returns this activity.
        return getApplicationContext();
    }

    @Override
    public Activity getActivityContext() {
        return ViewDetailsActivity.this;
    }
}
