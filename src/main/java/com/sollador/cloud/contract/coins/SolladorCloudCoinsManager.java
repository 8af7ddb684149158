/*
 * Retrofit endpoints for chat messages and practice sessions; both POSTs reply with coin balances.
 * Three methods share the relative path practice and differ only in HTTP method and query
 * parameters.
 */
package com.sollador.cloud.contract.coins;

import com.sollador.cloud.SolladorCloudBaseResponse;
import com.sollador.cloud.requestmodel.coins.SolladorCoinsPracticeReq;
import com.sollador.cloud.requestmodel.coins.SolladorPostMessageRequest;
import com.sollador.cloud.responsemodel.coins.SolladorPostCoinBalanceRes;
import com.lanmenex.model.SolladorChatMessage;
import com.lanmenex.model.SolladorPracticeVoiceRes;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SolladorCloudCoinsManager {

    @POST("message")
    Call<SolladorCloudBaseResponse<List<SolladorPostCoinBalanceRes>>> postMessage(

            @Body SolladorPostMessageRequest message

    );


    /**
     * Shares GET practice with getPracticeVoices, so sending only tid is what sets this request
     * apart. Retrofit drops any null query value.
     */
    @GET("practice")
    Call<SolladorCloudBaseResponse<List<SolladorChatMessage>>> getChatMessages(

            @Query("tid") String topic_id

    );


    @POST("practice")
    Call<SolladorCloudBaseResponse<List<SolladorPostCoinBalanceRes>>> postPractice(

            @Body SolladorCoinsPracticeReq chat_message

    );


    /**
     * All four query values go out as given, and passing null for any one of them drops that
     * parameter from the URL.
     */
    @GET("practice")
    Call<SolladorCloudBaseResponse<List<SolladorPracticeVoiceRes>>> getPracticeVoices(

            @Query("langcode") String langcode,
            @Query("tid") String tid,
            @Query("type") String unit_id,
            @Query("p_type") String swatit_aaja_type

    );


}
