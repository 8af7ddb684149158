/*
 * Wraps a list of SolladorQuizSubmitReqs so several answers travel as one object under the key
 * solladorQuizSubmitReqs. The setter stores the given list by reference rather than copying it.
 */
package com.sollador.cloud.requestmodel.exam;

import java.util.List;

public class SolladorQuizSubmitReqList
{
    private List<SolladorQuizSubmitReqs> solladorQuizSubmitReqs;

    public SolladorQuizSubmitReqList()
    {
    }


    public List<SolladorQuizSubmitReqs> getSolladorQuizSubmitReqs()
    {
        return this.solladorQuizSubmitReqs;
    }

    public void setSolladorQuizSubmitReqs(List<SolladorQuizSubmitReqs> solladorQuizSubmitReqs)
    {
        this.solladorQuizSubmitReqs = solladorQuizSubmitReqs;
    }
}
