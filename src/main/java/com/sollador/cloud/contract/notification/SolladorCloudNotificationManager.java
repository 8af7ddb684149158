/*
 * Retrofit contract with three calls. One POST registers a token sent in a request body. One GET
 * lists a user's notifications by user_id. One POST creates a short link.
 */
package com.sollador.cloud.contract.notification;

import com.sollador.cloud.SolladorCloudBaseResponse;
import com.sollador.cloud.requestmodel.SolladorAppNotificationRequest;
import com.sollador.cloud.requestmodel.DynamicLinkReq;
import com.sollador.cloud.responsemodel.SolladorAppNotificationResponse;
import com.sollador.cloud.responsemodel.SolladorAppStudentNotificationResponse;
import com.sollador.cloud.responsemodel.DynamicLinkRes;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoints for push tokens, student notifications and short links. Only
 * createDynamicLink returns a bare body rather than SolladorCloudBaseResponse.
 */
public interface SolladorCloudNotificationManager {

    /**
     * One token request is sent, yet the reply is declared as a list of notification responses
     * inside the envelope.
     */
    @POST("add-fc-token")
    Call<SolladorCloudBaseResponse<List<SolladorAppNotificationResponse>>> addFcToken(
            @Body SolladorAppNotificationRequest request);

    @GET("GetNotification")
    Call<SolladorCloudBaseResponse<List<SolladorAppStudentNotificationResponse>>> getStudentNotifications(
            @Query("user_id") String user_id);

    /**
     * The key travels as a URL query parameter, so it appears in the request URL next to the JSON
     * body built from dynamicLinkReq.
     */
    @POST("v1/shortLinks")
    Call<DynamicLinkRes> createDynamicLink
            (@Body DynamicLinkReq dynamicLinkReq, @Query("key") String key);


}
