/*
 * Retrofit contract for quizzes and exams: listing mock, assigned, completed and all exams, paging
 * through questions, submitting answers and reading results, plus teacher exam association and
 * exam-engine lookups. Several paths, such as quiz, quiz-record and student-quiz-post, are shared
 * by more than one method, each sending a different set of parameters. postQuiz and studentQuizAdd
 * post answers with an attemptId query, while quizFinalPost updates a record by PUT with its id in
 * the path.
 */
package com.sollador.cloud.contract.quiz;

import com.sollador.cloud.SolladorCloudBaseResponse;
import com.sollador.cloud.requestmodel.exam.SolladorAssignExamReq;
import com.sollador.cloud.requestmodel.exam.SolladorQuizSubmitReq;
import com.sollador.cloud.requestmodel.exam.SolladorQuizSubmitReqs;
import com.sollador.cloud.responsemodel.payments.SolladorQuiz;
import com.sollador.cloud.responsemodel.quiz.AssignExamRes;
import com.sollador.cloud.responsemodel.quiz.SolladorExamAuthRes;
import com.sollador.cloud.responsemodel.quiz.SolladorQuizApiDataResponse;
import com.sollador.cloud.responsemodel.quiz.SolladorQuizResponse;
import com.sollador.cloud.responsemodel.quiz.SolladorQuizSubmitRes;
import com.sollador.cloud.responsemodel.quiz.SolladorQuizSubmitResp;
import com.sollador.cloud.responsemodel.quiz.QuizCategoryResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SolladorQuizManager {

    /**
     * Same quiz path as getAssignedQuizList. This variant sends mock_test and contentAppId instead
     * of student, course and page.
     */
    @GET("quiz")
    Call<SolladorCloudBaseResponse<List<SolladorQuizResponse>>> getMockTests(
            @Query("mock_test") String mock_test, @Query("contentAppId") String contentAppId);

    /**
     * quizId and page are ints, so they are always sent. contentAppId is a String, and Retrofit
     * leaves it out of the URL when it is null.
     */
    @GET("get-quiz-questions")
    Call<SolladorCloudBaseResponse<List<SolladorQuizApiDataResponse>>> getQuestions(
            @Query("quizId") int quizId, @Query("contentAppId") String contentAppId,
            @Query("page") int page);

    /**
     * Paged listing of a student's records by state. getCompletedQuizDetails uses the same path
     * without page, adding quizId and latest.
     */
    @GET("quiz-record")
    Call<SolladorCloudBaseResponse<List<SolladorQuizResponse>>> getCompletedQuizList(
            @Query("studentId") String studentId, @Query("state") String state,
            @Query("page") int page);

    @GET("quiz-record")
    Call<SolladorCloudBaseResponse<List<SolladorQuizResponse>>> getCompletedQuizDetails(
            @Query("studentId") String studentId, @Query("state") String state,
            @Query("quizId") String quizId, @Query("latest") String latest);

    /**
     * attemptId goes in the URL and the answers go in the JSON body. A null attemptId is simply
     * left off the query.
     */
    @POST("student-quiz-post")
    Call<SolladorCloudBaseResponse<List<SolladorQuizSubmitRes>>> postQuiz(
            @Query("attemptId") String attemptId, @Body SolladorQuizSubmitReq request);

    /**
     * PUT to the same path as postQuiz, with no attemptId and no path id, so the request body is
     * the only data sent.
     */
    @PUT("student-quiz-post")
    Call<SolladorCloudBaseResponse<List<SolladorQuizSubmitRes>>> putQuiz(
            @Body SolladorQuizSubmitReq solladorQuizSubmitReq);

    /**
     * qcount is declared as a String, not an int, so the caller supplies it already formatted.
     */
    @GET("get-content-questions")
    Call<SolladorCloudBaseResponse<List<SolladorQuizApiDataResponse>>> getContentQuestions(
            @Query("contentId") String contentId, @Query("ctype") String ctype,
            @Query("courseCode") String courseCode, @Query("qcount") String qcount);

    @GET("student-data-get")
    Call<SolladorCloudBaseResponse<List<SolladorQuizApiDataResponse>>> getQuizResults(
            @Query("quizRecordId") String quizRecordId, @Query("studentId") String studentId,
            @Query("evaluation") String evaluation, @Query("page") int page);

    @GET("quiz")
    Call<SolladorCloudBaseResponse<List<SolladorQuizResponse>>> getAssignedQuizList(
            @Query("studentId") String studentId, @Query("coursecode") String coursecode,
            @Query("page") int page);

    @POST("StudentManualExamAssign")
    Call<SolladorCloudBaseResponse<List<AssignExamRes>>> assignExam(
            @Body SolladorAssignExamReq assignExamReq);

    /**
     * Returns the raw envelope, unlike quizFinalPost, which puts the same request type to
     * quiz-record/{id} and gets typed submit results.
     */
    @PUT("teacher-exam-association/{id}")
    Call<SolladorCloudBaseResponse> putExamAssociation(
            @Path("id") String id, @Body SolladorQuizSubmitReq solladorQuizSubmitReq);

    @PUT("quiz-record/{id}")
    Call<SolladorCloudBaseResponse<List<SolladorQuizSubmitRes>>> quizFinalPost(
            @Path("id") String id, @Body SolladorQuizSubmitReq solladorQuizSubmitReq);

    @GET("question-pop-up")
    Call<SolladorCloudBaseResponse<List<SolladorQuizApiDataResponse>>> getVideoContentQuestions(
            @Query("media_id") String media_id);

    /**
     * Sends a JSON array of SolladorQuizSubmitReqs as the body, not the single
     * SolladorQuizSubmitReq that postQuiz uses.
     */
    @POST("student-quiz-add")
    Call<SolladorCloudBaseResponse<List<SolladorQuizSubmitResp>>> studentQuizAdd(
            @Query("attemptId") String attemptId, @Body List<SolladorQuizSubmitReqs> quizReq);

    /**
     * Lists SolladorQuiz entries by latest, status and division_id with paging. getQuiz takes
     * these same parameters plus coursecode.
     */
    @GET("teacher-exam-association?")
    Call<SolladorCloudBaseResponse<List<SolladorQuiz>>> getAttemptedQuiz(
            @Query("latest") String latest, @Query("status") String status,
            @Query("division_id") String division_id, @Query("page") int page);

    @GET("exam-engine")
    Call<SolladorCloudBaseResponse<List<SolladorExamAuthRes>>> getExamAuth(
            @Query("type") String type, @Query("org_id") String org_id);

    @GET("teacher-exam-association")
    Call<SolladorCloudBaseResponse<List<SolladorQuiz>>> getQuiz(
            @Query("status") String status, @Query("latest") String latest,
            @Query("coursecode") String coursecode, @Query("division_id") String division_id,
            @Query("page") int page);

    /**
     * The query key here is courseCode, while getAssignedQuizList sends coursecode. Each key must
     * match exactly what its endpoint declares.
     */
    @GET("GetStudentAllExams")
    Call<SolladorCloudBaseResponse<List<SolladorQuizResponse>>> GetStudentAllExams(
            @Query("student_id") String studentId, @Query("courseCode") String courseCode,
            @Query("page") int page);

    /**
     * Takes the same int quizId and contentAppId as getQuestions but no page, and returns
     * QuizCategoryResponse entries.
     */
    @GET("GetCategoryWiseQuizQstns")
    Call<SolladorCloudBaseResponse<List<QuizCategoryResponse>>> GetCategoryWiseQuizQstns(
            @Query("quizId") int quizId, @Query("contentAppId") String contentAppId);

    /**
     * The Java parameter is named quizId but is sent as quizRecordId, so pass a record id here, as
     * getQuizResults does.
     */
    @GET("GetCategoryWiseQuizRecord")
    Call<SolladorCloudBaseResponse<List<QuizCategoryResponse>>> GetCategoryWiseQuizRecord(
            @Query("quizRecordId") String quizId);


}
