package com.sollador.cloud.contract.exam;

import com.sollador.cloud.requestmodel.exam.SolladorExamUserReq;
import com.sollador.cloud.responsemodel.SolladorAppUserLoginResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Login reply is a plain SolladorAppUserLoginResponse, not wrapped in SolladorCloudBaseResponse.
 */
public interface SolladorExamManager {

    @POST("login")
    Call<SolladorAppUserLoginResponse> doLogin(@Body SolladorExamUserReq userReq);
}
