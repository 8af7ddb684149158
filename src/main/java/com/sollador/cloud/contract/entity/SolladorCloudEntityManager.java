/*
 * A single Retrofit endpoint that fetches one page of explore-yourself entities, filtered by
 * language, type, app, enterprise, parent and mode.
 */
package com.sollador.cloud.contract.entity;

import com.sollador.cloud.SolladorCloudBaseResponse;
import com.sollador.cloud.responsemodel.entity.SolladorEntityResponce;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SolladorCloudEntityManager {

    /**
     * Retrofit leaves a null String filter out of the query. Page is a primitive int, so it is
     * always sent.
     */
    @GET("explore-yourself")
    Call<SolladorCloudBaseResponse<List<SolladorEntityResponce>>> getEntityResp(

            @Query("source") String source,
            @Query("destination") String destination,
            @Query("type") String type,
            @Query("app_id") String app_id,
            @Query("enterprise") String enterprise,
            @Query("parent_id") String parent_id,
            @Query("mode") String mode,
            @Query("page") int page

    );

}
