/*
 * Callback contract for a quiz submission outcome: besides the submit result paired with its quiz
 * id, it offers separate callbacks for loading, error, message, warning, failure and info text, so
 * the caller picks the channel for each case.
 */
package app.exam.quiz;

import com.sollador.cloud.responsemodel.quiz.SolladorQuizSubmitRes;

import app.common.ResultListener;

/******************************************************************************************************
 * View to display quiz submitted results
 *****************************************************************************************************/
public interface QuizSubmitResultView extends ResultListener {

    public void showSubmitLoading(String message);

    public void showSubmitError(String errorMessage);

    public void showSubmitResult(SolladorQuizSubmitRes quizSubmitRes, String quizId);

    public void showSubmitMessage(String errorMessage);

    public void showSubmitWarning(String msg);

    public void showSubmitFailure(String message);

    public void showSubmitInfo(String infoMessage);

}
