/*
 * Sends a request for one exam's detail data from the view layer to an interactor and routes the
 * answer to the adapter. The constructor keeps the view and adapter and creates its own
 * ViewDetailsInteractorImpl. requestForDetailsData checks the network through the view's activity
 * context and hands the interactor this object as the completion listener, so onDetailsDataSuccess
 * and onError pass the result straight to the adapter. The lifecycle hooks do nothing.
 */
package com.solleza.udvashunmesh.ui.view_details.presenter;

import android.util.Log;

import com.solleza.udvashunmesh.Utilities;
import com.solleza.udvashunmesh.ui.view_details.ViewDetailsContact;
import com.solleza.udvashunmesh.ui.view_details.model.ExamResultDetailsModelRes;
import com.solleza.udvashunmesh.ui.view_details.model.ViewDetailsInteractorImpl;

public class ViewDetailsPresenterImpl implements ViewDetailsContact.ViewDetailsPresenter, ViewDetailsContact.onCompleteListener {
    private ViewDetailsContact.ViewDetailsView mViewDetailsView;
    private ViewDetailsContact.ViewDetailsInteractor mViewDetailsInteractor;
    private ViewDetailsContact.AdapterView mAdapterView;

    public ViewDetailsPresenterImpl(ViewDetailsContact.ViewDetailsView mViewDetailsView, ViewDetailsContact.AdapterView mAdapterView) {
        this.mViewDetailsView = mViewDetailsView;
        this.mAdapterView = mAdapterView;
        mViewDetailsInteractor = new ViewDetailsInteractorImpl();
    }

    @Override
    public void requestForDetailsData(String token, String examId) {
        // Without a network the interactor is never called and only a toast appears, so no
        // callback reaches the adapter; ViewDetailsActivity's showToast also dismisses the
        // progress dialog.
        if (Utilities.isNetworkAvailable(mViewDetailsView.getActivityContext())) {
            // Passing this makes the presenter the listener, so the reply returns through
            // onDetailsDataSuccess or onError.
            mViewDetailsInteractor.reqForDetailsData(token, examId, this, mViewDetailsView.getActivityContext());
            Log.d("DETAILS_DATA", "Presenter");
        } else {
            mViewDetailsView.showToast("Please check your internet connection");
        }
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }


    @Override
    public void onDetailsDataSuccess(ExamResultDetailsModelRes examResultDetailsModelRes) {
        // The adapter writes the response into the row it last opened (selectedPosition), so the
        // reply must belong to that row.
        mAdapterView.onItemDataLoad(examResultDetailsModelRes);
    }


    @Override

    public void onError(String msg) {
        // The adapter hides the progress dialog, shows the message and redraws the open row.
        mAdapterView.onError(msg);
    }


}
