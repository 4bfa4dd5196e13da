/*
 * Declares the contracts for the exam details screen. The presenter takes a token and an exam id,
 * and the interactor fetches the data and answers through onCompleteListener. The view receives
 * the result or an error and shows or hides a progress bar.
 */
package com.solleza.udvashunmesh.ui.view_details;

import android.content.Context;
import android.view.View;

import com.solleza.udvashunmesh.ui.BasePresenter;
import com.solleza.udvashunmesh.ui.BaseView;
import com.solleza.udvashunmesh.ui.view_details.model.ExamResultDetailsModelRes;

public interface ViewDetailsContact {
    interface ViewDetailsInteractor{
        void reqForDetailsData(String token, String examId, onCompleteListener completeListener, Context context);
    }
    /**
     * ViewDetailsInteractorImpl calls one of these once per request, from its Retrofit callback.
     */
    interface onCompleteListener{
        void onDetailsDataSuccess(ExamResultDetailsModelRes resultData);
        void onError(String message);
    }
    interface OnItemClick{
        void onItemClick(View view, int pos);
    }
    interface ViewDetailsPresenter extends BasePresenter{
        void requestForDetailsData(String token, String examId);
    }
    interface ViewDetailsView extends BaseView{
        void onDetailsViewDataLoad(ExamResultDetailsModelRes resultsData);
        void onErrorDetails(String message);
        void showProgressBar();
        void hideProgressBar();
    }

    interface AdapterView{
        void onItemDataLoad(ExamResultDetailsModelRes courseData);
        void onError(String message);
    }
}
