/*
 * Runs the search screen. Text typed into the field is debounced, and if it is non-empty it is
 * sent through the presenter with the stored student token and page "0". Results are shown in a
 * vertical RecyclerView through HomeNotificationAdapter; empty text, a failed result or a press on
 * the cross brings back the "no item" message. ButterKnife binds the views in onCreate before
 * anything touches them, and the presenter calls back into the view methods to toggle the progress
 * bar, show toasts and render data.
 */
package com.solleza.udvashunmesh.ui.search.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solleza.udvashunmesh.Constants;
import com.solleza.udvashunmesh.R;
import com.solleza.udvashunmesh.SharedPreferenceManager;
import com.solleza.udvashunmesh.Utilities;
import com.solleza.udvashunmesh.custom_ui.TextViewCircularMedium;
import com.solleza.udvashunmesh.ui.home.model.IconResponseModel;
import com.solleza.udvashunmesh.ui.home.model.NotificationModelResponse;
import com.solleza.udvashunmesh.ui.home.view.HomeNotificationAdapter;
import com.solleza.udvashunmesh.ui.search.SearchContact;
import com.solleza.udvashunmesh.ui.search.presenter.SearchPresenterImpl;

public class SearchActivity extends Activity implements View.OnClickListener, SearchContact.SearchView {

    @BindView(R.id.iv_back)
    ImageView btnBack;
    @BindView(R.id.iv_cross)
    ImageView btnCross;
    @BindView(R.id.tv_no_item)
    TextViewCircularMedium tvNoItem;
    @BindView(R.id.rv_notice_search)
    RecyclerView rvSearchNotice;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    /**
     * Static and never assigned in this class, it is read in onSearchDataLoad, so it must be
     * non-null before a successful result arrives.
     */
    public static IconResponseModel iconResponseModel;
    private HomeNotificationAdapter homeNotificationAdapter;

    private SearchContact.SearchPresenter mSearchPresenter;
    /**
     * Holds the latest text, which the pending runnable reads only when it fires.
     */
    String searchText;
    /**
     * Created with the activity on the main thread, so the posted runnables run there and may
     * touch views.
     */
    Handler handler = new Handler();
    /**
     * The most recently posted search, kept so the next keystroke or the back press can cancel it.
     */
    Runnable searchRunnable;

    private void initPresenter() {
        mSearchPresenter = new SearchPresenterImpl(this);
    }

    private void initView() {
        btnBack.setOnClickListener(this);
        btnCross.setOnClickListener(this);
        addTextWatcher();

    }

    // Debounces typing: the search runs 600 ms after the last text change.
    private void addTextWatcher() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cancelling here, before afterTextChanged posts a new runnable, leaves only the
                // last change of a burst to fire. For example, typing "a" at t=0 and "b" at t=300
                // ms removes the first runnable, and the search for "ab" runs at t=900 ms.
                if (searchRunnable != null) {
                    handler.removeCallbacks(searchRunnable);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                searchText = editable.toString();
                searchRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // The progress bar is shown even for empty text; the else branch hides it
                        // again.
                        progressShow();
                        if (searchText.length() > 0) {
                            progressShow();
                            tvNoItem.setVisibility(View.GONE);
                            // The page argument is the string "0", which the interactor parses to
                            // an int.
                            mSearchPresenter.requestForSearchData(SharedPreferenceManager.getInstance().getString(Constants.STUDENT_TOKEN), "0", searchText);
                            btnCross.setVisibility(View.VISIBLE);
                        } else {
                            progressHide();
                            tvNoItem.setVisibility(View.VISIBLE);
                            rvSearchNotice.setVisibility(View.GONE);
                            btnCross.setVisibility(View.GONE);

                        }
                    }
                };
                handler.postDelayed(searchRunnable, 600);
            }
        });
    }

    @Override
    public Context getContext() {

        // Returns the application context; the presenter uses getActivityContext for its network
        // check.
        return getApplicationContext();
    }

    @Override
    public Activity getActivityContext() {

        return this;
    }

    @Override
    public void showToast(String message) {
        // Hiding progress here means that every error reported through the presenter also stops
        // the spinner.
        progressHide();
        Utilities.showShortToast(this, message);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_back:
                onBackPressed();
                break;
            // setText("") also triggers the text watcher, so 600 ms later the runnable takes its
            // empty branch and applies the same reset a second time.
            case R.id.iv_cross:
                etSearch.setText("");
                progressHide();
                tvNoItem.setVisibility(View.VISIBLE);
                tvNoItem.setText("Search with Bangla keywords");
                rvSearchNotice.setVisibility(View.GONE);
                btnCross.setVisibility(View.GONE);
                break;


        }
    }

    @Override
    public void onBackPressed() {
        // A search still waiting to run is dropped with the screen.
        handler.removeCallbacks(searchRunnable);
        super.onBackPressed();
        finish();
        // Runs after finish() so the closing transition applies to this activity leaving.
        Utilities.showBackwardTransition(SearchActivity.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Binding must come before setText and initView, which dereference the bound views.
        ButterKnife.bind(this);
        tvNoItem.setText("Search with Bangla keywords");
        initView();
        // The presenter is created after the watcher is attached, but no runnable can fire before
        // this because of the 600 ms delay.
        initPresenter();
    }

    @Override
    public void getQueryString(String query) {
    }

    @Override
    public void progressShow() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void progressHide() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onSearchDataLoad(NotificationModelResponse notificationModelResponse) {
        progressHide();
        // When isSuccess is false, the server's message is shown as a toast under the "No item
        // found" text.
        if (notificationModelResponse.isSuccess) {
            tvNoItem.setVisibility(View.GONE);
            rvSearchNotice.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            // A new adapter and layout manager are built for every result, so the old list is
            // replaced, not appended to.
            homeNotificationAdapter = new HomeNotificationAdapter(notificationModelResponse.getData(), iconResponseModel.getData(), this, this);
            rvSearchNotice.setAdapter(homeNotificationAdapter);
            rvSearchNotice.setLayoutManager(linearLayoutManager);
        } else {
            tvNoItem.setVisibility(View.VISIBLE);
            tvNoItem.setText("No item found");
            showToast(notificationModelResponse.getMessage());
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
