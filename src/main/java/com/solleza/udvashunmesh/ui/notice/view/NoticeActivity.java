/*
 * Shows a paged list of notifications and asks for the next page when the user scrolls to the
 * bottom. Each resume clears the list and fetches page 1 again, with the category id read from
 * shared preferences; a stored -1 is sent as 0. Results return through the presenter:
 * onNotificationDataLoad appends data, and showToast reports errors. Both of these reset the
 * loading flag and dismiss the progress dialog. The static iconResponseModel must be set before
 * this activity is created, because initView reads it.
 */
package com.solleza.udvashunmesh.ui.notice.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solleza.udvashunmesh.Constants;
import com.solleza.udvashunmesh.GoogleAnalyticsManager;
import com.solleza.udvashunmesh.R;
import com.solleza.udvashunmesh.SharedPreferenceManager;
import com.solleza.udvashunmesh.Utilities;
import com.solleza.udvashunmesh.ui.filter.view.FilterActivity;
import com.solleza.udvashunmesh.ui.home.model.IconResponseModel;
import com.solleza.udvashunmesh.ui.home.model.NotificationData;
import com.solleza.udvashunmesh.ui.home.model.NotificationModelResponse;
import com.solleza.udvashunmesh.ui.home.view.HomeNotificationAdapter;
import com.solleza.udvashunmesh.ui.notice.NoticeContact;
import com.solleza.udvashunmesh.ui.notice.presenter.NoticePresenterImpl;
import com.solleza.udvashunmesh.ui.search.view.SearchActivity;

import java.util.ArrayList;
import java.util.List;

public class NoticeActivity extends Activity implements View.OnClickListener, NoticeContact.NoticeView {

    @BindView(R.id.iv_back)
    ImageView btnBack;

    @BindView(R.id.iv_search)
    ImageView btnSearch;

    @BindView(R.id.iv_filter)
    ImageView btnFilter;

    @BindView(R.id.rv_notice)
    RecyclerView rvNotice;

    HomeNotificationAdapter adapter;

    /**
     * Pages count from 1. onResume resets the count, and each scroll-to-end request increments it
     * before asking, so the first scroll request is for page 2.
     */
    int page = 1;
    /**
     * Turns false once a successful response carries a null or empty list, which stops further
     * page requests until onResume sets it true again.
     */
    boolean isLoadMore = true;
    /**
     * True while a page request is on its way, so scrolling asks for no other page until it ends.
     */
    boolean isLoading = false;

    /**
     * Static field that the caller fills before starting this activity. initView dereferences it,
     * and toSearchActivity passes it on to SearchActivity.
     */
    public static IconResponseModel iconResponseModel;

    ProgressDialog progressDialog;

    private NoticeContact.NoticePresenter mNoticePresenter;

     List<NotificationData> notificationList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        // Binding must come before initView, which sets listeners and the adapter on the bound
        // views.
        ButterKnife.bind(this);
        initView();
        // The first request is sent in onResume, which runs after onCreate, so mNoticePresenter is
        // already set by the time it is used.
        initPresenter();
    }

    private void initPresenter() {
        mNoticePresenter = new NoticePresenterImpl(this);
    }


    private void initView() {


        GoogleAnalyticsManager.getInstance().setScreen(Constants.ScreenName.NOTICE);

        progressDialog = Utilities.initProgressDialog(NoticeActivity.this, "Loading please wait..");
        btnBack.setOnClickListener(this);
        btnSearch.setOnClickListener(this);
        btnFilter.setOnClickListener(this);

        // iconResponseModel must be non-null here, or getData() throws.
        adapter = new HomeNotificationAdapter(notificationList, iconResponseModel.getData(),this, this);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvNotice.setLayoutManager(manager);
        rvNotice.setAdapter(adapter);

        rvNotice.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) is false when no more content lies below, that is, when
                // the last item is reached. It is also false when the whole list fits on screen.
                if (!rvNotice.canScrollVertically(1)) {
                    //request next page at the end of the list
                    if(isLoadMore && !isLoading){
                        // Set before the request, so further onScrolled calls in the same fling
                        // send nothing until a result or a toast clears the flag.
                        isLoading = true;
                        page++;
                        // Same category rule as onResume. For example, a stored -1 sends catId 0,
                        // and a stored 5 sends 5.
                        if(SharedPreferenceManager.getInstance().getInt(Constants.CATEGORY_ID)==-1){
                            mNoticePresenter.requestForNotificationData(SharedPreferenceManager.getInstance(NoticeActivity.this).getString(Constants.STUDENT_TOKEN),false,page,0);
                        }else {
                            mNoticePresenter.requestForNotificationData(SharedPreferenceManager.getInstance(NoticeActivity.this).getString(Constants.STUDENT_TOKEN),false,page,SharedPreferenceManager.getInstance().getInt(Constants.CATEGORY_ID));
                        }
                    }
                }
            }
        });
    }




    private void toFilterActivity() {
        if (Utilities.isNetworkAvailable(NoticeActivity.this)) {
            startActivity(new Intent(this, FilterActivity.class));
            Utilities.showForwardTransition(this);

        } else {
            showToast("Please check your internet connection");
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        Utilities.showBackwardTransition(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;

            case R.id.iv_search:
                toSearchActivity();
                break;

            case R.id.iv_filter:
                toFilterActivity();
                break;
        }
    }

    @Override
    public void onNotificationDataLoad(NotificationModelResponse data) {
        // The dialog is only shown in onResume, but dismissing it here is harmless for later pages
        // too.
        progressDialog.dismiss();
        isLoading = false;
        if(data.isSuccess){
            // A successful response with null or empty data marks the end of paging. A response
            // with isSuccess false only shows its message and leaves isLoadMore as it was.
            if(data.getData() != null && data.getData().size()>0){
                adapter.addNotificationData(data.getData());
                adapter.notifyDataSetChanged();
            }else {
                isLoadMore = false;
            }
        }else {
            showToast(data.getMessage());
        }
    }

    @Override
    public void showToast(String message) {
        // Every error path reaches this method, so it ends the loading state and closes the dialog
        // as well as showing the text.
        progressDialog.dismiss();
        isLoading = false;
        Utilities.showShortToast(NoticeActivity.this,message);
    }

    @Override
    public Activity getActivityContext() {

        // The presenter uses this activity for its connectivity check.
        return this;
    }

    @Override
    public Context getContext() {

        // Returns the application context, not this activity.
        return getApplicationContext();
    }

    public void toSearchActivity() {
        Intent intent = new Intent(this, SearchActivity.class);
        // Hands the icon data on through SearchActivity's static field before starting that
        // activity.
        SearchActivity.iconResponseModel = iconResponseModel;
        startActivity(intent);
        Utilities.showForwardTransition(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume starts over from page 1 with an empty list, including on return from search
        // or filter. This means a category id changed while the user was away is used for the new
        // request.
        page = 1;
        isLoadMore = true;
        // True before the request is sent, so the scroll listener cannot ask for page 2 while page
        // 1 is still loading.
        isLoading = true;
        adapter.clearAll();
        // Shown before the request is sent: offline, the presenter's toast dismisses it at once.
        progressDialog.show();
        if(SharedPreferenceManager.getInstance().getInt(Constants.CATEGORY_ID)==-1){
            mNoticePresenter.requestForNotificationData(SharedPreferenceManager.getInstance(this).getString(Constants.STUDENT_TOKEN),false,page,0);
        }else {
            mNoticePresenter.requestForNotificationData(SharedPreferenceManager.getInstance(this).getString(Constants.STUDENT_TOKEN),false,page,SharedPreferenceManager.getInstance().getInt(Constants.CATEGORY_ID));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
