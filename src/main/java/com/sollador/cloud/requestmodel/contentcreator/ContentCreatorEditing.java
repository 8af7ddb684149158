/*
 * Holds the fields of a content edit as a Gson-mapped data holder. Each private field carries a
 * @SerializedName that fixes its JSON key, and the paired getters and setters only read and write
 * that field, with no checks. type is a boxed Integer, so it stays null until set, and Gson's
 * default settings then leave it out of the output rather than writing 0.
 */
package com.sollador.cloud.requestmodel.contentcreator;

import com.google.gson.annotations.SerializedName;

public final class ContentCreatorEditing
{
    @SerializedName("base_content_id")
    private String base_content_id;
    @SerializedName("content")
    private String content;
    @SerializedName("description")
    private String description;
    @SerializedName("type")
    private Integer type;
    @SerializedName("url")
    private String url;
    /**
     * weight is held as a String, so Gson writes it quoted, for example "5" rather than 5, even
     * when it holds a number.
     */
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
