/*
 * Callback contract for a quiz list screen: it receives quiz API data with a grade and a size, or
 * an error message.
 */
package app.exam.quiz;

import com.sollador.cloud.responsemodel.quiz.SolladorQuizApiDataResponse;

import java.util.ArrayList;

import app.common.ResultListener;

public interface QuizListView extends ResultListener {

    public void showQuizList(ArrayList<SolladorQuizApiDataResponse> quizList, int grade, int size);

    public void showQuizListError(String errorMessage);

}
