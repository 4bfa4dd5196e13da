/*
 * Shows one category's subcategories as rows with a checkbox icon. Tapping a row flips that
 * subcategory's active flag, sends the change through a presenter, and reports the list's overall
 * state to a listener. The list passed in is held by reference, so flags changed here are the same
 * objects the parent adapter reads when it rebinds. Each tap updates the model, sends the request
 * with the subcategory id and 1 or 0, and rebinds the row. It then scans the whole list to tell
 * the listener whether any row is active and whether any is inactive.
 */
package com.solleza.udvashunmesh.ui.filter.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solleza.udvashunmesh.Constants;
import com.solleza.udvashunmesh.R;
import com.solleza.udvashunmesh.SharedPreferenceManager;
import com.solleza.udvashunmesh.ui.filter.FilterContact;
import com.solleza.udvashunmesh.ui.filter.model.FilterCategoryClickResponse;
import com.solleza.udvashunmesh.ui.filter.model.SubCategoryList;
import com.solleza.udvashunmesh.ui.filter.presenter.FilterPresenterImpl;

import java.util.List;

public class FilterInnerAdapter extends RecyclerView.Adapter< FilterInnerAdapter.ViewHolder> implements
    FilterContact.AdapterView {

    private Context context;
    /**
     * Backing list, never copied; active flags set on taps are written straight into these
     * objects.
     */
    private List<SubCategoryList> subCategoryLists;
    private FilterContact.OnFilterItemClickListener mOnItemClickListener;
    private FilterContact.FilterPresenter mFilterPresenter;
    private FilterContact.FilterView mFilterView;
    private boolean checkRl;
    int index = 0;

    public  FilterInnerAdapter(List<SubCategoryList> subCategoryLists, Context context,
        FilterContact.OnFilterItemClickListener filterItemClickListener, FilterContact.FilterView filterView) {
        this.subCategoryLists = subCategoryLists;
        this.context = context;
        this.mOnItemClickListener = filterItemClickListener;
        this.mFilterView = filterView;
        // Each adapter gets its own presenter, tied to the filter view and to this adapter as its
        // callback target.
        mFilterPresenter = new FilterPresenterImpl(mFilterView, this);

    }


    @NonNull
    @Override
    public FilterInnerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_inner_filter, parent, false);
        return new FilterInnerAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return subCategoryLists.size();
    }

    @Override
    public void onBindViewHolder(@NonNull FilterInnerAdapter.ViewHolder holder, int position) {
        // Appending "" turns the name into a String, so a null name shows as the text "null"
        // rather than failing.
        holder.tvItemTitle.setText(subCategoryLists.get(position).subCategoryName + "");
        // Both branches set the icon, ic_checkbox_02 when active and ic_checkbox_01 otherwise, so
        // a reused row never keeps the previous item's image.
        if (subCategoryLists.get(position).getActive()) {
            holder.ivToggleSubRight.setImageResource(R.drawable.ic_checkbox_02);
        }
        else holder.ivToggleSubRight.setImageResource(R.drawable.ic_checkbox_01);

    }

    @Override
    public void onChangeSuccess(FilterCategoryClickResponse responseData) {

    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_item_title)
        TextView tvItemTitle;      //sub title

        @BindView(R.id.iv_toggle_sub_right)
        ImageView ivToggleSubRight;

        @BindView(R.id.rl_upper)
        RelativeLayout rlUpper;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the outer row layout listens for clicks, so taps on the title and icon reach
            // this handler through it.
            rlUpper.setOnClickListener(this);

        }


        @Override
        public void onClick(View v) {
            boolean anyActive = false;
            boolean anyInactive = false;
            // A row being removed or not yet laid out has no position, so the tap is dropped
            // rather than indexing the list with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            switch (v.getId()) {
                case R.id.rl_upper:
                    Log.d("CLICKED_", "onClick: ");
                    if (subCategoryLists.get(getAdapterPosition()).getActive()) {
                        ivToggleSubRight.setImageResource(R.drawable.ic_checkbox_02);
                        subCategoryLists.get(getAdapterPosition()).setActive(false);
                        // Deactivating sends 0 for this subcategory's id, turned into a string,
                        // together with the stored student token.
                        mFilterPresenter.requestForFilterItemChange(SharedPreferenceManager.getInstance().getString(
                                Constants.STUDENT_TOKEN), subCategoryLists.get(getAdapterPosition()).getSubCategoryId() + "", 0);
                        Log.d("CLICKED_NIL", "onClick: " +  checkRl);
                    } else {
                        ivToggleSubRight.setImageResource(R.drawable.ic_checkbox_01);
                        subCategoryLists.get(getAdapterPosition()).setActive(true);
                        mFilterPresenter.requestForFilterItemChange(SharedPreferenceManager.getInstance().getString(
                                Constants.STUDENT_TOKEN), subCategoryLists.get(getAdapterPosition()).getSubCategoryId() + "", 1);
                        Log.d("CLICKED_NIL", "onClick: " + checkRl);
                    }
                    // Rebinding the row makes onBindViewHolder set the icon from the flag just
                    // stored, replacing the image set in the branch above.
                    notifyItemChanged(getAdapterPosition());

                    // There are two early-exit scans: the first stops at the first active row and
                    // the second at the first inactive one. For example, flags true, false, true
                    // make both true, so the listener gets (true, true).
                    for (int i = 0; i < subCategoryLists.size(); i++) {
                        if (subCategoryLists.get(i).getActive()) {
                            anyActive = true;
                            break;
                        }
                    }
                    for (int i = 0; i < subCategoryLists.size(); i++) {
                        if (!subCategoryLists.get(i).getActive()) {
                            anyInactive = true;
                            break;
                        }
                    }
                    // There are three outcomes: all active gives (true, false), a mix gives (true,
                    // true), and none active gives (false, true). An empty list leaves both flags
                    // false and also falls to the last case.
                    if (anyActive && !anyInactive)
                        mOnItemClickListener.onItemClick(v, getAdapterPosition(), true, false);
                    else if (anyActive && anyInactive)
                        mOnItemClickListener.onItemClick(v, getAdapterPosition(), true, true);
                    else
                        mOnItemClickListener.onItemClick(v, getAdapterPosition(), false, true);

            }
        }
    }


}
