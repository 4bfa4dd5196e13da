/*
 * Finds the fifteen views of one exam row inside a given root view and assigns them to the
 * matching fields of ExamResultsDetailsAdapter.ViewHolder. unbind sets those fields back to null.
 * The constructor must run before the holder uses any field, and each binding can be unbound only
 * once.
 */
package com.solleza.udvashunmesh.ui.view_details.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solleza.udvashunmesh.R;
import com.solleza.udvashunmesh.custom_ui.TextViewCircularMedium;
import com.solleza.udvashunmesh.custom_ui.TextViewCircularRegular;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;

public class ExamResultsDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Held only until unbind and then set to null, which marks this binding as cleared.
     */
    private ExamResultsDetailsAdapter.ViewHolder target;

    @UiThread
    public ExamResultsDetailsAdapter$ViewHolder_ViewBinding(ExamResultsDetailsAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception that names the quoted field if the id is
        // absent from source or the view has another class. R.id.button becomes buttonLayout, the
        // header the adapter uses to toggle the panel.
        target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.button, "field 'buttonLayout'", RelativeLayout.class);
        target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'expandableLayout'", ExpandableLinearLayout.class);
        target.ivToggle = Utils.findRequiredViewAsType(source, R.id.iv_toggle, "field 'ivToggle'", ImageView.class);
        target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextViewCircularMedium.class);
        target.tvSubText = Utils.findRequiredViewAsType(source, R.id.tv_sub_text, "field 'tvSubText'", TextViewCircularRegular.class);
        target.tvFullMarks = Utils.findRequiredViewAsType(source, R.id.tv_full_marks, "field 'tvFullMarks'", TextViewCircularRegular.class);
        target.tvMCQ = Utils.findRequiredViewAsType(source, R.id.tv_mcq_value, "field 'tvMCQ'", TextViewCircularMedium.class);
        target.tvWritten = Utils.findRequiredViewAsType(source, R.id.tv_written_value, "field 'tvWritten'", TextViewCircularMedium.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tvTotal'", TextViewCircularMedium.class);
        target.tvBranchMerit = Utils.findRequiredViewAsType(source, R.id.tv_branch_merit_value, "field 'tvBranchMerit'", TextViewCircularRegular.class);
        target.tvCentral = Utils.findRequiredViewAsType(source, R.id.tv_central_merit_value, "field 'tvCentral'", TextViewCircularRegular.class);
        target.tvHighest = Utils.findRequiredViewAsType(source, R.id.tv_highest_marks_value, "field 'tvHighest'", TextViewCircularRegular.class);
        // The adapter changes the visibility of btnBangla, btnEnglish and rlBottom depending on
        // which solution links the row has.
        target.btnBangla = Utils.findRequiredViewAsType(source, R.id.rl_bangla_version, "field 'btnBangla'", RelativeLayout.class);
        target.btnEnglish = Utils.findRequiredViewAsType(source, R.id.rl_english_version, "field 'btnEnglish'", RelativeLayout.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExamResultsDetailsAdapter.ViewHolder target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any later call fails at the check above.
        this.target = null;

        // Nulling every field drops the holder's references to the row's views.
        target.buttonLayout = null;
        target.expandableLayout = null;
        target.ivToggle = null;
        target.tvItemTitle = null;
        target.tvSubText = null;
        target.tvFullMarks = null;
        target.tvMCQ = null;
        target.tvWritten = null;
        target.tvTotal = null;
        target.tvBranchMerit = null;
        target.tvCentral = null;
        target.tvHighest = null;
        target.btnBangla = null;
        target.btnEnglish = null;
        target.rlBottom = null;
    }
}
