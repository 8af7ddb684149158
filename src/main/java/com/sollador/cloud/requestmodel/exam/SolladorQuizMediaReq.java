/*
 * Request holding a single content id, set through its only method.
 */
package com.sollador.cloud.requestmodel.exam;

public class SolladorQuizMediaReq
{
    private String contentId;

    public SolladorQuizMediaReq()
    {
    }


    public void setContentId(String contentId)
    {
        this.contentId = contentId;
    }
}
