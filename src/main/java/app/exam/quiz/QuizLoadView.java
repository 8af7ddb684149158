/*
 * Callback contract for a screen that shows quizzes already added: one call signals loading,
 * another delivers the loaded quiz API data, and ResultListener adds the shared result callbacks.
 */
package app.exam.quiz;

import com.sollador.cloud.responsemodel.quiz.SolladorQuizApiDataResponse;

import java.util.ArrayList;

import app.common.ResultListener;

/******************************************************************************************************
 * View to load added quizzes
 * ****************************************************************************************************/
public interface QuizLoadView extends ResultListener {

    public void showLoadingQuizzes();

    public void showLoadedQuizzes(ArrayList<SolladorQuizApiDataResponse> quizList);

}
