/*
 * Reads teachers-path content level by level and posts completion and progress. Four GET methods
 * hit get-teachers-path-details. Each level adds keys that narrow the request: topic_id for
 * subtopics, then subtopic_id, c_level and page for units. getData sends only source, destination,
 * content_app_id and page. The two POST methods serialize their request objects as the JSON body
 * and parse a list inside the base response.
 */
package com.sollador.cloud.contract.teacherspath;

import com.sollador.cloud.SolladorCloudBaseResponse;
import com.sollador.cloud.requestmodel.SolladorAppPostPogressRequest;
import com.sollador.cloud.requestmodel.SolladorAppTeacherPathCompletionRequest;
import com.sollador.cloud.responsemodel.BaashaUnitResponse;
import com.sollador.cloud.responsemodel.SolladorAppPostPorogressResponse;
import com.sollador.cloud.responsemodel.SolladorAppTeacherPathCompletionResponse;
import com.sollador.cloud.responsemodel.SolladorAppTeacherPathSubtopicResponse;
import com.sollador.cloud.responsemodel.SolladorAppTeacherPathTopicResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SolladorCloudTeachersPathManager {
    @GET("get-teachers-path-details")
    Call<SolladorCloudBaseResponse<List<SolladorAppTeacherPathTopicResponse>>> getTeacherPathTopics(@Query("source") String source,
                                                                                                 @Query("destination") String destination,
                                                                                                 @Query("content_app_id") String content_app_id,
                                                                                                 @Query("type") String type);

    /**
     * Matches getTeacherPathTopics plus topic_id, but parses into
     * SolladorAppTeacherPathSubtopicResponse.
     */
    @GET("get-teachers-path-details")
    Call<SolladorCloudBaseResponse<List<SolladorAppTeacherPathSubtopicResponse>>> getTeacherPathSubTopics(
            @Query("source") String source,
            @Query("destination") String destination,
            @Query("content_app_id") String content_app_id,
            @Query("type") String type,
            @Query("topic_id") String topic_id);

    /**
     * The subtopic id goes out under the key subtopic_id. Since skip is an int, page is always
     * present, unlike getData, where a null String page is omitted.
     */
    @GET("get-teachers-path-details")
    Call<SolladorCloudBaseResponse<List<BaashaUnitResponse>>> getTeacherPathUnits(
            @Query("source") String source,
            @Query("destination") String destination,
            @Query("content_app_id") String content_app_id,
            @Query("type") String type,
            @Query("subtopic_id") String sub_topic_id,
            @Query("c_level") String cLevel,
            @Query("page") int skip);

    /**
     * Parses into the same BaashaUnitResponse list as getTeacherPathUnits but sends no type,
     * subtopic_id or c_level key.
     */
    @GET("get-teachers-path-details")
    Call<SolladorCloudBaseResponse<List<BaashaUnitResponse>>> getData(
            @Query("source") String source,
            @Query("destination") String destination,
            @Query("content_app_id") String content_app_id,
            @Query("page") String page);

    /**
     * Differs from postProgress only in path and models. Both wrap their list reply in the base
     * response.
     */
    @POST("update-teachers-path-completion")
    Call<SolladorCloudBaseResponse<List<SolladorAppTeacherPathCompletionResponse>>>postCompletion(@Body SolladorAppTeacherPathCompletionRequest completionRequest);

    @POST("teachers-path-progress")
    Call<SolladorCloudBaseResponse<List<SolladorAppPostPorogressResponse>>>postProgress(@Body SolladorAppPostPogressRequest completionRequest);
}
