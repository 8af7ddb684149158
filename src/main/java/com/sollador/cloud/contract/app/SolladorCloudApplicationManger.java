package com.sollador.cloud.contract.app;

import com.sollador.cloud.SolladorCloudBaseResponse;
import com.sollador.cloud.requestmodel.SolladorAppRegistrationRequest;
import com.sollador.cloud.responsemodel.SolladorAppRegistrationResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service registering the installed app (device, OS and app version) before login.
 */
public interface SolladorCloudApplicationManger {

    /**
     * The reply's data is a list of registration items, although each request carries a single
     * registration.
     */
    @POST("app-registration")
    Call<SolladorCloudBaseResponse<ArrayList<SolladorAppRegistrationResponse>>> registerApp(@Body SolladorAppRegistrationRequest request);
}
