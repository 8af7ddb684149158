/*
 * Holds one answer record for batch submission inside SolladorQuizSubmitReqList. It is built in
 * one step by a constructor that takes all nine values as Strings, and it has no no-argument
 * constructor. The getters and setters only read and write fields, with no checks, so nulls and
 * empty strings pass through unchanged.
 */
package com.sollador.cloud.requestmodel.exam;

/**
 * Answer submission without the exam id and time fields that SolladorQuizSubmitReq has.
 */
public class SolladorQuizSubmitReqs
{
    /**
     * The capitalised name Entrance matches SolladorQuizSubmitReq. Keep both in step if either is
     * renamed.
     */
    private String Entrance;
    /**
     * evaluation and state are Strings, so any number stored in them, such as 1, is kept and sent
     * as the text "1".
     */
    private String evaluation;
    private String questionId;
    private String questionType;
    private String quizId;
    private String quizRecordId;
    private String state;
    private String userId;
    private String userText;

    /**
     * The parameter order is quizId, quizRecordId, userId, questionId, questionType, userText,
     * evaluation, state, entrance, which differs from the field order. Because all nine are
     * Strings, two arguments passed in the wrong places still compile and land in the wrong
     * fields. For example, swapping userId and questionId stores the question id as the user.
     */
    public SolladorQuizSubmitReqs(String quizId, String quizRecordId, String userId, String questionId, String questionType, String userText, String evaluation, String state, String entrance)
    {
        this.quizId = quizId;
        this.quizRecordId = quizRecordId;
        this.userId = userId;
        this.questionId = questionId;
        this.questionType = questionType;
        this.userText = userText;
        this.evaluation = evaluation;
        this.state = state;
        this.Entrance = entrance;
    }

    public String getEntrance()
    {
        return this.Entrance;
    }

    public String getEvaluation()
    {
        return this.evaluation;
    }

    public String getQuestionId()
    {
        return this.questionId;
    }

    public String getQuestionType()
    {
        return this.questionType;
    }

    public String getQuizId()
    {
        return this.quizId;
    }

    public String getQuizRecordId()
    {
        return this.quizRecordId;
    }

    public String getState()
    {
        return this.state;
    }

    public String getUserId()
    {
        return this.userId;
    }

    public String getUserText()
    {
        return this.userText;
    }

    public void setEntrance(String entrance)
    {
        this.Entrance = entrance;
    }

    public void setEvaluation(String evaluation)
    {
        this.evaluation = evaluation;
    }

    public void setQuestionId(String questionId)
    {
        this.questionId = questionId;
    }

    public void setQuestionType(String questionType)
    {
        this.questionType = questionType;
    }

    public void setQuizId(String quizId)
    {
        this.quizId = quizId;
    }

    public void setQuizRecordId(String quizRecordId)
    {
        this.quizRecordId = quizRecordId;
    }

    public void setState(String state)
    {
        this.state = state;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    public void setUserText(String userText)
    {
        this.userText = userText;
    }
}
