/*
 * Declares one Retrofit GET call that fetches the modes for a content app, wrapped as a list in
 * the shared response envelope.
 */
package com.sollador.cloud.contract.modes;

import com.sollador.cloud.SolladorCloudBaseResponse;
import com.sollador.cloud.responsemodel.SolladorModeResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SolladorCloudModesManager {


    @GET("modes")
    Call<SolladorCloudBaseResponse<List<SolladorModeResponse>>> getModes(@Query("content_app_id") String contentAppId);
}
