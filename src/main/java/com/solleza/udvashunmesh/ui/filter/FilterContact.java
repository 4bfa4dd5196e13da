/*
 * Declares the contracts of the filter screen: a view that receives loaded categories, filter
 * items and change results, a presenter it calls with a token, an interactor that sends the
 * requests, and the listener through which the answers return. Calls go from presenter to
 * interactor, and each result comes back through onCompleteListener, either to a success method or
 * to onError with a message. Two click listeners carry row taps from the adapters.
 */
package com.solleza.udvashunmesh.ui.filter;

import android.content.Context;
import android.view.View;

import com.solleza.udvashunmesh.ui.BasePresenter;
import com.solleza.udvashunmesh.ui.BaseView;
import com.solleza.udvashunmesh.ui.filter.model.FilterCategory;
import com.solleza.udvashunmesh.ui.filter.model.FilterCategoryClickResponse;
import com.solleza.udvashunmesh.ui.filter.model.FilterItemModelResponse;

public interface FilterContact {

    interface FilterView extends BaseView {

        void onCategoryLoad(FilterCategory category);
        void onFilterDataLoad(FilterItemModelResponse response);
        void onChangeSuccess(FilterCategoryClickResponse response);
    }

    interface AdapterView {
        void onChangeSuccess(FilterCategoryClickResponse response);
    }

    interface FilterPresenter extends BasePresenter {

        void requestForFilterItem(String token, int categoryId);
        void requestForCategoryItem(String token);
        /**
         * Category and sub-category ids are taken as strings here, and the interactor
         * implementation parses them into int before sending.
         */
        void requestForCategoryChange(String token, String categoryId, int status);
        void requestForFilterItemChange(String token, String subCategoryId, int status);
    }

    interface FilterInteractor {
        /**
         * In the shown implementation each method returns at once and reports later through the
         * listener.
         */
        void reqFilterCategoryChange(String token, String categoryId, int status, onCompleteListener listener, Context context);
        void reqFilterItemChange(String token, String subCategoryId, int status, onCompleteListener listener, Context context);
        void reqForCategoryData(String token, final onCompleteListener listener, Context context);
        void reqForFilterItem(String token, int categoryId, final onCompleteListener listener, Context context);
    }

    interface onCompleteListener {
        void onCategoryDataSuccess(FilterCategory filterCategory);
        void onFilterDataSuccess(FilterItemModelResponse response );
        void onFilterItemChange(FilterCategoryClickResponse response);
        void onCategoryChange(FilterCategoryClickResponse filterCategory);
        /**
         * Gets the HTTP reason phrase for non-200 replies, or a fixed text for transport failures.
         */
        void onError(String msg);
    }

    interface  OnFilterItemClickListener {
        /**
         * anyActive is true when at least one sub-category is active, anyInactive when at least
         * one is not.
         */
        void onItemClick(View view, int position, boolean anyActive, boolean anyInactive);
    }

    interface  OnFilterCategoryClick {
        void onItemClick(View view, int position, int itemId, boolean isSelected) ;
    }
}
