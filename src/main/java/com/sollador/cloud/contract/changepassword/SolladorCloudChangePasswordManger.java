package com.sollador.cloud.contract.changepassword;

import com.sollador.cloud.SolladorCloudBaseResponse;
import com.sollador.cloud.requestmodel.SolladorAppChangePasswordRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service changing the logged-in student's password; the reply is the bare envelope.
 */
public interface SolladorCloudChangePasswordManger {

    /**
     * The envelope is raw, with no data type given, so the reply's data is not parsed into any
     * model here.
     */
    @POST("change-password")
    Call<SolladorCloudBaseResponse> changePassword(@Body SolladorAppChangePasswordRequest request);
}
