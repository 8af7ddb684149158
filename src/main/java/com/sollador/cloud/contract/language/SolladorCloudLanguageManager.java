/*
 * Retrofit endpoints for languages and language pairs: listing all languages, listing an app's
 * source and destination languages and its pairs, and reading or setting the pair tied to an
 * Authorization header. The calls that use that header take its value as an argument, so the
 * caller supplies the token on every call. Retrofit omits the header when the value is null.
 */
package com.sollador.cloud.contract.language;

import com.sollador.cloud.SolladorCloudBaseResponse;
import com.sollador.cloud.requestmodel.SolladorAppLanguagePairRequest;
import com.sollador.cloud.responsemodel.SolladorAppActiveLanguagePairResponse;
import com.sollador.cloud.responsemodel.SolladorAppLanguagePairResponse;
import com.sollador.cloud.responsemodel.SolladorAppSetLanguagePairResponse;
import com.sollador.cloud.responsemodel.SolladorLanguageResponse;
import com.lanmenex.model.SolladorLanguagePairs;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SolladorCloudLanguageManager {

    @GET("language")
    Call<SolladorCloudBaseResponse<List<SolladorLanguageResponse>>> getLanguages();

    /**
     * Shares GET language-pair with getLanguagePair, but sends no Authorization header and adds
     * all_lang. A null all_lang is left out of the query.
     */
    @GET("language-pair")
    Call<SolladorCloudBaseResponse<List<SolladorLanguagePairs>>> getAllLanguagePair(@Query("content_app_id") String appId,
                                                                                  @Query("all_lang") String all_lang);


    /**
     * Get source languages of an app
     * @param appId app id
     * @return response
     */
    @GET("get-app-source-language")
    Call<SolladorCloudBaseResponse<List<SolladorLanguageResponse>>> getSourceLanguages(@Query("app_id") String appId);

    /**
     * Mirrors getSourceLanguages for destination languages and is keyed by the same app_id query
     * parameter.
     */
    @GET("get-app-destination-language")
    Call<SolladorCloudBaseResponse<List<SolladorLanguageResponse>>> getDestinationLanguages(@Query("app_id") String appId);

    /**
     * Set language pair
     * @param authorization auth token
     * @param languagePairRequest request body
     * @return response
     */
    @POST("language-pair")
    Call<SolladorCloudBaseResponse<List<SolladorAppSetLanguagePairResponse>>> setLanguagePair(@Header("Authorization") String authorization, @Body SolladorAppLanguagePairRequest languagePairRequest);

    /**
     * Get language pair of a user
     * @param authorization auth token
     * @param appId app id
     * @return response
     */
    @GET("language-pair")
    Call<SolladorCloudBaseResponse<List<SolladorAppLanguagePairResponse>>> getLanguagePair(@Header("Authorization") String authorization, @Query("content_app_id") String appId);

    /**
     * Reads get-active-language-pair-details for the content app and returns
     * SolladorAppActiveLanguagePairResponse items, scoped by the Authorization header like the
     * other header-taking calls.
     */
    @GET("get-active-language-pair-details")
    Call<SolladorCloudBaseResponse<List<SolladorAppActiveLanguagePairResponse>>> getUsername(@Header("Authorization") String authorization, @Query("content_app_id") String appId);
}
