/*
 * Fetches test content, random-test lists, word-game data and evaluation tests, and posts scores
 * and evaluation answers. The GET methods pass their identifiers as query keys, and the two POST
 * methods send a JSON body built by the converter. getTest, getTestContents and
 * getEvaluationResponse read a single object inside the base response, while the others read a
 * list.
 */
package com.sollador.cloud.contract.test;

import com.sollador.cloud.SolladorCloudBaseResponse;
import com.sollador.cloud.requestmodel.SolladorAppTestScoreRequest;
import com.sollador.cloud.requestmodel.test.SolladorEvaluationSubmitReq;
import com.sollador.cloud.responsemodel.BaashaRandomTestResponse;
import com.sollador.cloud.responsemodel.SolladorAppTestScoreResponse;
import com.sollador.cloud.responsemodel.test.SolladorAppGetTestResponse;
import com.sollador.cloud.responsemodel.test.SolladorEvaluationResponse;
import com.sollador.cloud.responsemodel.test.SolladorEvaluationScheduleRes;
import com.sollador.cloud.responsemodel.test.SolladorEvaluationSubmitResponse;
import com.sollador.cloud.responsemodel.test.SolladorWordGame;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SolladorCloudTestManager {

    /**
     * C_Level is sent under the lower-case key c_level. A null mode or c_level is simply left out
     * of the query.
     */
    @GET("get-student-test-contents")
    Call<SolladorCloudBaseResponse<SolladorAppGetTestResponse>> getTest(@Query("content_app_id") String content_app_id,
                                                                      @Query("language_pair_id") String language_pair_id,
                                                                      @Query("subtopic_id") String subtopic_id,
                                                                      @Query("c_level") String C_Level,
                                                                      @Query("mode") String mode);


    /**
     * Takes test_id in place of the subtopic_id, c_level and mode keys that getTest sends, yet
     * parses into the same SolladorAppGetTestResponse.
     */
    @GET("student-random-test-contents")
    Call<SolladorCloudBaseResponse<SolladorAppGetTestResponse>> getTestContents(@Query("content_app_id") String content_app_id,
                                                                              @Query("language_pair_id") String language_pair_id,
                                                                              @Query("test_id") String test_id);

    @POST("update-student-test-score")
    Call<SolladorCloudBaseResponse<List<SolladorAppTestScoreResponse>>> updateStudentScore(@Body SolladorAppTestScoreRequest body);

    @GET("get-student-tests-for-random-test")
    Call<SolladorCloudBaseResponse<List<BaashaRandomTestResponse>>> getRandomTest(@Query("content_app_id") String content_app_id,
                                                                                 @Query("language_pair_id") String language_pair_id);

    /**
     * Only a language code is passed, and the reply is read as a list of SolladorWordGame.
     */
    @GET("get-test-data")
    Call<SolladorCloudBaseResponse<List<SolladorWordGame>>> getWordGameData(@Query("langcode") String langcode);


    // Evaluation Classes
    @GET("evaluation-test-schedule")
    Call<SolladorCloudBaseResponse<ArrayList<SolladorEvaluationScheduleRes>>> getEvaluationSchedule(
            @Query("content_app_id") String content_app_id,
            @Query("language_pair_id") String language_pair_id,
            @Query("page") String page);


    /**
     * The argument named language_pair_id is sent as evaluation_id. page is an int here and always
     * present, whereas getEvaluationSchedule takes page as a nullable String.
     */
    @GET("get-evaluation-test-contents")
    Call<SolladorCloudBaseResponse<SolladorEvaluationResponse>> getEvaluationResponse(
            @Query("content_app_id") String content_app_id,
            @Query("evaluation_id") String language_pair_id,
            @Query("page") int page);

    /**
     * The request object becomes the JSON body, and the reply is read as a list of
     * SolladorEvaluationSubmitResponse.
     */
    @POST("evaluation-test-submission")
    Call<SolladorCloudBaseResponse<List<SolladorEvaluationSubmitResponse>>> submitEvaluationTest(
            @Body SolladorEvaluationSubmitReq body);
}
