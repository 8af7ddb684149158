/*
 * Callback contract for the screen listing all quizzes: it receives either payment-model quiz
 * items with their standard and subject ids, or a page of quiz API data with a start page and an
 * ad count, plus error and plain-message callbacks; ResultListener adds the shared result
 * callbacks.
 */
package app.exam.quiz;

import com.sollador.cloud.responsemodel.payments.SolladorQuiz;
import com.sollador.cloud.responsemodel.quiz.SolladorQuizApiDataResponse;

import java.util.ArrayList;

import app.common.ResultListener;

/******************************************************************************************************
 * View displays all quizzes
 *****************************************************************************************************/
public interface QuizCatalogView extends ResultListener {

    public void showCatalogError(String errorMessage);

    public void showCatalog(ArrayList<SolladorQuiz > quizList, int stdId, int subId);

    public void showCatalogMessage(String message);

    public void showQuizCatalogPage(ArrayList<SolladorQuizApiDataResponse> quizList, int startPage,
                                    int originalAdCount);

}
