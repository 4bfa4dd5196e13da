/*
 * Lists ProgramList entries as RecyclerView rows, using the same course_item layout as the exam
 * list, with a name and a check icon. During bind the icon appears only when the row's program
 * name equals the string saved under "PROGRAM_NAME", and a debug line is logged in both cases. A
 * tap hides the icon, sets the "PROGRAM_CHANGE" flag in SharedPreferenceManager, marks the item
 * selected and passes the view and position to the listener.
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
import com.solleza.udvashunmesh.ui.home.model.ProgramList;

import java.util.List;

public class ProgramAdapter extends RecyclerView.Adapter<ProgramAdapter.ViewHolder> {

    /**
     * Package-visible and shared with the caller by reference, so setSelect on tap changes the
     * caller's items.
     */
    List<ProgramList> programList;
    Context context;
    private CourseContact.OnItemClickListener mOnItemClickListener;

    public ProgramAdapter(List<ProgramList> programList, Context context, CourseContact.OnItemClickListener onItemClickListener) {
        this.programList = programList;
        this.context = context;
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return programList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ProgramAdapter.ViewHolder holder, int position) {
        // The match uses the program name, not the program id, and getProgram must not return null
        // because equals is called on it.
        if (programList.get(position).getProgram().equals(SharedPreferenceManager.getInstance().getString("PROGRAM_NAME"))) {
            holder.ivImageRight.setVisibility(View.VISIBLE);
            Log.d("CHECKED", "asche");
        } else {
            holder.ivImageRight.setVisibility(View.GONE);
            // Concatenation joins the saved "COURSE_ID" value and the row's program id with no
            // separator, so a course id of 3 and a program id of 15 are logged as 315.
            Log.d("CHECKED", SharedPreferenceManager.getInstance().getString("COURSE_ID") + programList.get(position).getProgramId());

        }
        // The empty-string suffix makes a null program name show as "null" rather than reach
        // setText as null.
        holder.tvCourseName.setText(programList.get(position).getProgram() + "");
    }

    @Override
    public ProgramAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.course_item, parent, false);
        return new ProgramAdapter.ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_course_name)
        TextViewCircularMedium tvCourseName;
        @BindView(R.id.iv_right)
        ImageView ivImageRight;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            tvCourseName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ivImageRight.setVisibility(View.GONE);
                    // The flag is written before the listener runs, so the listener already sees
                    // it as true.
                    SharedPreferenceManager.getInstance().setBoolean("PROGRAM_CHANGE", true);
                    // The position is read when the tap happens, so it points at the row this
                    // recycled holder currently shows.
                    programList.get(getAdapterPosition()).setSelect(true);
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });

        }
    }
}
