/*
 * Declares the Retrofit calls for the user side of the cloud: login and logout, external sign-in,
 * signup, courses, classes, student details, feedback, app version and forced logout. Each method
 * returns an unexecuted Call that the caller runs with execute or enqueue. The relative path is
 * joined to the Retrofit base URL, @Body objects go through the configured converter, and @Query
 * values are added to the URL. Most results come wrapped in SolladorCloudBaseResponse holding a
 * list.
 */
package com.sollador.cloud.contract.user;

import com.sollador.cloud.SolladorCloudBaseResponse;
import com.sollador.cloud.requestmodel.SolladorAppFeedbackRequest;
import com.sollador.cloud.requestmodel.user.SolladorAppUserLogOutRequest;
import com.sollador.cloud.requestmodel.user.SolladorAppUserLoginRequest;
import com.sollador.cloud.requestmodel.user.SolladorAppUserSignupRequest;
import com.sollador.cloud.requestmodel.user.SolladorForceLogoutReq;
import com.sollador.cloud.responsemodel.SolladorAppFeedbackResponce;
import com.sollador.cloud.responsemodel.SolladorAppGetClassName;
import com.sollador.cloud.responsemodel.SolladorAppUserLoginResponse;
import com.sollador.cloud.responsemodel.SolladorFeedbackRes;
import com.sollador.cloud.responsemodel.SolladorSignupModel;
import com.sollador.cloud.responsemodel.forcelogout.SolladorForceLogoutRes;
import com.sollador.cloud.responsemodel.student.CourseCategory;
import com.lanmenex.model.SolladorActiveLoginDetails;
import com.lanmenex.model.SolladorAppVersion;
import com.lanmenex.model.SolladorStudentDetails;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit contract for the user related endpoints of the Sollador cloud.
 */

public interface SolladorCloudUserManager {

    /**
     * Logs in to the Sollador cloud environment.
     *
     * @param email the login request holding the user's credentials
     * @return the call returning the logged in app user
     */
    @POST("login")
    Call<SolladorAppUserLoginResponse> doLogin(@Body SolladorAppUserLoginRequest email);

    /**
     * Returns the base response without a type argument, so any payload is untyped for the caller.
     */
    @POST("logout")
    Call<SolladorCloudBaseResponse> logout(@Body SolladorAppUserLogOutRequest logOutReq);

    /**
     * Sends no body; the external unique id travels only as the unique_id query parameter of this
     * POST.
     */
    @POST("external-login")
    Call<SolladorAppUserLoginResponse> doExternalLogin(@Query("unique_id") String uniqueId);

    /**
     * Posts the same login request type as doLogin to the external registration path and answers
     * with the same login response.
     */
    @POST("external-registeration")
    Call<SolladorAppUserLoginResponse> googleSignIn(@Body SolladorAppUserLoginRequest email);

    @GET("course")
    Call<SolladorCloudBaseResponse<List<CourseCategory>>> getCourses(@Query("orgid") String orgid);

    @GET("get-active-language-pair-details")
    Call<SolladorCloudBaseResponse<List<SolladorActiveLoginDetails>>> getActiveDetails(@Query("content_app_id") String contentAppId);

    @GET("app-version")
    Call<SolladorCloudBaseResponse<List<SolladorAppVersion>>> getAppVersion(@Query("content_app_id") String contentAppId, @Query("os_type") String os_type);

    // registers a new student
    @POST("student-registration")
    Call<SolladorCloudBaseResponse<List<SolladorSignupModel>>> doSignup(@Body SolladorAppUserSignupRequest solladorSignupModel);

    @POST("feedback")
    Call<SolladorCloudBaseResponse<List<SolladorAppFeedbackResponce>>> createFeedback(@Body SolladorAppFeedbackRequest body);

    /**
     * Hits the same classes path as getClassNames but also sends page; Retrofit drops a query
     * parameter whose value is null.
     */
    @GET("classes")
    Call<SolladorCloudBaseResponse<List<SolladorAppGetClassName>>> getClassName(@Query("org_id") String orgKey, @Query("pageFlag") String page, @Query("page") String pageNo);

    @GET("classes")
    Call<SolladorCloudBaseResponse<List<SolladorAppGetClassName>>> getClassNames(@Query("org_id") String orgKey, @Query("pageFlag") String page);

    @GET("student")
    Call<SolladorCloudBaseResponse<List<SolladorStudentDetails>>> getStudentDetails(@Query("fetch_type") String fetchType);

    /**
     * Same student path as getStudentDetails, narrowed by an extra subject_status query value.
     */
    @GET("student")
    Call<SolladorCloudBaseResponse<List<SolladorStudentDetails>>> getVlearnStudentDetails(@Query("fetch_type") String fetchType, @Query("subject_status") String activeStatus);

    /**
     * Takes the same request type as forceLogout but returns a list of SolladorForceLogoutRes
     * rather than a bare base response.
     */
    @POST("pre-login-check?")
    Call<SolladorCloudBaseResponse<List<SolladorForceLogoutRes>>> preLoginCheck(@Body SolladorForceLogoutReq forceLogoutReq);

    @GET("feedback")
    Call<SolladorCloudBaseResponse<List<SolladorFeedbackRes>>> getFeedBacks(@Query("studentId") String studentId);

    @POST("force-logout")
    Call<SolladorCloudBaseResponse> forceLogout(@Body SolladorForceLogoutReq forceLogoutReq);

}
