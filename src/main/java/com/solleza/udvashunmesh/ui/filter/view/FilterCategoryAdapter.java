/*
 * Shows category chips whose selection lives in shared preferences under CATEGORY_ID rather than
 * in the adapter. When a row is bound, its category type id is compared with the stored value to
 * choose the checked or plain background and text colour. Tapping a row toggles the stored id and
 * redraws every row. At most one category is selected at a time, and -1 means none. The adapter
 * also creates its own presenter with itself as the AdapterView.
 */
package com.solleza.udvashunmesh.ui.filter.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solleza.udvashunmesh.Constants;
import com.solleza.udvashunmesh.R;
import com.solleza.udvashunmesh.SharedPreferenceManager;
import com.solleza.udvashunmesh.custom_ui.TextViewCircularMedium;
import com.solleza.udvashunmesh.ui.filter.FilterContact;
import com.solleza.udvashunmesh.ui.filter.model.FilterCategoryClickResponse;
import com.solleza.udvashunmesh.ui.filter.model.FilterCategoryData;
import com.solleza.udvashunmesh.ui.filter.presenter.FilterPresenterImpl;

import java.util.List;

public class FilterCategoryAdapter extends RecyclerView.Adapter<FilterCategoryAdapter.ViewHolder> implements FilterContact.AdapterView {

    /**
     * Kept as passed; getItemCount dereferences it, so it must be non-null.
     */
    private List<FilterCategoryData> filterCategoryData;
    private Context context;
    private FilterContact.OnFilterCategoryClick mOnItemClickListener;
    private FilterContact.FilterView mFilterView;
    private FilterContact.FilterPresenter mFilterPresenter;

    public FilterCategoryAdapter(List<FilterCategoryData> filterCategoryData, Context context, FilterContact.OnFilterCategoryClick mOnItemClickListener, FilterContact.FilterView filterView) {
        this.filterCategoryData = filterCategoryData;
        this.context = context;
        this.mFilterView = filterView;
        this.mOnItemClickListener = mOnItemClickListener;
        // A presenter separate from the activity's one, tied to the same view.
        mFilterPresenter = new FilterPresenterImpl(mFilterView, this);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_filter_category_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return filterCategoryData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.tvCategoryTitle.setText(filterCategoryData.get(position).getCategoryTypeName() + "");
        // Example: with stored CATEGORY_ID 3 and rows with type ids 1, 3 and 5, only the row with
        // id 3 gets the checked background and red text; stored -1 highlights no row unless a
        // category has type id -1.
        if (SharedPreferenceManager.getInstance().getInt(Constants.CATEGORY_ID) == filterCategoryData.get(position).getCategoryTypeId()) {
            holder.rlCategoryFilter.setBackground(ContextCompat.getDrawable(context, R.drawable.filter_background_category_checked));
            holder.tvCategoryTitle.setTextColor(context.getResources().getColor(R.color.color_red_graph));
        } else {
            holder.rlCategoryFilter.setBackground(ContextCompat.getDrawable(context, R.drawable.filter_background_category));
            holder.tvCategoryTitle.setTextColor(context.getResources().getColor(R.color.login_with_color));
        }

    }

    @Override
    public void onChangeSuccess(FilterCategoryClickResponse response) {

    }



    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_category_title)
        TextViewCircularMedium tvCategoryTitle;
        @BindView(R.id.rl_category_filter)
        RelativeLayout rlCategoryFilter;

        private boolean checkRl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row is the click target and is handled by onClick below.
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // NO_POSITION means the holder is no longer tied to a data position, for example after
            // a removal before layout, so the tap is ignored.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                // Tapping the selected category clears the selection; otherwise it becomes selected
                if (SharedPreferenceManager.getInstance().getInt(Constants.CATEGORY_ID) == filterCategoryData.get(getAdapterPosition()).getCategoryTypeId()) {
                    SharedPreferenceManager.getInstance(context).setInt(Constants.CATEGORY_ID, -1);
                } else {
                    // The new id is only stored here; the activity reads CATEGORY_ID for the item
                    // request in initPresenter.
                    SharedPreferenceManager.getInstance(context).setInt(Constants.CATEGORY_ID, filterCategoryData.get(getAdapterPosition()).getCategoryTypeId());
                }
                // A full refresh is used because the previously selected row, wherever it is in
                // the list, must also lose its highlight.
                notifyDataSetChanged();
            }
        }


    }
}
