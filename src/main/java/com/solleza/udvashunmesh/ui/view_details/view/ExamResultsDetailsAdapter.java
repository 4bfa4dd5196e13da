/*
 * Shows a list of ExamData rows, each with an expandable panel of marks, merit values and buttons
 * for Bangla and English solution PDFs. Opening a panel whose getBmp is null asks the adapter's
 * own ViewDetailsPresenterImpl to fetch details for that exam. The reply comes back through
 * onItemDataLoad or onError, which use selectedPosition to find the row. The list object passed in
 * is edited in place, and each row's isExpanded flag lets a full redraw restore which panels are
 * open. A header tap toggles its panel only when a network is available.
 */
package com.solleza.udvashunmesh.ui.view_details.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solleza.udvashunmesh.Constants;
import com.solleza.udvashunmesh.R;
import com.solleza.udvashunmesh.SharedPreferenceManager;
import com.solleza.udvashunmesh.Utilities;
import com.solleza.udvashunmesh.custom_ui.TextViewCircularMedium;
import com.solleza.udvashunmesh.custom_ui.TextViewCircularRegular;
import com.solleza.udvashunmesh.ui.course.model.ExamData;
import com.solleza.udvashunmesh.ui.view_details.ViewDetailsContact;
import com.solleza.udvashunmesh.ui.view_details.model.ExamResultDetailsModelRes;
import com.solleza.udvashunmesh.ui.view_details.presenter.ViewDetailsPresenterImpl;
import com.github.aakira.expandablelayout.ExpandableLayout;
import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.github.aakira.expandablelayout.Utils;

import java.util.List;

public class ExamResultsDetailsAdapter extends RecyclerView.Adapter<ExamResultsDetailsAdapter.ViewHolder> implements ViewDetailsContact.AdapterView {

    /**
     * This is the same list object the caller passed; onItemDataLoad replaces entries in it.
     */
    private List<ExamData> examResultData;
    private Context context;
    /**
     * Index of the row last opened in onPreOpen. onItemDataLoad writes to this index; the PDF
     * buttons read the links of their own row.
     */
    int selectedPosition;
    private ViewDetailsContact.ViewDetailsView mView;
    private ViewDetailsContact.ViewDetailsPresenter mViewDetailsPresenter;

    public ExamResultsDetailsAdapter(List<ExamData> examResultData, Context context, ViewDetailsContact.ViewDetailsView mView) {
        this.examResultData = examResultData;
        this.context = context;
        this.mView = mView;
        // The presenter receives this adapter as its AdapterView, so detail replies come back
        // here.
        mViewDetailsPresenter = new ViewDetailsPresenterImpl(mView, this);
    }

    private void onClickButton(final ExpandableLayout expandableLayout) {
        // toggle fires the onPreOpen or onPreClose listener set in onBindViewHolder.
        expandableLayout.toggle();
    }


    /**
     * Rotates the view's rotation property between the two angles over 300 ms; onPreOpen turns the
     * arrow from 0 to 180 and onPreClose turns it back.
     */
    public ObjectAnimator createRotateAnimator(final View target, final float from, final float to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", from, to);
        animator.setDuration(300);
        animator.setInterpolator(Utils.createInterpolator(8));
        return animator;
    }


    @Override
    public int getItemCount() {
        return examResultData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Concatenating with "" turns numbers into their decimal text and a null value into the
        // text "null".
        holder.tvItemTitle.setText("" + examResultData.get(position).getExamName());
        holder.tvFullMarks.setText("" + examResultData.get(position).getFullMarks());
        holder.tvMCQ.setText("" + examResultData.get(position).getMcqMarks());
        holder.tvWritten.setText("" + examResultData.get(position).getWrittenMarks());
        holder.tvHighest.setText("" + examResultData.get(position).getHighestMarks());
        holder.tvTotal.setText("" + examResultData.get(position).getObtainedMarks());

        holder.tvSubText.setText("" + examResultData.get(position).getExamShortName());
        // Holders are never recycled, so each holder stays tied to the position its listeners
        // capture below.
        holder.setIsRecyclable(false);

        holder.tvBranchMerit.setText("" + examResultData.get(position).getBmp());
        holder.tvWritten.setText("" + examResultData.get(position).getWrittenMarks());
        holder.tvCentral.setText("" + examResultData.get(position).getCmp());
        holder.tvWritten.setText("" + examResultData.get(position).getWrittenMarks());

        // The panel is restored from the row's isExpanded flag, so a rebind after
        // notifyDataSetChanged reopens rows that were open.
        holder.expandableLayout.setInRecyclerView(true);
        holder.expandableLayout.setExpanded(examResultData.get(position).isExpanded);
        // The arrow starts in its collapsed form; onPreOpen swaps it only when the details are
        // already present.
        holder.ivToggle.setImageResource(R.drawable.ic_collapse_02);
        holder.expandableLayout.setListener(new ExpandableLayoutListenerAdapter() {
            @Override
            public void onPreOpen() {
                // The dialog is shown before the branch; the else branch hides it again at once.
                mView.showProgressBar();
                // onItemDataLoad writes the reply to this row, so opening another row before the
                // reply arrives moves the target.
                selectedPosition = position;
                // While getBmp is null, the fetch runs each time the panel opens.
                if (examResultData.get(position).getBmp() == null) {
                    // The token is read from shared preferences under STUDENT_TOKEN, and the exam
                    // id is turned into text by concatenation.
                    mViewDetailsPresenter.requestForDetailsData(SharedPreferenceManager.getInstance(context).getString(Constants.STUDENT_TOKEN),
                            examResultData.get(position).examId + "");
                } else {
                    mView.hideProgressBar();
                    holder.ivToggle.setImageResource(R.drawable.ic_collapse_01);
                    createRotateAnimator(holder.ivToggle, 0f, 180f).start();
                }
                // The row is marked expanded even while the fetch is pending, so the redraw in
                // onItemDataLoad or onError opens it again.
                examResultData.get(position).setExpanded(true);
                // Links are compared only with "", so a null link counts as present. Both links
                // non-empty shows the whole bottom bar; for example, Bangla "a.pdf" with English
                // "" reaches the next branch and shows only the Bangla button.
                if (!"".equals(examResultData.get(position).getMcqSolveBn()) && !"".equals(examResultData.get(position).getMcqSolveEn())) {
                    holder.rlBottom.setVisibility(View.VISIBLE);
                } else if (!"".equals(examResultData.get(position).getMcqSolveBn())) {
                    holder.btnBangla.setVisibility(View.VISIBLE);
                } else if (!"".equals(examResultData.get(position).getMcqSolveEn())) {
                    holder.btnEnglish.setVisibility(View.VISIBLE);
                } else {
                    // With neither link, both buttons are hidden; rlBottom keeps its current
                    // visibility.
                    holder.btnEnglish.setVisibility(View.GONE);
                    holder.btnBangla.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPreClose() {
                // The arrow is turned back and the flag is cleared so that later redraws keep the
                // panel closed.
                createRotateAnimator(holder.ivToggle, 180f, 0f).start();
                examResultData.get(position).setExpanded(false);
                holder.ivToggle.setImageResource(R.drawable.ic_collapse_02);
            }
        });
        holder.buttonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The network check applies to every toggle, so closing a panel offline also shows
                // only the toast.
                if (Utilities.isNetworkAvailable(mView.getActivityContext())) {
                    onClickButton(holder.expandableLayout);
                } else {
                    mView.showToast("Please check your internet connection");
                }
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_view_details_view, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        @BindView(R.id.expandableLayout)
        ExpandableLinearLayout expandableLayout;
        @BindView(R.id.iv_toggle)
        ImageView ivToggle;
        @BindView(R.id.tv_item_title)
        TextViewCircularMedium tvItemTitle;
        @BindView(R.id.tv_sub_text)
        TextViewCircularRegular tvSubText;
        @BindView(R.id.tv_full_marks)
        TextViewCircularRegular tvFullMarks;
        @BindView(R.id.tv_mcq_value)
        TextViewCircularMedium tvMCQ;
        @BindView(R.id.tv_written_value)
        TextViewCircularMedium tvWritten;
        @BindView(R.id.tv_total_value)
        TextViewCircularMedium tvTotal;
        @BindView(R.id.button)
        RelativeLayout buttonLayout;
        @BindView(R.id.tv_branch_merit_value)
        TextViewCircularRegular tvBranchMerit;
        @BindView(R.id.tv_central_merit_value)
        TextViewCircularRegular tvCentral;
        @BindView(R.id.tv_highest_marks_value)
        TextViewCircularRegular tvHighest;
        @BindView(R.id.rl_bangla_version)
        RelativeLayout btnBangla;
        @BindView(R.id.rl_english_version)
        RelativeLayout btnEnglish;
        @BindView(R.id.rl_bottom)
        RelativeLayout rlBottom;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must come first, because the next two lines use the bound button fields.
            ButterKnife.bind(this, itemView);
            btnBangla.setOnClickListener(this);
            btnEnglish.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.rl_bangla_version:
                    // getLayoutPosition picks the row this holder shows when the click happens.
                    openPDF(examResultData.get(getLayoutPosition()).getMcqSolveBn());
                    break;
                case R.id.rl_english_version:
                    openPDF(examResultData.get(getLayoutPosition()).getMcqSolveEn());
                    break;
                default:
                    break;
            }
        }

        /**
         * Any app that handles application/pdf may open the link. If none is installed,
         * startActivity throws, and if the link has not come yet, Uri.parse throws; the exception
         * is caught and only printed.
         */
        public void openPDF(String pdfURL) {
            if (Utilities.isNetworkAvailable(context)) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.parse(pdfURL), "application/pdf");
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                mView.showToast("Please check your internet connection");
            }
        }
    }

    @Override
    public void onItemDataLoad(ExamResultDetailsModelRes examResultDetailsModelRes) {
        mView.hideProgressBar();
        // On failure, only a toast appears; the row keeps its old data and stays marked expanded.
        if (examResultDetailsModelRes.isSuccess) {
            // The whole ExamData at selectedPosition is replaced by the fetched object, so the new
            // object carries the row's values from then on.
            examResultData.set(selectedPosition, examResultDetailsModelRes.getData());
            notifyItemChanged(selectedPosition, examResultData);
            // The flag is set on the new object, so the full redraw by notifyDataSetChanged
            // reopens its panel.
            examResultData.get(selectedPosition).setExpanded(true);
            notifyDataSetChanged();
        } else {
            mView.showToast(examResultDetailsModelRes.getMessage());
        }
    }

    @Override
    public void onError(String msg) {
        mView.hideProgressBar();
        mView.showToast(msg);
        // Nothing in the list changes; the row keeps its old data and its expanded flag.
        notifyDataSetChanged();
    }
}
