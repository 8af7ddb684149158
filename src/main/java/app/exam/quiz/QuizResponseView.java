/*
 * Callback contract for a screen showing quiz responses: it receives the whole list of responses
 * or an error message, on top of the shared ResultListener callbacks.
 */
package app.exam.quiz;

import com.sollador.cloud.responsemodel.quiz.SolladorQuizResponse;

import java.util.ArrayList;

import app.common.ResultListener;

/************************************************************************************************************
 * View display responses
 ***********************************************************************************************************/
public interface QuizResponseView extends ResultListener {

    public void showResponseError(String mesage);

    public void showQuizResponses(ArrayList<SolladorQuizResponse> quizResponses);

}
