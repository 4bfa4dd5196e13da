/*
 * Connects the search screen to the interactor. Before each request it checks connectivity through
 * the view's activity, then passes itself as the completion listener, so results and error
 * messages come back here and are relayed to the view. The view is held for the presenter's whole
 * life, and the presenter creates its own interactor.
 */
package com.solleza.udvashunmesh.ui.search.presenter;

import com.solleza.udvashunmesh.Utilities;
import com.solleza.udvashunmesh.ui.home.model.NotificationModelResponse;
import com.solleza.udvashunmesh.ui.search.SearchContact;
import com.solleza.udvashunmesh.ui.search.model.SearchInteractorImpl;

public class SearchPresenterImpl implements SearchContact.SearchPresenter,
        SearchContact.onCompleteListener {
    private SearchContact.SearchView mSearchView;
    private SearchContact.SearchInteractor mSearchInteractor;

    public SearchPresenterImpl(SearchContact.SearchView mSearchView) {
        this.mSearchView = mSearchView;
        mSearchInteractor = new SearchInteractorImpl();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void requestForSearchData(String token, String page, String keyword) {
        // When offline, no request is made, and the toast uses the same text the interactor sends
        // for an unknown host.
        if (Utilities.isNetworkAvailable(mSearchView.getActivityContext())) {
            mSearchInteractor.reqForSearchData(token, page, keyword, this, mSearchView.getActivityContext());
        } else {
            mSearchView.showToast("Please check your internet connection");
        }
    }

    @Override
    public void SearchDataLoad(NotificationModelResponse notificationModelResponse) {
        mSearchView.onSearchDataLoad(notificationModelResponse);
    }

    @Override
    public void onError(String message) {
        // In the activity, showToast also hides the progress bar, so every error path ends the
        // spinner.
        mSearchView.showToast(message);
    }
}
