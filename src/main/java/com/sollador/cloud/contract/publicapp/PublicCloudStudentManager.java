/*
 * Retrofit contract for the public app's student flows: login, student and parent registration,
 * profile reads and updates, password reset and change, subscriptions, and catalogue content such
 * as courses, classes, packages, blogs and about pages. Each method returns an unexecuted Call
 * that the caller must execute or enqueue. Every reply is wrapped in SolladorCloudBaseResponse.
 * Per-user reads send the user id in a POST body rather than in the URL.
 */
package com.sollador.cloud.contract.publicapp;

import com.sollador.cloud.SolladorCloudBaseResponse;
import com.sollador.cloud.requestmodel.publicapp.PublicAppParentRegistrationReq;
import com.sollador.cloud.requestmodel.publicapp.PublicAppStudentDetailsUpdationReq;
import com.sollador.cloud.requestmodel.publicapp.PublicAppStudentForgotPasswordReq;
import com.sollador.cloud.requestmodel.publicapp.PublicAppStudentPasswordChangeReq;
import com.sollador.cloud.requestmodel.publicapp.PublicAppStudentRegistrationReq;
import com.sollador.cloud.requestmodel.publicapp.PublicAppUserIdReq;
import com.sollador.cloud.requestmodel.publicapp.PublicAppUserSubscriptionReq;
import com.sollador.cloud.requestmodel.user.SolladorAppUserLoginRequest;
import com.sollador.cloud.responsemodel.publicapp.PublicAppAboutDetailsResponse;
import com.sollador.cloud.responsemodel.publicapp.PublicAppBlogCategoriesResponse;
import com.sollador.cloud.responsemodel.publicapp.PublicAppBlogResponses;
import com.sollador.cloud.responsemodel.publicapp.PublicAppCategoryResponse;
import com.sollador.cloud.responsemodel.publicapp.PublicAppClassDetailsResponse;
import com.sollador.cloud.responsemodel.publicapp.PublicAppClassListResponse;
import com.sollador.cloud.responsemodel.publicapp.PublicAppCourseResponse;
import com.sollador.cloud.responsemodel.publicapp.PublicAppElearningVideosResponse;
import com.sollador.cloud.responsemodel.publicapp.PublicAppIndexResponse;
import com.sollador.cloud.responsemodel.publicapp.PublicAppInstalmentDetails;
import com.sollador.cloud.responsemodel.publicapp.PublicAppOrderHistoryResponse;
import com.sollador.cloud.responsemodel.publicapp.PublicAppParentRegistrationResponse;
import com.sollador.cloud.responsemodel.publicapp.PublicAppRankHoldersResponse;
import com.sollador.cloud.responsemodel.publicapp.PublicAppStudentDetails;
import com.sollador.cloud.responsemodel.publicapp.PublicAppStudentForgotPasswordResponse;
import com.sollador.cloud.responsemodel.publicapp.PublicAppStudentLoginResponse;
import com.sollador.cloud.responsemodel.publicapp.PublicAppStudentRegistrationResponse;
import com.sollador.cloud.responsemodel.publicapp.PublicAppSubjectPackagesResponse;
import com.sollador.cloud.responsemodel.publicapp.PublicAppTestimonialsResponse;
import com.sollador.cloud.responsemodel.publicapp.PublicAppUserSubscriptionResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PublicCloudStudentManager {

    /**
     * Credentials go in the JSON body of a POST, so they stay out of the URL. The request type
     * comes from the user package, not the publicapp one.
     */
    @POST("studentlogin")
    Call<SolladorCloudBaseResponse<PublicAppStudentLoginResponse>> postStudentLogin(
            @Body SolladorAppUserLoginRequest request);

    @GET("categories")
    Call<SolladorCloudBaseResponse<List<PublicAppCategoryResponse>>> getCategory();

    @GET("courses")
    Call<SolladorCloudBaseResponse<List<PublicAppCourseResponse>>> getCourses();

    @GET("rankholders")
    Call<SolladorCloudBaseResponse<List<PublicAppRankHoldersResponse>>> getRankHolders();

    @GET("elearningvideos")
    Call<SolladorCloudBaseResponse<List<PublicAppElearningVideosResponse>>> getElearningVideos();

    @GET("testimonials")
    Call<SolladorCloudBaseResponse<List<PublicAppTestimonialsResponse>>> getTestimonials();

    @GET("indexdetails")
    Call<SolladorCloudBaseResponse<List<PublicAppIndexResponse>>> getIndexPageDetails();

    /**
     * Details are read with POST. The user id sits in a PublicAppUserIdReq body, the same request
     * type postOrderHistory sends.
     */
    @POST("studentdetails")
    Call<SolladorCloudBaseResponse<PublicAppStudentDetails>> postStudentDetails(
            @Body PublicAppUserIdReq request);

    @POST("orderhistory")
    Call<SolladorCloudBaseResponse<List<PublicAppOrderHistoryResponse>>> postOrderHistory(
            @Body PublicAppUserIdReq request);

    @POST("user-subscription")
    Call<SolladorCloudBaseResponse<PublicAppUserSubscriptionResponse>> postUserSubscription(
            @Body PublicAppUserSubscriptionReq request);

    /**
     * Resets a forgotten password. This is separate from student-password-change, which takes its
     * own request type and returns an untyped payload.
     */
    @POST("student_password_reset")
    Call<SolladorCloudBaseResponse<PublicAppStudentForgotPasswordResponse>> postStudentPasswordReset(
            @Body PublicAppStudentForgotPasswordReq request);

    /**
     * The raw SolladorCloudBaseResponse type leaves the payload untyped, so callers can only rely
     * on the envelope fields.
     */
    @POST("student-password-change")
    Call<SolladorCloudBaseResponse> postStudentPasswordChange(
            @Body PublicAppStudentPasswordChangeReq req);

    /**
     * POST here creates a registration. putStudentRegistration below reuses this path with PUT to
     * send updated details.
     */
    @POST("student-registration")
    Call<SolladorCloudBaseResponse<PublicAppStudentRegistrationResponse>> postStudentRegistration(
            @Body PublicAppStudentRegistrationReq request);

    @POST("parent-registration")
    Call<SolladorCloudBaseResponse<PublicAppParentRegistrationResponse>> postParentRegistration(
            @Body PublicAppParentRegistrationReq request);

    /**
     * Same path as postStudentRegistration, told apart only by the PUT verb. The envelope is raw
     * here too, so the payload has no declared type.
     */
    @PUT("student-registration")
    Call<SolladorCloudBaseResponse> putStudentRegistration(
            @Body PublicAppStudentDetailsUpdationReq request);

    /**
     * The id fills the {id} path segment. Retrofit rejects a null path value with an
     * IllegalArgumentException, so callers must pass a non-null id.
     */
    @GET("classdetails/{id}")
    Call<SolladorCloudBaseResponse< PublicAppClassDetailsResponse>> getClassDetails(@Path("id") String id );

    /**
     * Uses a path id like getClassDetails, but the payload is a list of packages rather than one
     * object.
     */
    @GET("subjectpackages/{id}")
    Call<SolladorCloudBaseResponse<List< PublicAppSubjectPackagesResponse>>> getSubjectpackages(@Path("id") String id );

    /**
     * categoryid is a query parameter. Retrofit leaves out a null query value, so passing null
     * sends the request without a categoryid parameter.
     */
    @GET("blogs")
    Call<SolladorCloudBaseResponse<List< PublicAppBlogResponses>>> getBlogs(@Query("categoryid") String categoryid);

    @GET("blogcategories")
    Call<SolladorCloudBaseResponse<List<PublicAppBlogCategoriesResponse>>> getBlogCategories();

    /**
     * Uses class/{id}, which is separate from classdetails/{id}, and returns a list of classes
     * instead of a single detail object.
     */
    @GET("class/{id}")
    Call<SolladorCloudBaseResponse<List<PublicAppClassListResponse>>> getClassList(@Path("id") String id);

    /**
     * The id is a path segment, not a query, and the instalment entries come back as a list.
     */
    @GET("instalmentdetails/{id}")
    Call<SolladorCloudBaseResponse<List<PublicAppInstalmentDetails>>> getInstalmentDetails(@Path("id") String id);

    @GET("aboutpage")
    Call<SolladorCloudBaseResponse<List<PublicAppAboutDetailsResponse>>> getAboutPage();
}
