/*
 * Declares two Retrofit calls on the content-media-duration resource: a POST that creates a record
 * from a request body, and a PUT that updates one by id.
 */
package com.sollador.cloud.contract.appusage;

import com.sollador.cloud.SolladorCloudBaseResponse;
import com.sollador.cloud.requestmodel.appusage.BaaashaaMediaDurReq;
import com.sollador.cloud.responsemodel.SolladorCloudMedia;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface AppUsageManager {
    @POST("content-media-duration")
    Call<SolladorCloudBaseResponse<List<SolladorCloudMedia>>> contentMediaDurationCreate(@Body BaaashaaMediaDurReq solladorMediaDurReq);

    /**
     * id fills the path segment, which Retrofit URL-encodes.
     */
    @PUT("content-media-duration/{id}")
    Call<SolladorCloudBaseResponse<List<SolladorCloudMedia>>> contentMediaDurUpdate(@Path("id") String id, @Body BaaashaaMediaDurReq solladorMediaDurReq);
}
