/*
 * Declares Retrofit calls for a student's proficiency and statistics. Two methods share the
 * get-student-proficiency path but send different query keys. Three methods share get-student-data
 * with identical keys and differ only in the element type the reply is parsed into, so the caller
 * picks the method whose model fits the type value it sends.
 */
package com.sollador.cloud.contract.studentProficiency;

import com.sollador.cloud.SolladorCloudBaseResponse;
import com.sollador.cloud.responsemodel.SolladorAppStudentProficiencyResponse;
import com.sollador.cloud.responsemodel.StudentStatisticsData;
import com.sollador.cloud.responsemodel.StudentSubtopicStatisticsData;
import com.sollador.cloud.responsemodel.StudentUnitStatisticsData;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SolladorCloudStudentProficiencyManager {
    @GET("get-student-proficiency")
    Call<SolladorCloudBaseResponse<List<SolladorAppStudentProficiencyResponse>>> getStudentProficiency(
            @Query("content_app_id") String content_app_id,
            @Query("language_pair_id") String language_pair_id
    );

    /**
     * Uses the same path and response type as getStudentProficiency, but sends langcode and mode
     * in place of language_pair_id.
     */
    @GET("get-student-proficiency")
    Call<SolladorCloudBaseResponse<List<SolladorAppStudentProficiencyResponse>>> getStudentProgress(
            @Query("content_app_id") String content_app_id,
            @Query("langcode") String langcode,
            @Query("mode") String mode
    );


    /**
     * The data field is parsed as a list of lists, so each outer element is itself an ArrayList of
     * StudentStatisticsData rows.
     */
    @GET("get-student-data")
    Call<SolladorCloudBaseResponse<List<ArrayList<StudentStatisticsData>>>> getStudentStatisticsData(
            @Query("student_id") String student_id,
            @Query("content_app_id") String content_app_id,
            @Query("start_date") String start_date,
            @Query("end_date") String end_date,
            @Query("mode") String mode,
            @Query("count") String count,
            @Query("type") String type
    );



    /**
     * Takes the same query keys and nested list shape as getStudentStatisticsData; only the row
     * type, StudentUnitStatisticsData, differs.
     */
    @GET("get-student-data")
    Call<SolladorCloudBaseResponse<List<ArrayList<StudentUnitStatisticsData>>>> getStudentUnitStatisticsData(
            @Query("student_id") String student_id,
            @Query("content_app_id") String content_app_id,
            @Query("start_date") String start_date,
            @Query("end_date") String end_date,
            @Query("mode") String mode,
            @Query("count") String count,
            @Query("type") String type
    );


    /**
     * The third variant on get-student-data, parsing the same nested list shape into
     * StudentSubtopicStatisticsData rows.
     */
    @GET("get-student-data")
    Call<SolladorCloudBaseResponse<List<ArrayList<StudentSubtopicStatisticsData>>>> getStudentSubtopicStatisticsData(
            @Query("student_id") String student_id,
            @Query("content_app_id") String content_app_id,
            @Query("start_date") String start_date,
            @Query("end_date") String end_date,
            @Query("mode") String mode,
            @Query("count") String count,
            @Query("type") String type
    );
}
