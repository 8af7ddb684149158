/*
 * Carries a server record of content text, metadata strings and four lists of derived media, read
 * from JSON through Gson and passed between Android components as a Parcelable. The parcel
 * constructor reads fields in exactly the order writeToParcel writes them: six strings, four media
 * lists each written as a count followed by its elements, then eleven strings. CREATOR is the
 * entry point Android uses to rebuild instances from a parcel.
 */
package com.sollador.cloud.responsemodel.test

import android.os.Parcel
import android.os.Parcelable
import com.sollador.cloud.responsemodel.multimedia.SolladorDerivedMedia
import com.google.gson.annotations.SerializedName

/**
 * Only fields with SerializedName use a JSON key that differs from the property name, so keys such
 * as static_writing and weight must match the property names exactly.
 */
data class SolladorAppSourceRes(
    val id: String?,
    val content: String?,
    val description: String?,
    val version: String?,
    val static_writing: String?,
    val weight: String?,

    @SerializedName("derived_voice")
    val derivedVoice: List<SolladorDerivedMedia>,

    @SerializedName("derived_img")
    val derivedImg: List<SolladorDerivedMedia>,

    @SerializedName("derived_file")
    val derivedFile: List<SolladorDerivedMedia>,

    @SerializedName("derived_video")
    val derivedVideo: List<SolladorDerivedMedia>,

    val status: String?,
    val edit: String?,

    @SerializedName("edit_content")
    val editContent: String?,

    val organization: String?,
    val url: String?,
    val mode: String?,
    val creator: String?,
    val verifier: String?,

    @SerializedName("base_content_id")
    val baseId: String?,

    @SerializedName("topic_created")
    val topicCreated: String?,

    @SerializedName("subtopic_created")
    val subtopicCreated: String?,

    ) : Parcelable {
    /**
     * Reads values positionally with no field tags, so adding, removing or reordering a field here
     * without the same change in writeToParcel shifts every later read onto the wrong data.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        ArrayList<SolladorDerivedMedia>().apply {
            // The count written before each list tells how many elements follow; for example, a 2
            // leads to two createFromParcel calls, and a 0 leaves the list empty.
            val size = parcel.readInt()
            repeat(size) {
                add(SolladorDerivedMedia.CREATOR.createFromParcel(parcel))
            }
        },
        ArrayList<SolladorDerivedMedia>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(SolladorDerivedMedia.CREATOR.createFromParcel(parcel))
            }
        },
        ArrayList<SolladorDerivedMedia>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(SolladorDerivedMedia.CREATOR.createFromParcel(parcel))
            }
        },
        ArrayList<SolladorDerivedMedia>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(SolladorDerivedMedia.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Writes no type marker before each list element, so the reader must rebuild them with
     * SolladorDerivedMedia.CREATOR directly rather than through a class lookup.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(content)
        parcel.writeString(description)
        parcel.writeString(version)
        parcel.writeString(static_writing)
        parcel.writeString(weight)
        parcel.writeInt(derivedVoice.size)
        // Each element writes itself inline right after the count, with flags 0 instead of the
        // flags passed in.
        derivedVoice.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(derivedImg.size)
        derivedImg.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(derivedFile.size)
        derivedFile.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(derivedVideo.size)
        derivedVideo.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeString(status)
        parcel.writeString(edit)
        parcel.writeString(editContent)
        parcel.writeString(organization)
        parcel.writeString(url)
        parcel.writeString(mode)
        parcel.writeString(creator)
        parcel.writeString(verifier)
        parcel.writeString(baseId)
        parcel.writeString(topicCreated)
        parcel.writeString(subtopicCreated)
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR, which a companion object with that name
     * supplies.
     */
    companion object CREATOR : Parcelable.Creator<SolladorAppSourceRes> {
        override fun createFromParcel(parcel: Parcel): SolladorAppSourceRes {
            return SolladorAppSourceRes(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, which the caller fills.
         */
        override fun newArray(size: Int): Array<SolladorAppSourceRes?> {
            return arrayOfNulls(size)
        }
    }
}
