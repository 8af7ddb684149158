/*
 * A plain Gson model for one language pair, mapping the JSON keys id, source and destination onto
 * languagePairId, sourceLang and destLang. It has no Parcel support and no constructor of its own.
 */
package com.lanmenex.model;

import com.google.gson.annotations.SerializedName;

public class SolladorLanguagePairs {
    @SerializedName("id")
    private String languagePairId;
    @SerializedName("source")
    private String sourceLang;
    @SerializedName("destination")
    private String destLang;

    public String getLanguagePairId() {
        return languagePairId;
    }

    public String getSourceLang() {
        return sourceLang;
    }

    public String getDestLang() {
        return destLang;
    }

    public void setLanguagePairId(String languagePairId) {
        this.languagePairId = languagePairId;
    }

    public void setSourceLang(String sourceLang) {
        this.sourceLang = sourceLang;
    }

    public void setDestLang(String destLang) {
        this.destLang = destLang;
    }
}
