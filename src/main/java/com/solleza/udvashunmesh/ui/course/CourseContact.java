/*
 * Contracts for the course screen. The presenter takes token-based requests for courses by program
 * and session, the student's program info, and exams by course. It hands them to the interactor
 * with a listener and a context. The listener carries one success method per request kind, plus a
 * shared onError, and the view gets matching callbacks.
 */
package com.solleza.udvashunmesh.ui.course;

import android.content.Context;
import android.view.View;

import com.solleza.udvashunmesh.ui.BasePresenter;
import com.solleza.udvashunmesh.ui.BaseView;
import com.solleza.udvashunmesh.ui.course.model.CourseModelResponse;
import com.solleza.udvashunmesh.ui.course.model.ExamModelResponse;
import com.solleza.udvashunmesh.ui.home.model.StudentInfoResponse;

public interface CourseContact {
    interface CoursePresenter extends BasePresenter{
        void requestForCourseData(String token,String programId,String sessionId);
        void requestForProgramData(String token);
        /**
         * courseId selects whose exams are fetched.
         */
        void requestForExamData(String token,String courseId);
    }
    interface CourseView extends BaseView{
        void onCourseDataFetch(CourseModelResponse responseCourse);
        void onProgramDataFetch(StudentInfoResponse student);
        void onExamDataFetched(ExamModelResponse examModelResponse);
        void onErrorResponse(String error);

    }
    interface CourseInteractor{
        /**
         * Same three requests as the presenter, plus the listener that receives the result and a
         * context.
         */
        void reqForCourseData(String token,String programId,String sessionId, onCompleteListener completeListener, Context context);
        void reqForProgramData(String token, onCompleteListener completeListener, Context context);
        void reqForExamData(String token,String courseId, onCompleteListener completeListener, Context context);
    }
    /**
     * Each request kind has its own success method, while all three share onError.
     */
    interface onCompleteListener{
        void onCourseSuccess(CourseModelResponse courseModelResponse);
        void onProgramSuccess(StudentInfoResponse studentInfo);
        void onExamSuccess(ExamModelResponse examModelResponse);
        void onError(String message);
    }
    /**
     * Reports the clicked view together with its adapter position.
     */
    interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
