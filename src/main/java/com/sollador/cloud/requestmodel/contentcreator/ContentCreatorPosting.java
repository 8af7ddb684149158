/*
 * Carries the fields for posting new content, which Gson serializes under the keys named in each
 * @SerializedName. It repeats every field of ContentCreatorEditing and adds mode, org_id and
 * static_writing. The accessors only copy values in and out, with no checks or defaults. Every
 * field is an object reference, so an unset one stays null, and Gson by default omits it from the
 * JSON.
 */
package com.sollador.cloud.requestmodel.contentcreator;

import com.google.gson.annotations.SerializedName;

public final class ContentCreatorPosting
{
    @SerializedName("base_content_id")
    private String base_content_id;
    @SerializedName("content")
    private String content;
    @SerializedName("description")
    private String description;
    @SerializedName("mode")
    private String mode;
    /**
     * The field and its JSON key are both org_id, while the setter takes the camel-case orgId. The
     * annotation fixes the key, so renaming the field alone leaves the wire name unchanged.
     */
    @SerializedName("org_id")
    private String org_id;
    @SerializedName("static_writing")
    private String static_writing;
    /**
     * type is the only numeric field, so a value such as 2 is written unquoted. weight below is
     * written as a quoted string.
     */
    @SerializedName("type")
    private Integer type;
    @SerializedName("url")
    private String url;
    @SerializedName("weight")
    private String weight;

    public final String getBase_content_id()
    {
        return base_content_id;
    }

    public final String getContent()
    {
        return content;
    }

    public final String getDescription()
    {
        return description;
    }

    public final String getMode()
    {
        return mode;
    }

    public final String getOrg_id()
    {
        return org_id;
    }

    public final String getStatic_writing()
    {
        return static_writing;
    }

    public final Integer getType()
    {
        return type;
    }

    public final String getUrl()
    {
        return url;
    }

    public final String getWeight()
    {
        return weight;
    }

    public final void setBase_content_id(String baseContentId)
    {
        base_content_id = baseContentId;
    }

    public final void setContent(String content)
    {
        this.content = content;
    }

    public final void setDescription(String description)
    {
        this.description = description;
    }

    public final void setMode(String mode)
    {
        this.mode = mode;
    }

    public final void setOrg_id(String orgId)
    {
        org_id = orgId;
    }

    public final void setStatic_writing(String staticWriting)
    {
        static_writing = staticWriting;
    }

    public final void setType(Integer type)
    {
        this.type = type;
    }

    public final void setUrl(String url)
    {
        this.url = url;
    }

    public final void setWeight(String weight)
    {
        this.weight = weight;
    }
}
