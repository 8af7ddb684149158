/*
 * Holds one content record from a JSON response, with an optional list of sources, and makes it
 * Parcelable. Gson matches fields without @SerializedName by their property names and the others
 * by snake_case keys. writeToParcel writes fifteen strings and then the source list, and the
 * Parcel constructor reads them back in the same order. It hands each list item to the CREATOR of
 * SolladorAppSourceRes.
 */
package com.sollador.cloud.responsemodel.linguist

import android.os.Parcel
import android.os.Parcelable

import com.sollador.cloud.responsemodel.test.SolladorAppSourceRes

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class SolladorBaseContent(
    var mode: String?,
    val id : String,
    val content: String,
    val description: String,
    val phonetics : String,
    val weight: String,
    val status: String,
    val update : String,
    val creator: String,
    val verifier: String,
    val img: String?,
    val created: String?,
    @SerializedName("last_update") val lastUpdate: String?,
    @SerializedName("img_type") val imgType: String?,
    @SerializedName("bs_update_id") val bsUpdateId: String?,
    var source: List<SolladorAppSourceRes?>?

) : Parcelable {
    /**
     * The ten non-null strings, id through verifier, are read with !!, so they must have been
     * written non-null. A null read at any of those positions throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // Presence flag, then size, then each item with its own presence flag
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            val list = ArrayList<SolladorAppSourceRes?>(size)
            repeat(size) {
                list.add(
                    if (parcel.readInt() != 0) {
                        // Each non-null item is restored through the CREATOR of
                        // SolladorAppSourceRes, so its own read and write order must also stay
                        // matched.
                        SolladorAppSourceRes.CREATOR.createFromParcel(parcel) as SolladorAppSourceRes
                    } else {
                        null
                    }
                )
            }
            list
        } else {
            null
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mode)
        parcel.writeString(id)
        parcel.writeString(content)
        parcel.writeString(description)
        parcel.writeString(phonetics)
        parcel.writeString(weight)
        parcel.writeString(status)
        parcel.writeString(update)
        parcel.writeString(creator)
        parcel.writeString(verifier)
        parcel.writeString(img)
        parcel.writeString(created)
        parcel.writeString(lastUpdate)
        parcel.writeString(imgType)
        parcel.writeString(bsUpdateId)
        // Copies the var into a local so the null check still holds while the list is written. For
        // example, a list [a, null] is written as 1, 2, 1, the fields of a, then 0.
        val source = this.source
        if (source != null) {
            parcel.writeInt(1)
            parcel.writeInt(source.size)
            for (item in source) {
                if (item != null) {
                    parcel.writeInt(1)
                    // Passes 0 as flags and lets each item write its own fields inline, which the
                    // read side expects right after that item's presence flag.
                    item.writeToParcel(parcel, 0)
                } else {
                    parcel.writeInt(0)
                }
            }
        } else {
            // A single 0 stands for a null list, with no size written after it.
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets the platform rebuild single instances and arrays of this type from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SolladorBaseContent> {
        override fun createFromParcel(parcel: Parcel): SolladorBaseContent {
            return SolladorBaseContent(parcel)
        }

        override fun newArray(size: Int): Array<SolladorBaseContent?> {
            return arrayOfNulls(size)
        }
    }
}
