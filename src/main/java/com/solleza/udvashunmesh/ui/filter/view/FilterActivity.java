/*
 * Shows the filter screen. onCreate binds the views, shows the progress bar and wires the close
 * and done buttons. It then builds a presenter that requests the category chips and the filter
 * item list, using the stored CATEGORY_ID for the item list. Results come back through the
 * FilterView callbacks: onCategoryLoad fills the upper flexbox list, onFilterDataLoad fills the
 * lower vertical list and keeps its data in filterItems, and onChangeSuccess edits that data in
 * place and refreshes the item adapter. Both buttons leave the screen through onBackPressed.
 */
package com.solleza.udvashunmesh.ui.filter.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solleza.udvashunmesh.Constants;
import com.solleza.udvashunmesh.R;
import com.solleza.udvashunmesh.SharedPreferenceManager;
import com.solleza.udvashunmesh.Utilities;
import com.solleza.udvashunmesh.ui.filter.FilterContact;
import com.solleza.udvashunmesh.ui.filter.model.FilterCategory;
import com.solleza.udvashunmesh.ui.filter.model.FilterCategoryClickResponse;
import com.solleza.udvashunmesh.ui.filter.model.FilterCategoryClickResponseModel;
import com.solleza.udvashunmesh.ui.filter.model.FilterItemData;
import com.solleza.udvashunmesh.ui.filter.model.FilterItemModelResponse;
import com.solleza.udvashunmesh.ui.filter.model.SubCategoryList;
import com.solleza.udvashunmesh.ui.filter.presenter.FilterPresenterImpl;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.List;

public class FilterActivity extends Activity implements View.OnClickListener, FilterContact.FilterView {

    @BindView(R.id.iv_cross)
    ImageView btnCross;
    @BindView(R.id.iv_done)
    ImageView btnDone;

    @BindView(R.id.rv_upper)
    RecyclerView rvUpper;
    @BindView(R.id.rv_filter)
    RecyclerView rvFilter;

    @BindView(R.id.pBar)
    ProgressBar pBar;
    FilterContact.FilterPresenter presenter;
    FilterCategoryAdapter categoryAdapter;
    FilterItemAdapter itemAdapter;
    /**
     * Set only by a successful onFilterDataLoad; onChangeSuccess iterates it, so the item list
     * must have loaded before any change response arrives.
     */
    List<FilterItemData> filterItems;

    private void initPresenter() {
        // Built with the activity alone, so this presenter has no AdapterView.
        presenter = new FilterPresenterImpl(this);
        presenter.requestForCategoryItem(SharedPreferenceManager.getInstance(this).getString(Constants.STUDENT_TOKEN));
        // -1 means no category is selected, since the category adapter writes -1 when the selected
        // chip is tapped again; that case asks for category 0 instead. Example: stored 5 requests
        // category 5, and stored -1 requests category 0.
        if(SharedPreferenceManager.getInstance().getInt(Constants.CATEGORY_ID)==-1){
            presenter.requestForFilterItem(SharedPreferenceManager.getInstance(this).getString(Constants.STUDENT_TOKEN), 0);
        }
        else presenter.requestForFilterItem(SharedPreferenceManager.getInstance(this).getString(Constants.STUDENT_TOKEN), SharedPreferenceManager.getInstance().getInt(Constants.CATEGORY_ID));
    }

    private void initView() {
        btnCross.setOnClickListener(this);
        rvFilter.setNestedScrollingEnabled(false);
        rvUpper.setNestedScrollingEnabled(false);
        btnDone.setOnClickListener(this);
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public Context getContext() {
        return getApplicationContext();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        Utilities.showBackwardTransition(this);
    }


    @Override
    public void showToast(String message) {
        // Failed and offline loads end here, so the progress bar stops too.
        pBar.setVisibility(View.GONE);
        Utilities.showShortToast(this, message);
    }

    @Override
    public void onCategoryLoad(final FilterCategory category) {
        // A failed category response only shows its message, and the upper list is not made
        // visible.
        if (category.getIsSuccess()) {
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            // Chip taps are handled inside the adapter's ViewHolder, which writes CATEGORY_ID and
            // redraws the chips. The adapter also builds its own presenter from this view.
            categoryAdapter = new FilterCategoryAdapter(category.getData(), this, new FilterContact.OnFilterCategoryClick() {
                @Override
                public void onItemClick(View view, int position, int itemId, boolean isSelected) {

                }
            }, this);
            rvUpper.setVisibility(View.VISIBLE);
            rvUpper.setAdapter(categoryAdapter);
            rvUpper.setLayoutManager(flexboxLayoutManager);
        } else showToast(category.getMessage());
    }

    @Override
    public void onFilterDataLoad(final FilterItemModelResponse models) {
        // Hidden on both branches; the failure branch calls showToast, which hides it again.
        pBar.setVisibility(View.GONE);
        if (models.isSuccess) {
            Log.d("CALLING_AGAIN", "" + models.data.size());
            filterItems = models.getData();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            // The item adapter gets this screen's presenter rather than a new one.
            itemAdapter = new FilterItemAdapter(filterItems, this, this, presenter);
            rvFilter.setAdapter(itemAdapter);
            rvFilter.setLayoutManager(linearLayoutManager);
            rvFilter.setVisibility(View.VISIBLE);
        } else {
            showToast(models.getMessage());
        }
    }


    @Override
    public void onClick(View view) {
        // Both buttons take the same exit path; done applies nothing further here.
        switch (view.getId()){
            case R.id.iv_cross:
                onBackPressed();
                break;
            case R.id.iv_done:
                onBackPressed();
        }
    }


    @Override
    public void onChangeSuccess(FilterCategoryClickResponse response) {
        // The log reads getData() before the null check below, so a change response must always
        // carry data.
        Log.d("CATEGORY_CHANGE", response.getMessage() + " " + "CategoryID : " + response.getData().getCategoryId() + " status : " + response.getData().getActivity());
        FilterCategoryClickResponseModel model = response.getData();
        // A response without a categoryId changes no items but still refreshes the list.
        if (model.getCategoryId() != null) {
            // Both strings must parse as integers, or a NumberFormatException is thrown. Example:
            // categoryId "7" with activity "0" marks every subcategory of the first item with
            // category 7 inactive. Any non-zero activity, such as "1", marks them active. The
            // break means only the first matching item changes.
            int catId = Integer.parseInt(model.getCategoryId());
            for (FilterItemData item : filterItems) {
                if (item.getCategoryId() == catId) {
                    boolean isActive;
                    if (Integer.parseInt(model.getActivity()) == 0) {
                        isActive = false;
                    } else {
                        isActive = true;
                    }
                    for (SubCategoryList subItem : item.getSubCategoryList()) {
                        subItem.setActive(isActive);
                    }
                    break;
                }
            }
        }
        // Requires itemAdapter, which exists only after a successful onFilterDataLoad.
        itemAdapter.notifyDataSetChanged();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        // Must run before initView and the progress-bar call, because the bound fields stay null
        // until now.
        ButterKnife.bind(this);
        pBar.setVisibility(View.VISIBLE);
        initView();
        // Runs last so the progress bar is showing and the listeners are set before any presenter
        // callback can arrive.
        initPresenter();
    }
}
