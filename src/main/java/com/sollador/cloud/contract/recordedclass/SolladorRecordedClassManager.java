/*
 * Declares the Retrofit contract for recorded-class content. One GET lists subject-wise content
 * filtered by mode, language code and topic. A POST and a PUT on the content-record path bracket a
 * record, with the PUT addressing it by an id in its path.
 */
package com.sollador.cloud.contract.recordedclass;

import com.sollador.cloud.SolladorCloudBaseResponse;
import com.sollador.cloud.requestmodel.recordedclasses.ContentRecordEndTime;
import com.sollador.cloud.requestmodel.recordedclasses.ContentRecordStartTime;
import com.sollador.cloud.responsemodel.recordedclass.RecordVideoStartResp;
import com.sollador.cloud.responsemodel.recordedclass.StudentSubjectWiseContent;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SolladorRecordedClassManager {

    @GET("get-subject-wise-content")
    Call<SolladorCloudBaseResponse<List<StudentSubjectWiseContent>>> getSubjectWiseContent(
            @Query("mode") String mode,
            @Query("langcode") String langcode,
            @Query("topic_id") String topic_id
    );

    /**
     * Sends a ContentRecordStartTime body and parses the reply as a list of RecordVideoStartResp
     * inside the shared envelope.
     */
    @POST("content-record")
    Call<SolladorCloudBaseResponse<List<RecordVideoStartResp>>> startTimeRequest(
            @Body ContentRecordStartTime req
    );

    /**
     * The raw SolladorCloudBaseResponse has no type argument, so only the envelope fields are
     * usable by the caller.
     */
    @PUT("content-record/{id}")
    Call<SolladorCloudBaseResponse> endTimeRequest(
            @Path("id") String id,
            @Body ContentRecordEndTime req
    );
}
