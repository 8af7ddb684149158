/*
 * Declares the Retrofit calls for subtopic browsing, student progress and notes, coin balance and
 * deduction, and media archives, each mapped to a path relative to the Retrofit base URL. An
 * implementation comes from Retrofit.create. Each method only builds a Call: nothing is sent until
 * the caller runs execute or enqueue, and a Call runs once unless cloned. Replies are parsed into
 * SolladorCloudBaseResponse with the element type the method declares. Several methods share one
 * path and differ only in the query keys they add and the model they parse into.
 */
package com.sollador.cloud.contract.subtopic;

import com.sollador.cloud.SolladorCloudBaseResponse;
import com.sollador.cloud.requestmodel.SolladorAppSummaryRequest;
import com.sollador.cloud.requestmodel.coins.SolladorCoinDeductionReq;
import com.sollador.cloud.responsemodel.SolladorAppAlphabetSubTopicResponse;
import com.sollador.cloud.responsemodel.SolladorAppSubTopicResponse;
import com.sollador.cloud.responsemodel.SolladorAppSummaryResponse;
import com.sollador.cloud.responsemodel.SolladorStudentNotes;
import com.sollador.cloud.responsemodel.SolladorVideoArchive;
import com.sollador.cloud.responsemodel.coins.SolladorCoinDeductionRes;
import com.sollador.cloud.responsemodel.coins.SolladorCoinSubscriptionRes;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SolladorCloudSubTopicManager {
    /**
     * Shares explore-yourself with getAlphabetsSubtopic and with the topic and unit queries in the
     * other interfaces, and the reply is parsed into the element type of whichever method is
     * called. A null String argument is left out of the URL. The int skip is always sent, under
     * the key page, so skip 0 yields page=0.
     */
    @GET("explore-yourself")
    Call<SolladorCloudBaseResponse<List<SolladorAppSubTopicResponse>>> getSubTopics(
                                                                        @Query("source") String source,
                                                                        @Query("destination") String destination,
                                                                        @Query("type") String type,
                                                                        @Query("app_id") String appId,
                                                                        @Query("mode") String mode,
                                                                        @Query("parent_id") String parentId,
                                                                        @Query("page") int skip,
                                                                        @Query("enterprise") String skipForEnterPrise);

    /**
     * Uses the same path as getSubTopics but sends no destination or enterprise key, and reads the
     * items as SolladorAppAlphabetSubTopicResponse.
     */
    @GET("explore-yourself")
    Call<SolladorCloudBaseResponse<List<SolladorAppAlphabetSubTopicResponse>>> getAlphabetsSubtopic(
                                                                       @Query("source") String source,
                                                                       @Query("type") String type,
                                                                       @Query("app_id") String appId,
                                                                       @Query("mode") String mode,
                                                                       @Query("parent_id") String parentId,
                                                                       @Query("page") int skip);


    @POST("student-progress")
    Call<SolladorCloudBaseResponse<List<SolladorAppSummaryResponse>>> submitSummary(
            @Body SolladorAppSummaryRequest solladorAppSummaryRequest);

    /**
     * The Java names do not match the keys sent: typeSubAll goes out as langcode, typeSearch as
     * type, typeNote as note and typeClearOrGet as mode. A null for any of them drops that key.
     */
    @GET("student-progress")
    Call<SolladorCloudBaseResponse<List<SolladorStudentNotes>>> getStudentNotes(
                                                                @Query("content_app_id") String content_app_id,
                                                                @Query("langcode") String typeSubAll,
                                                                @Query("type") String typeSearch,
                                                                @Query("note") String typeNote,
                                                                @Query("mode") String typeClearOrGet);
    /**
     * Shares the PUT path with clearNote. The id is URL-encoded into the path, so an id containing
     * a slash becomes %2F rather than a new segment, and the request object is serialized as the
     * body.
     */
    @PUT("student-progress/{id}")
    Call<SolladorCloudBaseResponse<List<SolladorAppSummaryResponse>>> unFavouriteTopic(
                                                                @Path("id") String id,
                                                                @Body SolladorAppSummaryRequest solladorAppSummaryRequest);

    @GET("skip-login")
    Call<SolladorCloudBaseResponse<List<SolladorAppSubTopicResponse>>>getSubTopicsSkip(@Query("type") String type,@Query("langcode") String languageCode);

    /**
     * The note text travels as a URL-encoded query value rather than in a request body.
     */
    @PUT("student-progress/{id}")
    Call<SolladorCloudBaseResponse<List<SolladorAppSummaryResponse>>> clearNote(
                                                                @Path("id") String id,
                                                                @Query("notes") String notes);

    @GET("get-addon-subscriptions")
    Call<SolladorCloudBaseResponse<List<SolladorCoinSubscriptionRes>>> getMyCoinBalance();

    @POST("coin-deduction")
    Call<SolladorCloudBaseResponse<List<SolladorCoinDeductionRes>>> postCoinDeductionRequest(@Body SolladorCoinDeductionReq body);

    /**
     * Declares ArrayList rather than List as the container. Here too the names differ from the
     * keys: typeSearch becomes media, typeNote becomes mode and SkipCount becomes page.
     */
    @GET("get-media-archives")
    Call<SolladorCloudBaseResponse<ArrayList<SolladorVideoArchive>>> getVideoArchives(@Query("content_app_id") String content_app_id,
                                                                @Query("langcode") String typeSubAll,
                                                                @Query("media") String typeSearch,
                                                                @Query("mode") String typeNote,
                                                                @Query("page") int SkipCount);

}
