/*
 * Lists filter categories as expandable rows, each holding a nested list of its subcategories
 * shown through FilterInnerAdapter, plus a three-state checkbox icon for the category. Binding a
 * row restores its open state from the model, picks the icon by scanning the subcategory flags,
 * and installs a fresh inner adapter. That adapter's callback redraws this row's icon after every
 * subcategory tap. The title bar toggles expansion and saves it in the model, while the right icon
 * asks the presenter to switch the whole category on or off. The isChecked and isFalseCheck fields
 * are scratch state shared by binding and icon clicks, and both reset them before each scan.
 */
package com.solleza.udvashunmesh.ui.filter.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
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
import com.solleza.udvashunmesh.ui.filter.model.FilterItemData;
import com.solleza.udvashunmesh.ui.filter.model.SubCategoryList;
import com.github.aakira.expandablelayout.ExpandableLayout;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.github.aakira.expandablelayout.Utils;

import java.util.List;

public class FilterItemAdapter extends RecyclerView.Adapter<FilterItemAdapter.ViewHolder> {

    private List<FilterItemData> filterItemDataList;
    private Context context;
    private FilterContact.FilterPresenter mFilterPresenter;
    /**
     * Holds only the inner adapter built by the most recent bind; each row's nested list keeps its
     * own instance through setAdapter.
     */
    private FilterInnerAdapter filterInnerAdapter;
    private boolean isChecked = false;
    private boolean isFalseCheck = false;
    private FilterContact.FilterView mFilterView;



    public FilterItemAdapter(List<FilterItemData> filterItemDataList, Context context,
        FilterContact.FilterView filterView, FilterContact.FilterPresenter mFilterPresenter) {

        this.filterItemDataList = filterItemDataList;
        this.mFilterPresenter = mFilterPresenter;
        this.context = context;
        this.mFilterView = filterView;

    }


    @NonNull
    @Override
    public FilterItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                           int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_filter_body_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // With nested scrolling off, the inner list does not scroll on its own inside the outer
        // list.
        holder.rvInner.setNestedScrollingEnabled(false);
        holder.setIsRecyclable(true);
        holder.tvItemTitle.setText(filterItemDataList.get(position).categoryName+"");                 //parent title
        // A reused row takes the open state of the item it now shows, with the matching icon.
        holder.expandableLayout.setInRecyclerView(true);
        holder.expandableLayout.setExpanded(filterItemDataList.get(position).isExpanded);
        holder.ivToggle.setImageResource(filterItemDataList.get(position).isExpanded ? R.drawable.ic_collapse_01 : R.drawable.ic_collapse_02);
        // Both flags are fields reused across rows and clicks, so they must be cleared before this
        // row's scan.
        isChecked = false;
        isFalseCheck = false;

        // The scans use the same rule as the inner adapter: all active picks ic_checkbox_02, a mix
        // picks ic_checkbox_03, and none active or an empty subcategory list picks ic_checkbox_01.
        // For example, flags false, false leave isChecked false, which picks ic_checkbox_01.
        for (int j = 0; j < filterItemDataList.get(position).getSubCategoryList().size(); j ++) {
            if (filterItemDataList.get(position).getSubCategoryList().get(j).getActive()) {
                isChecked = true;
                break;
            }
        }
        for (int j = 0; j < filterItemDataList.get(position).getSubCategoryList().size(); j ++) {
            if (!filterItemDataList.get(position).getSubCategoryList().get(j).getActive()) {
                isFalseCheck = true;
                break;
            }
        }
        Log.d("false_ase", isChecked+":"+isFalseCheck);
        if (isChecked && !isFalseCheck)
            holder.ivToggleRight.setImageResource(R.drawable.ic_checkbox_02);
        else if (isChecked && isFalseCheck)
            holder.ivToggleRight.setImageResource(R.drawable.ic_checkbox_03);
        else
            holder.ivToggleRight.setImageResource(R.drawable.ic_checkbox_01);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        // A new inner adapter, and with it a new presenter, is created on every bind. Its listener
        // captures this holder, so a subcategory tap repaints this category icon using the same
        // three cases as the code above.
        filterInnerAdapter = new FilterInnerAdapter(filterItemDataList.get(position).getSubCategoryList(), context,
            new FilterContact.OnFilterItemClickListener() {

                @Override
                public void onItemClick(View view, int pos, boolean yesActive, boolean yesInactive) {

                    if (yesActive && !yesInactive)
                        holder.ivToggleRight.setImageResource(R.drawable.ic_checkbox_02);
                    else if (yesActive && yesInactive)
                        holder.ivToggleRight.setImageResource(R.drawable.ic_checkbox_03);
                    else
                        holder.ivToggleRight.setImageResource(R.drawable.ic_checkbox_01);

                }
            }, mFilterView);
        holder.rvInner.setAdapter(filterInnerAdapter);
        holder.rvInner.setLayoutManager(linearLayoutManager);

        // The position is stored as a String tag so the click handler reads the item this row was
        // last bound to. The handler parses it back and ignores the click if the list has since
        // shrunk to that size or below.
        holder.expandableLayout.setTag(String.valueOf(position));
        holder.buttonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = Integer.parseInt((String) holder.expandableLayout.getTag());
                if (pos < filterItemDataList.size()) {
                    FilterItemData itemData = filterItemDataList.get(pos);
                    // Expansion state is kept in the model rather than the view, so a recycled row
                    // restores it at bind time; each direction also swaps the toggle icon to
                    // match.
                    if (itemData.isExpanded) {
                        itemData.isExpanded = false;
                        holder.expandableLayout.collapse();
                        holder.ivToggle.setImageResource(R.drawable.ic_collapse_02);
                        Log.d("expandableLayout", "collapse");
                    } else {
                        holder.ivToggle.setImageResource(R.drawable.ic_collapse_01);
                        itemData.isExpanded = true;
                        holder.expandableLayout.expand();
                        Log.d("expandableLayout", "expand");
                    }
                }

            }
        });

        // The position is stored as a boxed Integer, which the cast in the click handler unboxes
        // back to the position bound last.
        holder.ivToggleRight.setTag(position);
        holder.ivToggleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = (int)v.getTag();
                isChecked = false;
                isFalseCheck = false;
                FilterItemData itemData = filterItemDataList.get(pos);
                for (int j = 0; j < filterItemDataList.get(pos).getSubCategoryList().size(); j ++) {
                    if (itemData.getSubCategoryList().get(j).getActive()) {
                        isChecked = true;
                        break;
                    }
                }
                for (int j = 0; j < filterItemDataList.get(pos).getSubCategoryList().size(); j ++) {
                    if (!itemData.getSubCategoryList().get(j).getActive()) {
                        isFalseCheck = true;
                        break;
                    }
                }

                // The request sends 0 only when every subcategory is active; any inactive one, or
                // an empty list, sends 1. For example, 3 of 4 active sends 1. The category icon is
                // not touched here and changes only on rebind or a subcategory tap.
                if (isChecked && !isFalseCheck) {
                    mFilterPresenter.requestForCategoryChange(SharedPreferenceManager.getInstance().getString(Constants.STUDENT_TOKEN),
                        itemData.categoryId + "", 0);
                }
                else
                {
                    mFilterPresenter.requestForCategoryChange(SharedPreferenceManager.getInstance().getString(Constants.STUDENT_TOKEN),
                        itemData.categoryId + "", 1);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return filterItemDataList.size();
    }

    private void onClickButton(final ExpandableLayout expandableLayout) {
    }

    /**
     * Returns, without starting it, a 300 ms animator that moves the view's rotation property from
     * `from` to `to`, using an interpolator taken from the expandable-layout library's Utils.
     */
    public ObjectAnimator createRotateAnimator(final View target, final float from, final float to) {
        final ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", from, to);
        animator.setDuration(300);
        animator.setInterpolator(Utils.createInterpolator(8));
        return animator;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.expandableLayout)
        ExpandableLinearLayout expandableLayout;

        @BindView(R.id.button)
        RelativeLayout buttonLayout;

        @BindView(R.id.iv_toggle)
        ImageView ivToggle;

        @BindView(R.id.tv_item_title)
        TextView tvItemTitle;      //parent

        @BindView(R.id.rv_inner_item)
        RecyclerView rvInner;       //sub items

        @BindView(R.id.iv_toggle_right)
        ImageView ivToggleRight;


        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the annotated fields from itemView here, so they stay null until
            // this line runs.
            ButterKnife.bind(this, itemView);
        }

    }


}
