/*
 * Declares the search screen's contract, which follows the notice one. The presenter takes a
 * token, a page and a keyword. The interactor reports back through SearchDataLoad or onError. The
 * view also controls a progress indicator and is handed the query string.
 */
package com.solleza.udvashunmesh.ui.search;

import android.content.Context;

import com.solleza.udvashunmesh.ui.BasePresenter;
import com.solleza.udvashunmesh.ui.BaseView;
import com.solleza.udvashunmesh.ui.home.model.NotificationModelResponse;

public interface SearchContact {
    interface SearchView extends BaseView {

        void onSearchDataLoad(NotificationModelResponse data);

        void progressShow();

        void progressHide();

        /**
         * Despite its name, this returns nothing and takes the query as an argument, so it gives a
         * string to the view rather than reading one from it.
         */
        void getQueryString(String q);



    }

    interface onCompleteListener {

        void SearchDataLoad(NotificationModelResponse data);


        void onError(String errorMsg);

    }

    interface SearchInteractor {
        /**
         * page is a String here, whereas the notice request takes the page as an int.
         */
        void reqForSearchData(String token, String page, String keyword, onCompleteListener listener, Context context);
    }

    interface SearchPresenter extends BasePresenter{
        void requestForSearchData(String token, String page, String keyword);
    }
}
