/*
 * Gson-mapped request that names one content item by contentapp_id, together with a status and a
 * type. Both are boxed Integers, so they stay null until set and are then omitted by Gson's
 * default output.
 */
package com.sollador.cloud.requestmodel.contentcreator;

import com.google.gson.annotations.SerializedName;

public final class ContentCreatorStatusChange
{
    @SerializedName("contentapp_id")
    private String contentapp_id;
    @SerializedName("status")
    private Integer status;
    @SerializedName("type")
    private Integer type;

    public final String getContentapp_id()
    {
        return contentapp_id;
    }

    public final Integer getStatus()
    {
        return status;
    }

    public final Integer getType()
    {
        return type;
    }

    public final void setContentapp_id(String contentappId)
    {
        contentapp_id = contentappId;
    }

    public final void setStatus(Integer status)
    {
        this.status = status;
    }

    public final void setType(Integer type)
    {
        this.type = type;
    }
}
