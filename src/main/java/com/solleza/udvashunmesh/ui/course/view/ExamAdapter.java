/*
 * Shows a list of ExamData as RecyclerView rows, each holding the exam name and a check icon. At
 * bind time the icon is visible only on rows whose exam name equals the string saved under
 * "EXAM_NAME" in SharedPreferenceManager. A tap on the name hides that row's icon, marks the item
 * checked in the shared list, and passes the tapped view and the row position to the listener.
 */
package com.solleza.udvashunmesh.ui.course.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solleza.udvashunmesh.R;
import com.solleza.udvashunmesh.SharedPreferenceManager;
import com.solleza.udvashunmesh.custom_ui.TextViewCircularMedium;
import com.solleza.udvashunmesh.ui.course.CourseContact;
import com.solleza.udvashunmesh.ui.course.model.ExamData;

import java.util.List;

public class ExamAdapter extends RecyclerView.Adapter<ExamAdapter.ViewHolder> {

    /**
     * The constructor stores the caller's list reference, so setChecked calls made on tap change
     * items the caller also sees.
     */
    private List<ExamData> examDataList;
    private Context mContext;
    private CourseContact.OnItemClickListener mOnItemClickListener;
    public ExamAdapter(List<ExamData> examDataList, Context mContext, CourseContact.OnItemClickListener onItemClickListener) {
        this.examDataList = examDataList;
        this.mContext = mContext;
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return examDataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // equals is called on examName, so it must not be null; if several rows carry the saved
        // name, each of them shows the icon.
        if (examDataList.get(position).examName.equals(SharedPreferenceManager.getInstance().getString("EXAM_NAME"))) {
            holder.ivImageRight.setVisibility(View.VISIBLE);
        } else {
            holder.ivImageRight.setVisibility(View.GONE);
        }
        // Appending an empty string turns a null name into the text "null" instead of passing null
        // to setText.
        holder.tvCourseName.setText(examDataList.get(position).getExamName() + "");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.course_item, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_course_name)
        TextViewCircularMedium tvCourseName;
        @BindView(R.id.iv_right)
        ImageView ivImageRight;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // One listener is attached per holder when it is created, not on each bind, so it must
            // look up its row afresh on every tap.
            tvCourseName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ivImageRight.setVisibility(View.GONE);
                    // getAdapterPosition is read at click time, so the index matches the row the
                    // recycled holder shows now, not the row it was first created for.
                    examDataList.get(getAdapterPosition()).setChecked(true);
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });

        }

    }
}
