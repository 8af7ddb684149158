package com.sollador.enterprise.helper;

/**
 * Callback from a quiz page to its host: the page's position and its status ("next"/"previous"
 * when moving, or the answer state when a question is answered).
 */
public interface QuizHelper {
    /**
     * position is a boxed Integer. A null passed here throws if it is unboxed.
     */
    void navigateQuestion(Integer position, String status);
}
