/*
 * Callback contract for the quiz payment screen: it receives payment quiz items with standard and
 * subject ids, error text, and bare loading and failure signals; ExamLoginCallback drives the last
 * two after an exam login.
 */
package app.exam.quiz;

import com.sollador.cloud.responsemodel.payments.SolladorQuiz;

import java.util.List;

import app.common.ResultListener;

/****************************************************************************************************
 * View represents payment list of quiz
 ***************************************************************************************************/
public interface QuizPaymentView extends ResultListener {

    public void showPaymentError(String message);

    public void showPaymentLoading();

    public void showPaymentQuizzes(List<SolladorQuiz> payerQuizList, int stdId, int subId);

    public void showPaymentFailure();

}
