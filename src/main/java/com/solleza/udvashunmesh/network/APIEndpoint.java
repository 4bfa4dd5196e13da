/*
 * Declares the Retrofit service for the app's backend. Each method maps to a POST on a path
 * relative to the Retrofit base URL, and every argument is sent as a URL query parameter with no
 * request body. The first six methods send six device-description keys (a, av, o, ov, mb, mm), and
 * every later method sends a token under "t" instead. Each returned Call is single-use and is only
 * sent when executed or enqueued. The reply is converted into the declared model type by whatever
 * converter the Retrofit instance is built with.
 */
package com.solleza.udvashunmesh.network;

import com.solleza.udvashunmesh.ui.OTP.model.OTPResponseModel;
import com.solleza.udvashunmesh.ui.common_web_view.model.ReadMoreModelResponse;
import com.solleza.udvashunmesh.ui.course.model.CourseModelResponse;
import com.solleza.udvashunmesh.ui.course.model.ExamModelResponse;
import com.solleza.udvashunmesh.ui.filter.model.FilterCategory;
import com.solleza.udvashunmesh.ui.filter.model.FilterCategoryClickResponse;
import com.solleza.udvashunmesh.ui.filter.model.FilterItemModelResponse;
import com.solleza.udvashunmesh.ui.home.model.ExamUrlResponseModel;
import com.solleza.udvashunmesh.ui.home.model.IconResponseModel;
import com.solleza.udvashunmesh.ui.home.model.NotificationModelResponse;
import com.solleza.udvashunmesh.ui.home.model.StudentInfoResponse;
import com.solleza.udvashunmesh.ui.login.model.LoginResponse;
import com.solleza.udvashunmesh.ui.login_landing.model.HelpResponse;
import com.solleza.udvashunmesh.ui.login_landing.model.TermsResponseModel;
import com.solleza.udvashunmesh.ui.splash.model.SplashResponse;
import com.solleza.udvashunmesh.ui.view_details.model.ExamResultDetailsModelRes;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * <b>ApiEndpoint Interface </b>
 * <p>This file contains all api endpoints info to call from Retrofit
 */

public interface APIEndpoint {

    /**
     * Sends app name, app version, OS, OS version, phone brand and phone model as a, av, o, ov, mb
     * and mm. A null argument makes Retrofit leave that key out of the query.
     */
    @POST("GetBaseUrl")
    Call<SplashResponse> getSPlashResponse(@Query("a") String appName,
                                           @Query("av") String appVersion,
                                           @Query("o") String os,
                                           @Query("ov") String osVersion,
                                           @Query("mb") String mobileBrand,
                                           @Query("mm") String mobileModel);

    /**
     * Uses the same six device parameters as GetBaseUrl; only the path and the response model
     * differ.
     */
    @POST("GetPrivacyUrl")
    Call<TermsResponseModel> getTermsResponse(@Query("a") String appName,
                                              @Query("av") String appVersion,
                                              @Query("o") String os,
                                              @Query("ov") String osVersion,
                                              @Query("mb") String mobileBrand,
                                              @Query("mm") String mobileModel);
    /**
     * Same query shape as GetPrivacyUrl, but the reply is parsed into a HelpResponse instead of a
     * TermsResponseModel.
     */
    @POST("GetHelpInfo")
    Call<HelpResponse> getHelpResponse(@Query("a") String appName,
                                              @Query("av") String appVersion,
                                              @Query("o") String os,
                                              @Query("ov") String osVersion,
                                              @Query("mb") String mobileBrand,
                                              @Query("mm") String mobileModel);

    /**
     * Adds a seventh key, "e", after the six device parameters. If extra is null, Retrofit omits
     * it and the request has the same shape as the other device calls.
     */
    @POST("GetIconList")
    Call<IconResponseModel> getIconResponse(@Query("a") String appName,
                                            @Query("av") String appVersion,
                                            @Query("o") String os,
                                            @Query("ov") String osVersion,
                                            @Query("mb") String mobileBrand,
                                            @Query("mm") String mobileModel,
                                            @Query("e") String extra);


    /**
     * Same device parameters plus registration number and phone code. It answers with a
     * LoginResponse.
     */
    @POST("StudentOtpRequest")
    Call<LoginResponse> getLoginResponse(@Query("a") String appName,
                                         @Query("av") String appVersion,
                                         @Query("o") String os,
                                         @Query("ov") String osVersion,
                                         @Query("mb") String mobileBrand,
                                         @Query("mm") String mobileModel,
                                         @Query("r") String registrationNumber,
                                         @Query("pc") String phoneCode);


    /**
     * Sends the same registration number as the request step, plus the otp value.
     */
    @POST("StudentLogin")
    Call<OTPResponseModel> getOTPResponse(@Query("a") String appName,
                                          @Query("av") String appVersion,
                                          @Query("o") String os,
                                          @Query("ov") String osVersion,
                                          @Query("mb") String mobileBrand,
                                          @Query("mm") String mobileModel,
                                          @Query("r") String registrationNumber,
                                          @Query("otp") String otp);


    /**
     * Booleans and ints are turned into text. For example, history page 2 of category 5 is sent as
     * h=true&p=2&ctId=5 alongside the token.
     */
    @POST("GetPost")
    Call<NotificationModelResponse> getNotificationData (
            @Query("t") String token,
            @Query("h") boolean notificationHistory,
            @Query("p") int page,
            @Query("ctId") int categoryId
    );

    /**
     * Uses the same GetPost path and model as getNotificationData, but sends the search keyword
     * under "k" instead of a category id under "ctId".
     */
    @POST("GetPost")
    Call<NotificationModelResponse> getSearchdata (
            @Query("t") String token,
            @Query("h") boolean notificationHistory,
            @Query("p") int page,
            @Query("k") String keyword
    );
    /**
     * The notice's post id is sent under "nId".
     */
    @POST("GetPostDetails")
    Call<ReadMoreModelResponse> getNoticeData (
            @Query("t") String token,
            @Query("nId") String noticeId
    );

    /**
     * Sends only the token and parses the reply as StudentInfoResponse.
     */
    @POST("GetStudentInfo")
    Call<StudentInfoResponse> getProgramResponse (
            @Query("t") String token
    );

    /**
     * Program and session ids are Strings, so they go into the query exactly as passed. For
     * example, "12" and "3" become pId=12&sId=3.
     */
    @POST("GetStudentCourse")
    Call<CourseModelResponse> getCourseData (
            @Query("t") String token,
            @Query("pId") String programId,
            @Query("sId") String sessionId
    );
    /**
     * A token-only request whose reply is parsed into ExamUrlResponseModel.
     */
    @POST("GetOnlineExamUrl")
    Call<ExamUrlResponseModel> getExamUrl (
            @Query("t") String token
    );


    /**
     * A token-only request whose reply is parsed into FilterCategory.
     */
    @POST("GetCategoryType")
    Call<FilterCategory> getFilterCategory (
            @Query("t") String token
    );

    /**
     * The category id is sent under the "caId" key.
     */
    @POST("GetStudentNotificationSettings")
    Call<FilterItemModelResponse> getFilterItem (
            @Query("t") String token,
            @Query("caId") int categoryId
    );

    /**
     * Changes one setting keyed by sub-category: scId picks the entry, and s is an int, so a
     * selected value of 1 is sent as s=1.
     */
    @POST("SetStudentNotificationSettings")
    Call<FilterCategoryClickResponse> getClickedItemFilterResponse(
            @Query("t") String token,
            @Query("scId") int subCategoryId,
            @Query("s") int selected
    );

    /**
     * Posts to the same SetStudentNotificationSettings path as the method above, but sends caId in
     * place of scId. The caller chooses the method by which key should go out, and both replies
     * parse into FilterCategoryClickResponse.
     */
    @POST("SetStudentNotificationSettings")
    Call<FilterCategoryClickResponse> getClickedCategoryResponse(
            @Query("t") String token,
            @Query("caId") int categoryId,
            @Query("s") int selected
    );

    /**
     * The course id is a String sent as cId; the reply is parsed into ExamModelResponse from the
     * course package.
     */
    @POST("GetStudentResult")
    Call<ExamModelResponse> getExamResponse (
            @Query("t") String token,
            @Query("cId") String courseId
    );
    /**
     * Sends the exam id as eId next to the token and reads the reply into
     * ExamResultDetailsModelRes.
     */
    @POST("GetStudentExamResult")
    Call<ExamResultDetailsModelRes> getExamResultsDetails (
            @Query("t") String token,
            @Query("eId") String examId
    );


}
