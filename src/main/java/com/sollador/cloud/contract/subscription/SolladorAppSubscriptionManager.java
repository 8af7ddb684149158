/*
 * Declares the Retrofit contract for subscription plans, app payments, add-on coin plans, user
 * billing details and trail subscriptions. Payments follow a paired shape: a POST on a collection
 * path and a PUT on that path with an id appended, for app-payment, add-on-payments and
 * web-payments alike. Each call expects the SolladorCloudBaseResponse envelope around a list,
 * except updateUserDetails, which uses the raw envelope and leaves only its envelope fields
 * usable.
 */
package com.sollador.cloud.contract.subscription;

import com.sollador.cloud.SolladorCloudBaseResponse;
import com.sollador.cloud.requestmodel.BaashaChooseCoinPlanReq;
import com.sollador.cloud.requestmodel.BaashaChooseSubcrptnReq;
import com.sollador.cloud.requestmodel.SolladorPaymentRequest;
import com.sollador.cloud.requestmodel.SolladorPaymentVerification;
import com.sollador.cloud.requestmodel.SolladorRazorPaymentReq;
import com.sollador.cloud.requestmodel.SolladorTrailSubscrReq;
import com.sollador.cloud.requestmodel.SolladorUserDetailsReq;
import com.sollador.cloud.responsemodel.BaashaPaymentResponse;
import com.sollador.cloud.responsemodel.SolladorAppSubscriptionResponse;
import com.sollador.cloud.responsemodel.SolladorSubscriptnDetails;
import com.sollador.cloud.responsemodel.SolladorTrailSubscRes;
import com.sollador.cloud.responsemodel.coins.SolladorCoinPaymentRes;
import com.sollador.cloud.responsemodel.coins.SolladorCoinsPlanRes;
import com.sollador.cloud.responsemodel.payments.SolladorOrderHistory;
import com.sollador.cloud.responsemodel.payments.SolladorPaymentUserDetails;
import com.sollador.cloud.responsemodel.payments.SolladorRazorPayRes;
import com.sollador.cloud.responsemodel.payments.SolladorRazorPaymentIdRes;
import com.sollador.cloud.responsemodel.subscription.SolladorSubscriptionDetailsNew;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SolladorAppSubscriptionManager {

    @GET("app-subscription-plans")
    Call<SolladorCloudBaseResponse<List<SolladorAppSubscriptionResponse>>> getAppSubscriptionPlans(
            @Query("content_app_id") String content_app_id,
            @Query("web") String web
    );

/**
 * Calls the same path as getAppSubscriptionPlans but sends langcode instead of web. Neither method
 * sends both keys together.
 */
@GET("app-subscription-plans")
    Call<SolladorCloudBaseResponse<List<SolladorAppSubscriptionResponse>>> getSubscriptionPlans(
            @Query("content_app_id") String content_app_id,
            @Query("langcode") String langcode
);

    /**
     * Starts an app payment from a BaashaChooseSubcrptnReq. Its PUT counterpart is
     * paymentTransaction on app-payment/{id}.
     */
    @POST("app-payment")
    Call<SolladorCloudBaseResponse<List<BaashaPaymentResponse>>> chooseSubscription(
            @Body BaashaChooseSubcrptnReq req
    );

    @GET("get-subscription-details")
    Call<SolladorCloudBaseResponse<List<SolladorSubscriptnDetails>>> getSubcriptnDetails();
    /**
     * This uses the same path as getSubcriptnDetails, parsing the data into
     * SolladorSubscriptionDetailsNew rather than SolladorSubscriptnDetails.
     */
    @GET("get-subscription-details")
    Call<SolladorCloudBaseResponse<List<SolladorSubscriptionDetailsNew>>> getSubcriptnDetailsNew();

    /**
     * The id travels in the path as a String. The SolladorPaymentRequest body type is also reused
     * by coinPaymentTransaction.
     */
    @PUT("app-payment/{id}")
    Call<SolladorCloudBaseResponse<List<BaashaPaymentResponse>>> paymentTransaction(
            @Path("id") String id,
            @Body SolladorPaymentRequest req
    );

    //Coins
    @GET("addon-subscription-plans")
    Call<SolladorCloudBaseResponse<List<SolladorCoinsPlanRes>>> getCoinPlans(
            @Query("type") String type,
            @Query("langcode") String langcode,
            @Query("capp_id") String capp_id
    );

    /**
     * The add-on counterpart to chooseSubscription: it takes a BaashaChooseCoinPlanReq but replies
     * with the same BaashaPaymentResponse list.
     */
    @POST("add-on-payments")
    Call<SolladorCloudBaseResponse<List<BaashaPaymentResponse>>> coinPaymentInitiate(
            @Body BaashaChooseCoinPlanReq req
    );

    /**
     * Shares its request body type with paymentTransaction but parses the reply as
     * SolladorCoinPaymentRes.
     */
    @PUT("add-on-payments/{id}")
    Call<SolladorCloudBaseResponse<List<SolladorCoinPaymentRes>>> coinPaymentTransaction(
            @Path("id") String id,
            @Body SolladorPaymentRequest req
    );


    @GET("user")
    Call<SolladorCloudBaseResponse<List<SolladorPaymentUserDetails>>> getAppPaymentUserGet();

    /**
     * Unlike the String ids elsewhere in this interface, this id is an int, which Retrofit
     * converts to text when it fills the path.
     */
    @PUT("user/{id}")
    Call<SolladorCloudBaseResponse> updateUserDetails(
            @Path("id") int id,
            @Body SolladorUserDetailsReq payN
    );

    /**
     * A GET on web-payments reads order history. A POST on the same path (generateRazorPayOrderId)
     * and a PUT on web-payments/{id} (paymentVerification) drive a payment.
     */
    @GET("web-payments")
    Call<SolladorCloudBaseResponse<List<SolladorOrderHistory>>> getOrderHistory();

    @POST("trail-subscription")
    Call<SolladorCloudBaseResponse<List<SolladorTrailSubscRes>>> trailSubscription(
            @Body SolladorTrailSubscrReq req
    );

    @POST("web-payments")
    Call<SolladorCloudBaseResponse<List<SolladorRazorPaymentIdRes>>> generateRazorPayOrderId(
            @Body SolladorRazorPaymentReq req
    );

    @PUT("web-payments/{id}")
    Call<SolladorCloudBaseResponse<List<SolladorRazorPayRes>>> paymentVerification(
            @Path("id") String id,
            @Body SolladorPaymentVerification req
    );

}
