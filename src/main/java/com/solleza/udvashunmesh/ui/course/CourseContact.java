package com.solleza.udvashunmesh.ui.course;

import android.content.Context;
import android.view.View;

import com.solleza.udvashunmesh.ui.BasePresenter;
import com.solleza.udvashunmesh.ui.BaseView;
import com.solleza.udvashunmesh.ui.course.model.CourseModelResponse;
import com.solleza.udvashunmesh.ui.course.model.ExamModelResponse;
import com.solleza.udvashunmesh.ui.home.model.StudentInfoResponse;

/**
 * Contracts for the course screen. Each presenter request has a matching interactor call, and
 * results come back through onCompleteListener, with one success method per request type and a
 * shared onError.
 */
public interface CourseContact {
    interface CoursePresenter extends BasePresenter{
        void requestForCourseData(String token,String id,String batchId);
        void requestForProgramData(String token);
        void requestForExamData(String token,String batchId);
    }
    interface CourseView extends BaseView{
        void onCourseDataFetch(CourseModelResponse responseCourse);
        void onProgramDataFetch(StudentInfoResponse student);
        void onExamDataFetched(ExamModelResponse example);
        void onErrorResponse(String error);

    }
    interface CourseInteractor{
        void reqForCourseData(String token,String programId,String batchId, onCompleteListener completeListener, Context context);
        void reqForProgramData(String token, onCompleteListener completeListener, Context context);
        void reqForExamData(String token,String batchId, onCompleteListener completeListener, Context context);
    }
    interface onCompleteListener{
        void onCourseSuccess(CourseModelResponse courseStudentInfoResponse);
        void onProgramSuccess(StudentInfoResponse studentInfo);
        void onExamSuccess(ExamModelResponse studentInfo);
        void onError(String message);
    }
    interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
