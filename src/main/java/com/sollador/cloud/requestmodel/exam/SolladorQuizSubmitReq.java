/*
 * Carries one answer submission: the quiz, record, question and user it belongs to, the answer
 * text, its evaluation and state, plus an exam id and start and end times. All fields are Strings,
 * so times and ids travel as text. Only examId has a @SerializedName, which renames its JSON key
 * to exam_id. The other fields are keyed by their Java names under Gson's default naming.
 */
package com.sollador.cloud.requestmodel.exam;

import com.google.gson.annotations.SerializedName;

public class SolladorQuizSubmitReq
{
    /**
     * The capital E makes the default JSON key Entrance rather than entrance. The getter and
     * setter hide this difference, so renaming the field changes the key.
     */
    private String Entrance;
    private String evaluation;
    @SerializedName("exam_id")
    private String examId;
    private String questionId;
    private String questionType;
    private String quizId;
    private String quizRecordId;
    private String state;
    /**
     * timeEnd and timeStart are plain strings with no format enforced here, so whatever the caller
     * sets is sent unchanged.
     */
    private String timeEnd;
    private String timeStart;
    private String userId;
    private String userText;

    public SolladorQuizSubmitReq()
    {
    }


    public String getEntrance()
    {
        return this.Entrance;
    }

    public String getEvaluation()
    {
        return this.evaluation;
    }

    public String getExamId()
    {
        return this.examId;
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

    public String getTimeEnd()
    {
        return this.timeEnd;
    }

    public String getTimeStart()
    {
        return this.timeStart;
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

    public void setExamId(String examId)
    {
        this.examId = examId;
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

    public void setTimeEnd(String timeEnd)
    {
        this.timeEnd = timeEnd;
    }

    public void setTimeStart(String timeStart)
    {
        this.timeStart = timeStart;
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
