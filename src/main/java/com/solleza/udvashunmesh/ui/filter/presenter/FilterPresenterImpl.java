/*
 * Connects the filter screen to its data interactor. Each request method checks connectivity
 * through the view's activity context. When online, it forwards the token and ids to the
 * interactor and passes itself as the completion listener. When offline, it shows a fixed message
 * instead. The interactor's callbacks come back to this same object, which hands them straight to
 * the view: category and item data go to their load methods, both kinds of change response go to
 * onChangeSuccess, and errors go to showToast. Every request and callback path dereferences
 * mFilterView, so a view must be supplied at construction.
 */
package com.solleza.udvashunmesh.ui.filter.presenter;

import com.solleza.udvashunmesh.Utilities;
import com.solleza.udvashunmesh.ui.filter.FilterContact;
import com.solleza.udvashunmesh.ui.filter.model.FilterCategory;
import com.solleza.udvashunmesh.ui.filter.model.FilterCategoryClickResponse;
import com.solleza.udvashunmesh.ui.filter.model.FilterItemModelResponse;
import com.solleza.udvashunmesh.ui.filter.model.FilterModelInteractorImpl;

public class FilterPresenterImpl implements FilterContact.FilterPresenter,FilterContact.onCompleteListener {

    private FilterContact.FilterView mFilterView;
    /**
     * Always a FilterModelInteractorImpl built by the constructor; it reports results back through
     * this object's onCompleteListener methods.
     */
    private FilterContact.FilterInteractor mFilterInteractor;
    /**
     * Stays null when the one-argument constructor is used.
     */
    private FilterContact.AdapterView mAdapterView;

    public FilterPresenterImpl(FilterContact.FilterView mFilterView) {
        this.mFilterView = mFilterView;
        mFilterInteractor = new FilterModelInteractorImpl();
    }

    public FilterPresenterImpl(FilterContact.FilterView mFilterView, FilterContact.AdapterView mAdapterView) {
        this.mFilterView = mFilterView;
        this.mAdapterView = mAdapterView;
        mFilterInteractor = new FilterModelInteractorImpl();
    }

    @Override
    public void onResume() {

    }



    @Override
    public void onDestroy() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void requestForCategoryItem(String token) {
        // The check runs before anything is queued, so when offline the interactor is never called
        // and no callback follows; the view only gets the toast.
        if (Utilities.isNetworkAvailable(mFilterView.getActivityContext())) {
            mFilterInteractor.reqForCategoryData(token, this, mFilterView.getActivityContext());
        } else {
            mFilterView.showToast("Please check your internet connection");
        }
    }

    @Override
    public void onCategoryDataSuccess(FilterCategory category) {

            // The category is passed on even when it is unsuccessful; FilterActivity checks
            // getIsSuccess and shows the message itself.
            mFilterView.onCategoryLoad(category);

    }

    @Override
    public void requestForFilterItem(String token, int categoryId) {
        if (Utilities.isNetworkAvailable(mFilterView.getActivityContext())) {
            mFilterInteractor.reqForFilterItem(token, categoryId, this, mFilterView.getActivityContext());
        } else {
            mFilterView.showToast("Please check your internet connection");
        }
    }

    @Override
    public void onFilterDataSuccess(FilterItemModelResponse response) {
        mFilterView.onFilterDataLoad(response);
    }

    @Override
    public void onFilterItemChange(FilterCategoryClickResponse response) {
        mFilterView.onChangeSuccess(response);
    }

    @Override
    public void onCategoryChange(FilterCategoryClickResponse response) {
        // Category and item changes end in the same view callback; FilterActivity reads the
        // categoryId in the response data to find what to update.
        mFilterView.onChangeSuccess(response);

    }

    @Override
    public void onError(String error) {
            // Errors surface only as a toast; FilterActivity's showToast also hides the progress
            // bar.
            mFilterView.showToast(error);
    }

    @Override
    public void requestForCategoryChange(String token, String categoryId, int status) {
        if (Utilities.isNetworkAvailable(mFilterView.getActivityContext())) {
            mFilterInteractor.reqFilterCategoryChange(token, categoryId, status, this, mFilterView.getActivityContext());
        } else {
            mFilterView.showToast("Please check your internet connection");
        }
    }

    @Override
    public void requestForFilterItemChange(String token, String subCategoryId, int status) {
        if (Utilities.isNetworkAvailable(mFilterView.getActivityContext())) {

            mFilterInteractor.reqFilterItemChange(token, subCategoryId, status, this, mFilterView.getActivityContext());

        } else {
            mFilterView.showToast("Please check your internet connection");
        }
    }

}
