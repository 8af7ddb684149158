/*
 * Callback contract for a screen showing the quizzes of one section: it receives the quiz API data
 * together with the section id and student subject id it belongs to, or an error message.
 */
package app.exam.quiz;

import com.sollador.cloud.responsemodel.quiz.SolladorQuizApiDataResponse;

import java.util.ArrayList;

import app.common.ResultListener;

/**************************************************************************************************************************
 * View displays a list of quizzes
 *************************************************************************************************************************/
public interface QuizSectionView extends ResultListener {

    public void showSectionError(String errorMessage);

    public void showSectionQuizzes(ArrayList<SolladorQuizApiDataResponse> quizList,
                                             int sectionId, int studentSubjectId);

}
