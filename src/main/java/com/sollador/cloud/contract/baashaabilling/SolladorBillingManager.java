/*
 * Declares one Retrofit call that POSTs a request body to active-user-count; its base response is
 * declared without a type argument.
 */
package com.sollador.cloud.contract.baashaabilling;

import com.sollador.cloud.SolladorCloudBaseResponse;
import com.sollador.cloud.requestmodel.baashaabilling.SolladorActiveUserReq;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SolladorBillingManager {
    @POST("active-user-count")
    Call<SolladorCloudBaseResponse> postActiveUser(@Body SolladorActiveUserReq solladorActiveUserReq);
}
