/*
 * Fetches topic lists, searches by unit name and loads topics without login. getTopics reads
 * explore-yourself, the same path the subtopic and unit interfaces use. getSearchTopics and
 * getSearchUnits share search-all-units, and getTopicsSkip shares skip-login with the other
 * interfaces. Which model a reply is parsed into depends only on the method chosen.
 */
package com.sollador.cloud.contract.topic;

import com.sollador.cloud.SolladorCloudBaseResponse;
import com.sollador.cloud.responsemodel.BaashaUnitResponse;
import com.sollador.cloud.responsemodel.SolladorTopicResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SolladorCloudTopicManager {
    /**
     * The arguments run source, destination, mode, appId, type, not the type-before-appId order of
     * getSubTopics, so positional callers must follow this signature. The URL keys come from the
     * annotations, not from the order.
     */
    @GET("explore-yourself")
    Call<SolladorCloudBaseResponse<List<SolladorTopicResponse>>> getTopics(@Query("source") String source,
                                                                         @Query("destination") String destination,
                                                                         @Query("mode") String mode,
                                                                         @Query("app_id") String appId,
                                                                         @Query("type") String type,
                                                                         @Query("page") int skip,
                                                                         @Query("enterprise") String skipForEnterPrise);

    /**
     * Sends unit_name alongside type and app_id, with no mode key. page comes from the int skip
     * and is always present.
     */
    @GET("search-all-units")
    Call<SolladorCloudBaseResponse<List<SolladorTopicResponse>>> getSearchTopics(@Query("source") String source,
                                                                         @Query("destination") String destination,
                                                                         @Query("type") String type,
                                                                         @Query("unit_name") String unitName,
                                                                         @Query("app_id") String appId,
                                                                         @Query("page") int skip
                                                                         );

    /**
     * Adds base_id to the getSearchTopics keys and parses the items as BaashaUnitResponse instead
     * of SolladorTopicResponse.
     */
    @GET("search-all-units")
    Call<SolladorCloudBaseResponse<List<BaashaUnitResponse>>> getSearchUnits(@Query("source") String source,
                                                                         @Query("destination") String destination,
                                                                         @Query("type") String type,
                                                                         @Query("unit_name") String unitName,
                                                                         @Query("app_id") String appId,
                                                                         @Query("base_id") String baseId,
                                                                         @Query("page") int skip
    );

    /**
     * Takes only type and langcode, like getSubTopicsSkip and getUnitsSkip on the same path.
     */
    @GET("skip-login")
    Call<SolladorCloudBaseResponse<List<SolladorTopicResponse>>>getTopicsSkip(@Query("type") String type,@Query("langcode") String languageCode);
}
