/*
 * Shows course rows for CourseActivity and reports taps back through the listener it is given.
 * Each row shows the course name, plus a tick when the name equals COURSE_NAME in shared
 * preferences. Tapping the name marks the datum checked, hides the tick and passes the row's
 * adapter position to the listener, which does the saving.
 */
package com.solleza.udvashunmesh.ui.course.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.solleza.udvashunmesh.ui.course.model.Datum;

import java.util.List;

public class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.ViewHolder> {

    /**
     * Held by reference, not copied; getItemCount and every bind read this list directly.
     */
    private List<Datum> dataList;
    private CourseContact.OnItemClickListener mOnItemClickListener;
    private Context mContext;

    public CourseAdapter(List<Datum> dataList, Context mContext, CourseContact.OnItemClickListener mOnItemClickListener) {
        this.dataList = dataList;
        this.mContext = mContext;
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Matching is by name text, not id: with COURSE_NAME "Physics", every row named "Physics"
        // gets the tick and all others hide it. Both branches set visibility because holders are
        // reused across rows.
        if (dataList.get(position).course.equals(SharedPreferenceManager.getInstance().getString("COURSE_NAME"))
        ) {
            holder.ivImageRight.setVisibility(View.VISIBLE);
            Log.d("CHECKED", "asche");
        } else {
            holder.ivImageRight.setVisibility(View.GONE);
            Log.d("CHECKED", SharedPreferenceManager.getInstance().getString("COURSE_ID") + dataList.get(position).courseId);
        }
        // + "" shows a null name as "null" instead of failing.
        holder.tvCourseName.setText(dataList.get(position).getCourse() + "");

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.course_item, parent, false);
        return new ViewHolder(itemView);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_course_name)
        TextViewCircularMedium tvCourseName;

        @BindView(R.id.iv_right)
        ImageView ivImageRight;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Only the name view takes taps; getAdapterPosition reports the row's current
            // position, not the one the holder was created for.
            tvCourseName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    ivImageRight.setVisibility(View.GONE);
                    dataList.get(getAdapterPosition()).setChecked(true);
                    mOnItemClickListener.onItemClick(view, getAdapterPosition());
                }
            });
        }

    }
}
