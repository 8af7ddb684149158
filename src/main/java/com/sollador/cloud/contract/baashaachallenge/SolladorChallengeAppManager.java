/*
 * Declares the Retrofit calls for registration, exam assignment and exam progress reports. Several
 * methods share an endpoint and differ only in body or response type, so the Java method chosen,
 * not the URL, decides how Gson parses the reply. Report queries mix snake_case and camelCase
 * parameter names.
 */
package com.sollador.cloud.contract.baashaachallenge;

import com.sollador.cloud.SolladorCloudBaseResponse;
import com.sollador.cloud.requestmodel.SolladorChallengeApp.SolladorUserSubscriptionRequest;
import com.sollador.cloud.requestmodel.SolladorChallengeApp.StudentRegistartionReq;
import com.sollador.cloud.responsemodel.SolladorChallengeApp.StudentAllExamReportResponse;
import com.sollador.cloud.responsemodel.SolladorChallengeApp.StudentSpecificExamReportResponse;
import com.sollador.cloud.responsemodel.SolladorChallengeApp.SubtopicWiseProgressResponse;
import com.sollador.cloud.responsemodel.SolladorChallengeApp.TopicWiseProgressResponse;
import com.sollador.cloud.responsemodel.SolladorChallengeApp.UnitWiseProgressResponse;
import com.sollador.cloud.responsemodel.SolladorChallengeApp.UserRegistrationResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SolladorChallengeAppManager {

    /**
     * Shares user-registration with postStudentRegistration; this one sends a subscription request
     * and declares no typed payload.
     */
    @POST("user-registration")
    Call<SolladorCloudBaseResponse> postStudentSubscription(@Body SolladorUserSubscriptionRequest solladorUserSubscriptionRequest);

    /**
     * Same endpoint as above, but with a registration body and a reply parsed as a list of
     * UserRegistrationResponse.
     */
    @POST("user-registration")
    Call<SolladorCloudBaseResponse<List<UserRegistrationResponse>>> postStudentRegistration(@Body StudentRegistartionReq studentRegistartionReq);

    /**
     * Reuses the subscription request type as the body for quiz-record.
     */
    @POST("quiz-record")
    Call<SolladorCloudBaseResponse> postAssignExam(@Body SolladorUserSubscriptionRequest solladorUserExamAssignRequest);

    /**
     * Both ids go as query parameters; Retrofit leaves a null one out of the URL.
     */
    @GET("GetTopicWisePerformanceRpt")
    Call<SolladorCloudBaseResponse<List<TopicWiseProgressResponse>>> GetTopicWisePerformanceRpt(@Query("student_id") String studentId,
                                                                                               @Query("quiz_id") String quizId);

    /**
     * Same endpoint and query parameters as GetUnitWisePerformanceRpt; only the element type Gson
     * builds differs.
     */
    @GET("GetContentWisePerformanceReport")
    Call<SolladorCloudBaseResponse<List<SubtopicWiseProgressResponse>>> GetSubtopicWisePerformanceRpt(@Query("student_id") String studentId,
                                                                                                     @Query("quiz_id") String quizId,
                                                                                                     @Query("content_id") String contentId,
                                                                                                     @Query("content_type") String contentType);

    /**
     * Unit-level counterpart of the call above, reading the same endpoint into
     * UnitWiseProgressResponse rows.
     */
    @GET("GetContentWisePerformanceReport")
    Call<SolladorCloudBaseResponse<List<UnitWiseProgressResponse>>> GetUnitWisePerformanceRpt(@Query("student_id") String studentId,
                                                                                             @Query("quiz_id") String quizId,
                                                                                             @Query("content_id") String contentId,
                                                                                             @Query("content_type") String contentType);
    /**
     * Here the user id is sent as userId and the page number as a String, so the caller formats
     * it: for example, 1 becomes page=1.
     */
    @GET("GetAllExamReport")
    Call<SolladorCloudBaseResponse<List<StudentAllExamReportResponse>>>  GetAllExamReport(@Query("userId") String userId,
                                                                                         @Query("page") String pageNo);

    /**
     * Adds quizId and report_send to the paged query; all four values are Strings passed through
     * unchanged.
     */
    @GET("GetStudentExamReport")
    Call<SolladorCloudBaseResponse<List<StudentSpecificExamReportResponse>>>  GetStudentExamReport(@Query("userId") String userId,
                                                                                                  @Query("quizId") String quizId,
                                                                                                  @Query("report_send") String reportSend,
                                                                                                  @Query("page") String pageNo);
}
