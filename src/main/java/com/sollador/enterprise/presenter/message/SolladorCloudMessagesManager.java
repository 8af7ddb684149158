package com.sollador.enterprise.presenter.message;

import com.sollador.cloud.SolladorCloudBaseResponse;

import app.util.model.ChatMessage;
import app.util.model.ThreadParams;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit contract for the message thread between the student and one teacher.
 */
public interface SolladorCloudMessagesManager {

    /**
     * One page (1-based) of the messages exchanged with the given teacher; the reply's info carries
     * the page count and the current page.
     */
    @GET("messages")
    Call<SolladorCloudBaseResponse<List<ChatMessage>>> getChatMessages(
            @Query("teacher_id") String teacherId,
            @Query("page") int page
    );

    /**
     * Sends one message to its receiver; only the reply's info status and message are read.
     */
    @POST("message")
    Call<SolladorCloudBaseResponse> postMessage(@Body ThreadParams message);
}
