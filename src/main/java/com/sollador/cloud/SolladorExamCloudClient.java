/*
 * Builds and caches a single Retrofit instance for the exam API. It is set up like the general
 * client, but with 180-second connect, read and write timeouts. initialize stores the base URL and
 * 401 authenticator and must run before the first getClient. This class keeps its own static
 * state, separate from the general client, so it needs its own initialize call. Requests carry
 * JSON headers and a bearer token read from mToken at send time.
 */
package com.sollador.cloud;

import android.text.TextUtils;

import com.sollador.cloud.model.BaashaCloudConfiguration;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SolladorExamCloudClient {

    private static final int TIME_OUT_SECONDS = 180;
    private static String baseUrl;
    /**
     * Public, so other code can replace the token directly; the cached client's interceptor picks
     * up the new value on its next request without another getClient call.
     */
    public static String mToken;
    private static Retrofit retrofit = null;
    private static Authenticator authenticator;

    public static Retrofit getClient(String token) {
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        okHttpClient.connectTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS);
        okHttpClient.readTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS);
        okHttpClient.writeTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS);
        okHttpClient.addInterceptor(logging);
        // Set before the cache check, so the token updates even when the existing Retrofit is
        // returned unchanged.
        mToken = token;
        okHttpClient.authenticator(authenticator);
        okHttpClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();

                Request.Builder requestBuilder = original.newBuilder()
                        .addHeader("Accept", "application/json")
                        .addHeader("Content-Type", "application/json");

                // Only attach the stored token when the request has no Authorization header of its own
                if (chain.request().header("Authorization") == null && !TextUtils.isEmpty(mToken)) {
                    String bearerToken = "bearer " + mToken;
                    requestBuilder.addHeader("Authorization", bearerToken);
                }
                Request request = requestBuilder.build();
                return chain.proceed(request);
            }
        });

        OkHttpClient client = okHttpClient.build();
        // Only the first call's OkHttp client, with the authenticator present at that time, ends
        // up in the cached Retrofit.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public static void initialize(BaashaCloudConfiguration configuration) {
        if (configuration != null) {
            baseUrl = configuration.getUrl();
            authenticator = configuration.getSolladorTokenAuthenticator();
        }
    }
}
