/*
 * Declares Retrofit calls for student activities: a paged, filtered listing, an update of one
 * activity by id, and a media upload whose reply carries a list of media entries.
 */
package com.sollador.cloud.contract.assignedtask;

import com.sollador.cloud.SolladorCloudBaseResponse;
import com.sollador.cloud.requestmodel.assignedtask.SolladorAppAssignedTaskMediaRequest;
import com.sollador.cloud.requestmodel.assignedtask.SolladorAppAssignedTaskRequest;
import com.sollador.cloud.responsemodel.SolladorCloudMedia;
import com.sollador.cloud.responsemodel.assignedtask.AssignedTaskResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SolladorCloudTaskManager {
    /**
     * Retrofit leaves out any String filter passed as null, but page is an int, so the page index
     * is always in the query.
     */
    @GET("student-activity")
    Call<SolladorCloudBaseResponse<List<AssignedTaskResponse>>> getAssignedActivities(@Query("status") String status,
                                                                                   @Query("activity_type") String type,
                                                                                   @Query("mode") String mode,
                                                                                   @Query("division_id") String divisionId,
                                                                                   @Query("page") int pageIndex);

    /**
     * id selects the activity in the path, and the request body is serialized to JSON through
     * Gson.
     */
    @PUT("student-activity/{id}")
    Call<SolladorCloudBaseResponse> updateAssignedWork(@Path("id") String id,
                                                      @Body SolladorAppAssignedTaskRequest request);


    @POST("content-media-upload")
    Call<SolladorCloudBaseResponse<ArrayList<SolladorCloudMedia>>> uploadData(@Body SolladorAppAssignedTaskMediaRequest request);
}
