/*
 * Declares the Retrofit endpoints for student and child data: child details, exam and monthly
 * reports, content videos, live-class schedules and videos, webinars and live-class joining. Each
 * method returns an unexecuted Call, so nothing reaches the network until the caller runs execute
 * or enqueue. Every method except getWebinarShedules expects a SolladorCloudBaseResponse envelope
 * around a list. Query keys follow the server and mix camelCase with snake_case, so a Java
 * parameter name does not always match the key that is sent.
 */
package com.sollador.cloud.contract.student;

import com.sollador.cloud.SolladorCloudBaseResponse;
import com.sollador.cloud.requestmodel.liveclass.LiveClassJoin;
import com.sollador.cloud.requestmodel.liveclass.WebinarRequest;
import com.sollador.cloud.responsemodel.liveclass.LiveClassJoinResp;
import com.sollador.cloud.responsemodel.student.SolladorChildDetails;
import com.sollador.cloud.responsemodel.student.SolladorContentVideoResponse;
import com.sollador.cloud.responsemodel.student.SolladorStudentExamReportResponse;
import com.sollador.cloud.responsemodel.student.ChallengeAppChildDetailsResponse;
import com.sollador.cloud.responsemodel.student.LiveClassSheduleResp;
import com.sollador.cloud.responsemodel.student.LiveClassVideoResp;
import com.sollador.cloud.responsemodel.student.StudentMonthlyPointsYearwise;
import com.sollador.cloud.responsemodel.student.StudentSpecificReportResponce;
import com.sollador.cloud.responsemodel.student.StudentSubjectReport;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SolladorCloudStudentsManager {

    @GET("get-my-child-details")
    Call<SolladorCloudBaseResponse<List<SolladorChildDetails>>> getMyChildDetails();

    /**
     * Sent as studentId, month and examType. Retrofit leaves out any query argument passed as
     * null, so a null month omits that key from the URL instead of sending an empty value.
     */
    @GET("get-exam-student-report")
    Call<SolladorCloudBaseResponse<List<SolladorStudentExamReportResponse>>> getStudentMonthlyReports(
            @Query("studentId") String student_id,
            @Query("month") String month,
            @Query("examType") String examType
    );

    /**
     * The Java parameter is named content_app_id, but its value is sent under the mode key.
     */
    @GET("content-video")
    Call<SolladorCloudBaseResponse<List<SolladorContentVideoResponse>>> getContentVideoList(
            @Query("mode") String content_app_id
    );

    @GET("GetStudentAllDetails")
    Call<SolladorCloudBaseResponse<List<ChallengeAppChildDetailsResponse>>> getStudentAllDetails(
            @Query("student_id") String studentId
    );

    @GET("get-student-specific-report")
    Call<SolladorCloudBaseResponse<List<StudentSpecificReportResponce>>> getStudentOverallReports(
            @Query("student_id") String studentId,
            @Query("coursecode") String coursecode
    );

    /**
     * The start bound goes out as begin_dates while the end bound uses end_date. All four values,
     * page included, are passed as strings.
     */
    @GET("monthly-report")
    Call<SolladorCloudBaseResponse<List<StudentMonthlyPointsYearwise>>> getStudentReportYearly(
            @Query("page") String page,
            @Query("begin_dates") String begin_dates,
            @Query("end_date") String end_date,
            @Query("course_code") String course_code
    );

    @GET("user-report")
    Call<SolladorCloudBaseResponse<List<StudentSubjectReport>>> getUserReport(
            @Query("page") String page,
            @Query("start_date") String start_date,
            @Query("end_date") String end_date,
            @Query("content_app_id") String content_app_id,
            @Query("student_id") String student_id
    );

    /**
     * The course_code parameter is sent under the camelCase key courseCode, alongside studentId
     * and the snake_case division_id.
     */
    @GET("live-class-schedule")
    Call<SolladorCloudBaseResponse<List<LiveClassSheduleResp>>> getLiveClassShedules(
            @Query("studentId") String studentId,
            @Query("courseCode") String course_code,
            @Query("division_id") String division_id
    );

    /**
     * Unlike every other call here, this one expects a bare JSON list with no
     * SolladorCloudBaseResponse wrapper, so the caller reads the list directly from the body.
     */
    @POST("webinar")
    Call<List<LiveClassSheduleResp>> getWebinarShedules(
            @Body WebinarRequest req
    );

    /**
     * As with getContentVideoList, the content_app_id parameter travels as mode, here narrowed by
     * content_id and division_id.
     */
    @GET("live-class-content-video")
    Call<SolladorCloudBaseResponse<List<SolladorContentVideoResponse>>> getLiveClassContentVideo(
            @Query("mode") String content_app_id,
            @Query("content_id") String content_id,
            @Query("division_id") String division_id
    );

    @GET("live-class-get")
    Call<SolladorCloudBaseResponse<List<LiveClassVideoResp>>> getLiveClassVideoList(
            @Query("course_code") String course_code,
            @Query("content_id") String content_id,
            @Query("division_id") String division_id
    );

    /**
     * The LiveClassJoin body is serialized by whatever converter the Retrofit instance was built
     * with, and the reply is read as a list of LiveClassJoinResp in the envelope.
     */
    @POST("LiveClassJoin")
    Call<SolladorCloudBaseResponse<List<LiveClassJoinResp>>> postjoinLiveClass(
            @Body LiveClassJoin req
    );

}
