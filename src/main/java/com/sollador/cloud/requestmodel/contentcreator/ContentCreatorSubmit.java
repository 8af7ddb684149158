/*
 * Gson-mapped request for submitting a content item identified by contentapp_id, with language
 * code, level, mode, organization and update values. Every field is a String, so numeric or
 * flag-like values are sent quoted, for example "1" rather than 1. The accessors do no parsing or
 * checks.
 */
package com.sollador.cloud.requestmodel.contentcreator;

import com.google.gson.annotations.SerializedName;

public final class ContentCreatorSubmit
{
    @SerializedName("contentapp_id")
    private String contentapp_id;

    @SerializedName("langcode")
    private String langcode;

    @SerializedName("level")
    private String level;

    @SerializedName("mode")
    private String mode;
    @SerializedName("organization")
    private String organization;
    /**
     * The JSON key is update in lower case. The annotation pins it, so renaming the field does not
     * change the wire name.
     */
    @SerializedName("update")
    private String update;

    public final String getContentapp_id()
    {
        return contentapp_id;
    }

    public final String getLangcode()
    {
        return langcode;
    }

    public final String getLevel()
    {
        return level;
    }

    public final String getMode()
    {
        return mode;
    }

    public final String getOrganization()
    {
        return organization;
    }

    public final String getUpdate()
    {
        return update;
    }

    public final void setContentapp_id(String contentappId)
    {
        contentapp_id = contentappId;
    }

    public final void setLangcode(String langcode)
    {
        this.langcode = langcode;
    }

    public final void setLevel(String level)
    {
        this.level = level;
    }

    public final void setMode(String mode)
    {
        this.mode = mode;
    }

    public final void setOrganization(String organization)
    {
        this.organization = organization;
    }

    public final void setUpdate(String update)
    {
        this.update = update;
    }
}
