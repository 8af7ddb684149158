/*
 * Retrofit endpoints for sending media to the server and reading files back. The three multipart
 * uploads each carry one file part plus extra form parts or query values. The avatar upload
 * instead sends a serialized body to the same content-media-upload path. The student question post
 * and the dynamic-URL download sit alongside them.
 */
package com.sollador.cloud.contract.media;

import com.sollador.cloud.SolladorCloudBaseResponse;
import com.sollador.cloud.requestmodel.SolladorAppStudentQuestionRequest;
import com.sollador.cloud.requestmodel.SolladorAvatarUploadRequest;
import com.sollador.cloud.responsemodel.SolladorAppStudentQuestionResponse;
import com.sollador.cloud.responsemodel.SolladorCloudMedia;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit service for media upload and download; MultipartBody.Part parts and ResponseBody bodies are the HTTP client
 * types it passes through.
 */
public interface MediaUploadManger {

    /**
     * A multipart request with only the file part. The part's name and filename come from how the
     * caller built the MultipartBody.Part, since the annotation gives none.
     */
    @Multipart
    @POST("content-media-upload")
    Call<SolladorCloudBaseResponse<List<SolladorCloudMedia>>> uploadMediaFiles(@Part MultipartBody.Part file,
                                                                              @Query("type") String type);


    /**
     * Posts to content-media, not content-media-upload. It sends contentId as a named form part
     * next to the file, while type and target stay in the query string.
     */
    @Multipart
    @POST("content-media")
    Call<SolladorCloudBaseResponse<List<SolladorCloudMedia>>> uploadMediaFilesQuiz(@Part MultipartBody.Part file,
                                                                              @Part("contentId") int contentId,
                                                                              @Query("type") String type,
                                                                              @Query("target") String target);


    /**
     * Mixes form parts and query values: activity_id, name and description go in the multipart
     * body, while type, operation_type and target go in the URL. The registered converter turns
     * each non-file part value into its part body.
     */
    @Multipart
    @POST("content-media-upload")
    Call<SolladorCloudBaseResponse<List<SolladorCloudMedia>>> uploadMediaFilesTask(@Part MultipartBody.Part file,
                                                                                    @Query("type") String type,
                                                                                    @Query("operation_type") String operationType,
                                                                                    @Query("target") String target,
                                                                                    @Part("activity_id") int activityId,
                                                                                    @Part("name") String s_topic,
                                                                                    @Part("description") String description
                                                                                    );

    /**
     * This call is not multipart: the avatar images travel in the serialized
     * SolladorAvatarUploadRequest body, and only type goes in the query.
     */
    @POST("content-media-upload")
    Call<SolladorCloudBaseResponse<List<SolladorCloudMedia>>> uploadAvatar(@Query("type") String type,
                                                                         @Body SolladorAvatarUploadRequest ImageList);



    /**
     * Post a student question
     * @param feedback request
     * @return response
     */
    @POST("student-question-post")
    Call<SolladorCloudBaseResponse<List<SolladorAppStudentQuestionResponse>>> postId(@Body SolladorAppStudentQuestionRequest feedback);

    /**
     * Takes the whole URL at call time; a relative value resolves against the base URL. The raw ResponseBody
     * body must be read and closed by the caller.
     */
    @GET
    Call<ResponseBody> downloadFileWithDynamicUrlSync(@Url String fileUrl);

}
