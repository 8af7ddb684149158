/*
 * Retrofit contract for three GET lookups: a student's divisions, that student's per-subject
 * progress, and the subjects of a division. Each call takes a single string query parameter and
 * returns a list inside SolladorCloudBaseResponse.
 */
package com.sollador.cloud.contract.multibatch;

import com.sollador.cloud.SolladorCloudBaseResponse;
import com.sollador.cloud.responsemodel.student.StudentSubjectWiseProgressResponse;
import com.sollador.cloud.responsemodel.student.StudentsAssignedDivisionsResponse;
import com.lanmenex.model.SolladorSubjects;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SolladorCloudMultiBatchStudentsManager {

    @GET("getStudentDivisionList")
    Call<SolladorCloudBaseResponse<List<StudentsAssignedDivisionsResponse>>> getStudentDivisionList(
            @Query("student_id") String student_id);

    @GET("GetStudentSubjectWiseProgress")
    Call<SolladorCloudBaseResponse<List<StudentSubjectWiseProgressResponse>>> GetStudentSubjectWiseProgress(
            @Query("student_id") String student_id);

    /**
     * Unlike the two calls above, this one is keyed by division_id rather than student_id.
     */
    @GET("GetBatchWiseSubjectList")
    Call<SolladorCloudBaseResponse<List<SolladorSubjects>>> GetBatchWiseSubjectList(
            @Query("division_id") String division_id);
}
