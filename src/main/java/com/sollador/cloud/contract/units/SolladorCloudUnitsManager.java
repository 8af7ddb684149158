/*
 * Loads unit lists for browsing and for use without login, and uploads a script as content media.
 * getUnits reads explore-yourself with the widest key set of any method on that path. getUnitsSkip
 * reads skip-login, and submitScript posts a JSON body with a type query key.
 */
package com.sollador.cloud.contract.units;

import com.sollador.cloud.SolladorCloudBaseResponse;
import com.sollador.cloud.requestmodel.SolladorAppUploadScriptRequest;
import com.sollador.cloud.responsemodel.BaashaUnitResponse;
import com.sollador.cloud.responsemodel.SolladorCloudMedia;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SolladorCloudUnitsManager {
    /**
     * Adds c_level to the keys getSubTopics sends. A null String drops its key, while skip is
     * always sent as page.
     */
    @GET("explore-yourself")
    Call<SolladorCloudBaseResponse<List<BaashaUnitResponse>>> getUnits(@Query("source") String source,
                                                                       @Query("destination") String destination,
                                                                       @Query("type") String type,
                                                                       @Query("app_id") String appId,
                                                                       @Query("mode") String mode,
                                                                       @Query("parent_id") String parentId,
                                                                       @Query("c_level") String cLevel,
                                                                       @Query("page") int skip,
                                                                       @Query("enterprise") String skipForEnterPrise);
    @GET("skip-login")
    Call<SolladorCloudBaseResponse<List<BaashaUnitResponse>>>getUnitsSkip(@Query("type") String type,@Query("langcode") String languageCode);

    /**
     * type travels in the URL while the request object is the body. The reply is read as a list of
     * SolladorCloudMedia.
     */
    @POST("content-media-upload")
    Call<SolladorCloudBaseResponse<List<SolladorCloudMedia>>>submitScript(@Query("type") String type,@Body SolladorAppUploadScriptRequest solladorAppUploadScriptRequest);
}
