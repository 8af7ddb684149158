/*
 * Request contract for quiz actions, built on SessionContract<Object>. Rather than holding a view,
 * each method takes as its who argument the view that should receive the outcome, so one
 * implementation can serve payment, submit-result, section, load and catalog screens. It covers
 * submitting answers under a quiz id, uploading a file with an upload type and id, and progress,
 * error, failure, message, intro, question and result requests.
 */
package app.exam.quiz;

import com.sollador.cloud.requestmodel.exam.SolladorQuizSubmitReq;

import java.io.File;

import app.session.SessionContract;

/********************************************************************************************
 * Contract for quiz requests
 *******************************************************************************************/
public interface QuizSubmitView extends SessionContract<Object> {

    public void showQuizProgress(QuizPaymentView who, String desPage, int maxUploadSizeMB);

    public void uploadQuizFile(QuizSubmitResultView who, File fileToUpload, String uplType,
                               String uplId);

    public void showQuizError(QuizPaymentView who);

    public void submitQuizAnswers(SolladorQuizSubmitReq quizSubmitReq, String quizId,
                                  QuizSubmitResultView who);

    public void submitQuiz(SolladorQuizSubmitReq quizSubmitReq, String quizId,
                           QuizSubmitResultView who, boolean showMessage);

    public void showQuizFailure(QuizSectionView who, String questionSlno, int maxFiles);

    public void showQuizMessage(String message, String errorResponse, QuizSubmitResultView who);

    public void showQuizIntro(QuizLoadView who, String errorMessage);

    public void showQuizQuestions(QuizCatalogView who, String selQuizId, int page);

    public void showQuizResult(QuizCatalogView who, int quizStatus);


}
