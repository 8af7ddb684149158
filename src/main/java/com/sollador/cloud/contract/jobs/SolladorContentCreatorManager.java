/*
 * Retrofit endpoints for content-creator work: listing linguist jobs, reading content at unit,
 * topic and subtopic level, creating and editing content, changing a job's status, and submitting
 * a completion check. The three reads all hit GET content and differ only in which query
 * parameters they send. Every write replies with a list of SolladorContentCreatorPostResp in the
 * common envelope. Ids for edits and status changes go into the path, while the payload is
 * serialized as the request body.
 */
package com.sollador.cloud.contract.jobs;

import com.sollador.cloud.SolladorCloudBaseResponse;
import com.sollador.cloud.requestmodel.contentcreator.ContentCreatorEditing;
import com.sollador.cloud.requestmodel.contentcreator.ContentCreatorPosting;
import com.sollador.cloud.requestmodel.contentcreator.ContentCreatorStatusChange;
import com.sollador.cloud.requestmodel.contentcreator.ContentCreatorSubmit;
import com.sollador.cloud.responsemodel.linguist.SolladorBaseContent;
import com.sollador.cloud.responsemodel.linguist.SolladorContentCreatorPostResp;
import com.sollador.cloud.responsemodel.linguist.SolladorLinguistResp;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SolladorContentCreatorManager {

    /**
     * Filters jobs by type and status; a null for either one leaves that filter out of the query.
     */
    @GET("linguist-jobs")
    Call<SolladorCloudBaseResponse<List<SolladorLinguistResp>>> getJobs(@Query("type") String type,
                                                                      @Query("status") String status);


    /**
     * Sends parent_id to scope results beneath a parent. Update, edit and page are all passed as
     * strings, so the caller must convert a page number to text first.
     */
    @GET("content")
    Call<SolladorCloudBaseResponse<List<SolladorBaseContent>>> getUnitContent(@Query("langcode") String sLangCode,
                                                                           @Query("type") String type,
                                                                           @Query("parent_id") String parentId,
                                                                           @Query("enterprise") String enterprise,
                                                                           @Query("org_id") String org_id,
                                                                           @Query("update") String update,
                                                                           @Query("edit") String edit,
                                                                           @Query("page") String page
                                                                           );

    /**
     * Unlike the unit and subtopic reads, this sends mode in place of parent_id; the other filters
     * match theirs.
     */
    @GET("content")
    Call<SolladorCloudBaseResponse<List<SolladorBaseContent>>> getTopicContent(@Query("langcode") String sLangCode,
                                                                                @Query("mode") String mode,
                                                                                @Query("type") String type,
                                                                                @Query("enterprise") String enterprise,
                                                                                @Query("org_id") String org_id,
                                                                                @Query("update") String update,
                                                                                @Query("edit") String edit,
                                                                                @Query("page") String page
    );


    /**
     * Takes the same parameters in the same order as getUnitContent and builds the same request
     * shape. The caller picks the level through the type and parent_id values it passes.
     */
    @GET("content")
    Call<SolladorCloudBaseResponse<List<SolladorBaseContent>>> getSubTopicContent(@Query("langcode") String sLangCode,
                                                                                @Query("type") String type,
                                                                                @Query("parent_id") String parentId,
                                                                                @Query("enterprise") String enterprise,
                                                                                @Query("org_id") String org_id,
                                                                                @Query("update") String update,
                                                                                @Query("edit") String edit,
                                                                                @Query("page") String page
                                                                                );


    /**
     * Creates content through POST content, with langcode in the query string and the new items in
     * the serialized body.
     */
    @POST("content")
    Call<SolladorCloudBaseResponse<List<SolladorContentCreatorPostResp>>> createNewTopics(@Query("langcode") String langcode,
                                                                                   @Body ContentCreatorPosting contentCreator);

    /**
     * Edits one item, and the id fills the {id} segment, so id 42 yields content/42. Retrofit
     * URL-encodes the value by default.
     */
    @PUT("content/{id}")
    Call<SolladorCloudBaseResponse<List<SolladorContentCreatorPostResp>>> editTopics(@Path("id") String id,
                                                                                   @Query("langcode") String langcode,
                                                                                   @Body ContentCreatorEditing contentCreator);

    /**
     * Updates the linguist job named by id through PUT linguist-jobs/{id}, with the new status
     * carried in the body.
     */
    @PUT("linguist-jobs/{id}")
    Call<SolladorCloudBaseResponse<List<SolladorContentCreatorPostResp>>> changeStatus(@Path("id") String id,
                                                                                   @Body ContentCreatorStatusChange contentCreator);

    /**
     * Submits content for the server's completion check; unlike the edit calls, it carries no id
     * in the path.
     */
    @POST("content-completion-check")
    Call<SolladorCloudBaseResponse<List<SolladorContentCreatorPostResp>>> contentCompletion(@Body ContentCreatorSubmit contentCreator);
}
