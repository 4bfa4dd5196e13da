/*
 * Shows either a web page or a notice's HTML in a WebView. Callers set the static fields before
 * starting it. In onCreate the views are bound, then initView builds the progress dialog and sets
 * the title, and initPresenter picks a path. With a url it loads the page directly. Otherwise it
 * asks the presenter for the notice by id, and the HTML arrives in loadData. Either way the dialog
 * is dismissed when the page commits or finishes, or when an error toast is shown.
 */
package com.solleza.udvashunmesh.ui.common_web_view.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solleza.udvashunmesh.Constants;
import com.solleza.udvashunmesh.R;
import com.solleza.udvashunmesh.SharedPreferenceManager;
import com.solleza.udvashunmesh.Utilities;
import com.solleza.udvashunmesh.custom_ui.TextViewCircularBold;
import com.solleza.udvashunmesh.ui.common_web_view.CommonWebViewContact;
import com.solleza.udvashunmesh.ui.common_web_view.model.ReadMoreModelResponse;
import com.solleza.udvashunmesh.ui.common_web_view.presenter.CommonWebPresenterImpl;

public class CommonWebActivity extends Activity implements View.OnClickListener,CommonWebViewContact.CommonWebView {
    /**
     * These static fields act as launch arguments, read once in onCreate. They outlive the
     * instance until onStop clears them on finish.
     */
    public static String url;
    public static String toolbarTitle;
    public static String noticeId;
    @BindView(R.id.web_view_custom)
    WebView webView;
    @BindView(R.id.iv_back_action)
    ImageView btnBackAction;
    @BindView(R.id.tv_toolbar_title)
    TextViewCircularBold tvToolbarTitle;
    private CommonWebViewContact.CommonWebPresenter mCommonWebPresenter;
    /**
     * Created in initView and shown by initPresenter. Every load and error path dismisses it.
     */
    ProgressDialog progressDialog;

    private void initPresenter() {
        // Without a url the notice HTML is fetched by its id
        if (url==null){
            mCommonWebPresenter = new CommonWebPresenterImpl(this);
            mCommonWebPresenter.requestForNoticeData(SharedPreferenceManager.getInstance().getString(Constants.STUDENT_TOKEN),noticeId);
            // Retrofit delivers its callback on the main thread. That callback therefore runs only
            // after onCreate returns, which is after this show.
            progressDialog.show();
        }else {
            progressDialog.show();
            // JavaScript and DOM storage are switched on for the loaded site. File access is
            // allowed, but file URLs may not read other files.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setAllowFileAccess(true);
            webView.getSettings().setAllowFileAccessFromFileURLs(false);
            webView.loadUrl(url);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageCommitVisible(WebView view, String url) {
                    // Both this and onPageFinished dismiss the dialog. Whichever comes first hides
                    // it, and the later call finds nothing showing.
                    super.onPageCommitVisible(view, url);
                    progressDialog.dismiss();
                    Log.d("DONE","Loading_");
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    Log.d("DONE","Loading");
                    progressDialog.dismiss();
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Every link opens in this same WebView instead of an external browser.
                    // Returning true marks the navigation as handled here.
                    view.loadUrl(url);
                    return true;
                }
            });
        }

    }

    private void initView() {
        // Must run before initPresenter, because both of its branches show this dialog.
        progressDialog = Utilities.initProgressDialog(this,"Loading please wait..");
        btnBackAction.setOnClickListener(this);
        tvToolbarTitle.setText(toolbarTitle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_web);
        // Fills the annotated view fields; initView dereferences them right after.
        ButterKnife.bind(this);
        initView();
        initPresenter();
    }


    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public Context getContext() {
        // Returns the application context, unlike getActivityContext, which returns the activity.
        return getApplicationContext();
    }

    @Override
    public void showToast(String message) {
        // Error paths end here, so the loading dialog also closes when only a message is shown.
        progressDialog.dismiss();
        Utilities.showShortToast(this, message);

    }

    @Override
    public void loadData(ReadMoreModelResponse noticeModelResponse) {
        progressDialog.dismiss();
        // isSuccess is a boxed Boolean, unboxed by this test.
        if (noticeModelResponse.isSuccess){
            // The HTML is passed as plain text, not base64 or URL-encoded, so '#' and '%' in it are
            // shown as they are.
            webView.loadDataWithBaseURL(null, noticeModelResponse.getData().getDetailsHtml(), "text/html", "UTF-8", null);
        }else {
            // Shows the server-supplied message from the response body rather than a fixed text.
            showToast(noticeModelResponse.getMessage());
        }

    }




    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Plays the backward screen transition after the activity finishes.
        Utilities.showBackwardTransition(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cleared once this screen is done, so that a later launch which sets only some of these
        // fields does not inherit stale values. A screen recreated, as on rotation, keeps them.
        if (isFinishing()) {
            url = null;
            toolbarTitle = null;
            noticeId = null;
        }
    }

    @Override
    public void onClick(View v) {
        // The back icon in the toolbar is the only registered click, and it behaves like the
        // system back key.
        switch (v.getId()) {
            case R.id.iv_back_action:
                onBackPressed();
                break;

        }
    }


}
