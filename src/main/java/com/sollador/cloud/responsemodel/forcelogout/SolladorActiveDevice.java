/*
 * Holds one entry of the "devices" array in SolladorForceLogoutRes, filled by Gson from JSON.
 */
package com.sollador.cloud.responsemodel.forcelogout;

import com.google.gson.annotations.SerializedName;

public class SolladorActiveDevice
{
   /**
    * With no annotation, Gson matches this field to the JSON key "id". The other three fields map
    * snake_case keys to camelCase names.
    */
   private String id;
   @SerializedName("model_info")
   private String modelInfo;
   @SerializedName("os_info")
   private String osInfo;
   @SerializedName("os_type")
   private String osType;

    public String getId()
    {
        return id;
    }

    public String getModelInfo()
    {
        return modelInfo;
    }

    public String getOsInfo()
    {
        return osInfo;
    }

    public String getOsType()
    {
        return osType;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setModelInfo(String modelInfo)
    {
        this.modelInfo = modelInfo;
    }

    public void setOsInfo(String osInfo)
    {
        this.osInfo = osInfo;
    }

    public void setOsType(String osType)
    {
        this.osType = osType;
    }
}
