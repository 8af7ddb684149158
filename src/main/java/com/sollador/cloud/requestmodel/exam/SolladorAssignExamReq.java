/*
 * Collects the values for assigning a quiz to a list of users. It exposes only setters, so the
 * values can leave the object only through reflection, for example by a JSON serializer.
 */
package com.sollador.cloud.requestmodel.exam;

import java.util.List;

public class SolladorAssignExamReq
{
    private String assigne;
    private String contentAppId;
    private String evaluation;
    private String quizId;
    private String quizMark;
    /**
     * state is a primitive int, so it is 0 when never set. Unlike the String fields, it is never
     * null and never left out.
     */
    private int state;
    private List<SolladorExamUser> users;

    public SolladorAssignExamReq()
    {
    }


    public void setAssigne(String assigne)
    {
        this.assigne = assigne;
    }

    public void setContentAppId(String contentAppId)
    {
        this.contentAppId = contentAppId;
    }

    public void setEvaluation(String evaluation)
    {
        this.evaluation = evaluation;
    }

    public void setQuizId(String quizId)
    {
        this.quizId = quizId;
    }

    public void setQuizMark(String quizMark)
    {
        this.quizMark = quizMark;
    }

    public void setState(int state)
    {
        this.state = state;
    }

    public void setUsers(List<SolladorExamUser> users)
    {
        this.users = users;
    }
}
