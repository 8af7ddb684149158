/*
 * Builds and caches Retrofit instances for four HTTP APIs. Each is backed by an OkHttp client with
 * a 60-second read timeout, body logging in debug builds, and an interceptor that adds JSON Accept
 * and Content-Type headers. initialize must run before getClient, because getClient reads the base
 * URL and authenticator that initialize stores; the Firebase client uses neither. The three
 * token-taking getters all write the one static mToken, and every interceptor reads it when a
 * request is sent, so the latest token passed to any of them is what all three authenticated
 * clients send. Each Retrofit is created on its first call and returned unchanged afterwards.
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

public class SolladorCloudClient {

    /**
     * Applied only as the read timeout; connect and write timeouts stay at OkHttp's defaults.
     */
    private static final int TIME_OUT_SECONDS = 60;
    /**
     * Set by initialize and read only by getClient; Retrofit requires a base URL that ends with a
     * slash.
     */
    private static String baseUrl;
    /**
     * Interceptors read this per request, not when the client is built, so a later call with a new
     * token changes the header sent by clients that were cached earlier.
     */
    private static String mToken;
    /**
     * Cached on the first getClient call; later calls return this same instance, and the OkHttp
     * client they build goes unused.
     */
    private static Retrofit retrofit = null;
    private static Retrofit retrofitFirebase = null;
    /**
     * OkHttp calls this when a response comes back 401 so it can supply a retried request. Only
     * the value present at the first getClient call is baked into the cached client.
     */
    private static Authenticator authenticator;
    private static Retrofit retrofitPublicApp = null;
    private static Retrofit retrofitWebinar = null;

    public static Retrofit getClient(String token) {
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        okHttpClient.readTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS);
        // Added before the header interceptor, so it runs first and logs the request as it was
        // before the JSON and token headers were added.
        okHttpClient.addInterceptor(logging);
        // Written before the cache check, so the new token takes effect even when the existing
        // instance is returned.
        mToken = token;
        okHttpClient.authenticator(authenticator);
        okHttpClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();

                // addHeader appends rather than replaces, so a request that already sets Accept or
                // Content-Type is sent with both values.
                Request.Builder requestBuilder = original.newBuilder()
                        .addHeader("Accept", "application/json")
                        .addHeader("Content-Type", "application/json");

                // Only attach the stored token when the request has no Authorization header of its own
                if (chain.request().header("Authorization") == null && !TextUtils.isEmpty(mToken)) {
                    // For token abc the header becomes "bearer abc", with a lowercase scheme.
                    String bearerToken = "bearer " + mToken;
                    requestBuilder.addHeader("Authorization", bearerToken);
                }
                Request request = requestBuilder.build();
                return chain.proceed(request);
            }
        });

        // Built on every call, but only used the first time, while retrofit is still null.
        OkHttpClient client = okHttpClient.build();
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

    /**
     * Uses a fixed host, sends no token and sets no authenticator, so it works without initialize
     * having run.
     */
    public static Retrofit getFirebaseClient() {
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        okHttpClient.readTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS);
        okHttpClient.addInterceptor(logging);
        okHttpClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();

                Request.Builder requestBuilder = original.newBuilder()
                        .addHeader("Accept", "application/json")
                        .addHeader("Content-Type", "application/json");

                Request request = requestBuilder.build();
                return chain.proceed(request);
            }
        });

        OkHttpClient client = okHttpClient.build();
        if (retrofitFirebase == null) {
            retrofitFirebase = new Retrofit.Builder()
                    .baseUrl("https://firebasedynamiclinks.googleapis.com/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofitFirebase;
    }

    public static Retrofit getPublicAppClient(String token) {
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        okHttpClient.readTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS);
        okHttpClient.addInterceptor(logging);
        // Overwrites the same token that the main and webinar clients send.
        mToken = token;
        okHttpClient.authenticator(authenticator);
        okHttpClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();

                Request.Builder requestBuilder = original.newBuilder()
                        .addHeader("Accept", "application/json")
                        .addHeader("Content-Type", "application/json");

                // The public app API takes the raw token in its own header
                if (chain.request().header("ljwtTC") == null && !TextUtils.isEmpty(mToken)) {
                    // Sent without the bearer prefix: token abc gives the header ljwtTC: abc.
                    String bearerToken = mToken;
                    requestBuilder.addHeader("ljwtTC", bearerToken);
                }
                Request request = requestBuilder.build();
                return chain.proceed(request);
            }
        });

        OkHttpClient client = okHttpClient.build();
        // The base URL is fixed here, so initialize matters only for supplying the authenticator.
        if (retrofitPublicApp == null) {
            retrofitPublicApp = new Retrofit.Builder()
                    .baseUrl("https://tutoring.example/api/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofitPublicApp;
    }

    public static Retrofit getWebinarClient(String token) {
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        okHttpClient.readTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS);
        okHttpClient.addInterceptor(logging);
        // Like the other getters, this replaces the token shared by all three authenticated
        // clients.
        mToken = token;
        okHttpClient.authenticator(authenticator);
        okHttpClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();

                Request.Builder requestBuilder = original.newBuilder()
                        .addHeader("Accept", "application/json")
                        .addHeader("Content-Type", "application/json");

                // The webinar API takes the raw token in a "token" header
                if (chain.request().header("token") == null && !TextUtils.isEmpty(mToken)) {
                    // As with the public app header, the token goes out unprefixed.
                    String bearerToken = mToken;
                    requestBuilder.addHeader("token", bearerToken);
                }
                Request request = requestBuilder.build();
                return chain.proceed(request);
            }
        });

        OkHttpClient client = okHttpClient.build();
        if (retrofitWebinar == null) {
            retrofitWebinar = new Retrofit.Builder()
                    .baseUrl("https://live.tutoring.example/api/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofitWebinar;
    }
}
