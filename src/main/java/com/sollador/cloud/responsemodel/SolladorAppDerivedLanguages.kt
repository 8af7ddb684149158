/*
 * Holds one derived-language entry parsed from JSON by Gson, with a set of nullable strings, four
 * lists of SolladorBaseEntityContent and four lists of SolladorDerivedMedia, and lets it travel
 * through Android Parcels. writeToParcel and Creator.createFromParcel form a matched pair: each
 * value is written and read at the same position, so adding, removing or reordering a field means
 * editing both sides in the same way. The CREATOR field is how Parcel finds the Creator when it
 * rebuilds an instance.
 */
package com.sollador.cloud.responsemodel

import android.os.Parcel
import android.os.Parcelable

import com.sollador.cloud.responsemodel.multimedia.SolladorDerivedMedia

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null, and both
 * parcel methods carry that null across. SerializedName maps the snake_case JSON keys onto the
 * camelCase properties.
 */
data class SolladorAppDerivedLanguages(
    val id: String?,
    @SerializedName("base_content_id")val baseContentId: String?,
    val content: String?,
    val description: String?,
    val phonetics: String?,
    val gender: String?,
    val style: String?,
    @SerializedName("remark_voice") val remarkVoice: String?,
    @SerializedName("static_writing") val staticWriting: String?,
    val weight: String?,
    val type: String?,
    val synonym: List<SolladorBaseEntityContent>?,
    val antonym: List<SolladorBaseEntityContent>?,
    val informal: List<SolladorBaseEntityContent>?,
    @SerializedName("entity_subs")val entitySubs: List<SolladorBaseEntityContent>?,
    @SerializedName("source_langcode")val sourceLangcode: String?,
    @SerializedName("destination_langcode")val destinationLangCode: String?,
    @SerializedName("entity_ref_id")val entityRefId: String?,
    val important: String?,
    val url: String?,
    @SerializedName("units_created")val unitsCreated: String?,
    @SerializedName("derived_voice")val derivedVoice: List<SolladorDerivedMedia>?,
    @SerializedName("derived_img")val derivedImg: List<SolladorDerivedMedia>?,
    @SerializedName("derived_file")val derivedFile: List<SolladorDerivedMedia>?,
    @SerializedName("derived_video")val derivedVideo: List<SolladorDerivedMedia>?
):Parcelable {

    // Each list is written as a presence flag, then its size, then its items.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null and readString returns it as null, so string fields need no
        // presence flag of their own.
        parcel.writeString(id)
        parcel.writeString(baseContentId)
        parcel.writeString(content)
        parcel.writeString(description)
        parcel.writeString(phonetics)
        parcel.writeString(gender)
        parcel.writeString(style)
        parcel.writeString(remarkVoice)
        parcel.writeString(staticWriting)
        parcel.writeString(weight)
        parcel.writeString(type)
        // The flag tells null apart from an empty list. A null synonym writes only 0. An empty one
        // writes 1 and then size 0, and it is read back as an empty list rather than null. Two
        // items write 1, 2 and then both items.
        if(synonym!=null){
            parcel.writeInt(1)
            parcel.writeInt(synonym.size)
            for (solladorBaseEntityContent in synonym) {
                // writeParcelable puts the item's class name before its data, which readParcelable
                // on the read side needs in order to find that class's creator through the given
                // class loader.
                parcel.writeParcelable(solladorBaseEntityContent,flags)
            }
        }else parcel.writeInt(0)
        if(antonym!=null){
            parcel.writeInt(1)
            parcel.writeInt(antonym.size)
            for (solladorBaseEntityContent in antonym) {
                parcel.writeParcelable(solladorBaseEntityContent,flags)
            }
        }else parcel.writeInt(0)
        if(informal!=null){
            parcel.writeInt(1)
            parcel.writeInt(informal.size)
            for (solladorBaseEntityContent in informal) {
                parcel.writeParcelable(solladorBaseEntityContent,flags)
            }
        }else parcel.writeInt(0)
        if(entitySubs!=null){
            parcel.writeInt(1)
            parcel.writeInt(entitySubs.size)
            for (solladorBaseEntityContent in entitySubs) {
                parcel.writeParcelable(solladorBaseEntityContent,flags)
            }
        }else parcel.writeInt(0)
        // These six strings sit after all four entity lists in the stream, and createFromParcel
        // reads them at that same position.
        parcel.writeString(sourceLangcode)
        parcel.writeString(destinationLangCode)
        parcel.writeString(entityRefId)
        parcel.writeString(important)
        parcel.writeString(url)
        parcel.writeString(unitsCreated)
        if(derivedVoice!=null){
            parcel.writeInt(1)
            parcel.writeInt(derivedVoice.size)
            for (solladorMultimediaDerived in derivedVoice) {
                // Media items are written without a class-name header, so createFromParcel reads
                // them back directly through SolladorDerivedMedia.CREATOR; switching this to
                // writeParcelable would need readParcelable on the read side too.
                solladorMultimediaDerived.writeToParcel(parcel, 0)
            }
        }else parcel.writeInt(0)
        // This uses the same flag, size and items layout as derivedVoice, with each item written
        // through its own writeToParcel.
        if(derivedImg!=null){
            parcel.writeInt(1)
            parcel.writeInt(derivedImg.size)
            for (solladorMultimediaDerived in derivedImg) {
                solladorMultimediaDerived.writeToParcel(parcel, 0)
            }
        }else parcel.writeInt(0)
        if(derivedFile!=null){
            parcel.writeInt(1)
            parcel.writeInt(derivedFile.size)
            for (solladorMultimediaDerived in derivedFile) {
                solladorMultimediaDerived.writeToParcel(parcel, 0)
            }
        }else parcel.writeInt(0)
        if(derivedVideo!=null){
            parcel.writeInt(1)
            parcel.writeInt(derivedVideo.size)
            for (solladorMultimediaDerived in derivedVideo) {
                solladorMultimediaDerived.writeToParcel(parcel, 0)
            }
        }else parcel.writeInt(0)
    }

    /**
     * Returning 0 declares that the written contents hold no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This reads values back in exactly the order writeToParcel wrote them. A single mismatch
     * shifts every later read onto the wrong bytes.
     */
    class Creator : Parcelable.Creator<SolladorAppDerivedLanguages> {
        /**
         * readParcelable returns nullable items, so the built list is
         * List<SolladorBaseEntityContent?> and is cast to the non-null element type; a null item
         * written by the sender slips through this cast unchecked.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): SolladorAppDerivedLanguages {
            // Kotlin evaluates constructor arguments left to right, and that is what keeps these
            // positional reads in step with the writes. For each list, readInt gives the flag and
            // then the size. List(size) then runs its lambda once per index, in order. For
            // example, flag 1 and size 3 lead to three consecutive item reads.
            return SolladorAppDerivedLanguages(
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
                parcel.readString(),
                if(parcel.readInt()!=0) (List(parcel.readInt()) { parcel.readParcelable<SolladorBaseEntityContent>(SolladorAppDerivedLanguages::class.java.classLoader) } as List<SolladorBaseEntityContent>) else null,
                if(parcel.readInt()!=0) (List(parcel.readInt()) { parcel.readParcelable<SolladorBaseEntityContent>(SolladorAppDerivedLanguages::class.java.classLoader) } as List<SolladorBaseEntityContent>) else null,
                if(parcel.readInt()!=0) (List(parcel.readInt()) { parcel.readParcelable<SolladorBaseEntityContent>(SolladorAppDerivedLanguages::class.java.classLoader) } as List<SolladorBaseEntityContent>) else null,
                if(parcel.readInt()!=0) (List(parcel.readInt()) { parcel.readParcelable<SolladorBaseEntityContent>(SolladorAppDerivedLanguages::class.java.classLoader) } as List<SolladorBaseEntityContent>) else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt()!=0) List(parcel.readInt()) { SolladorDerivedMedia.CREATOR.createFromParcel(parcel) } else null,
                if(parcel.readInt()!=0) List(parcel.readInt()) { SolladorDerivedMedia.CREATOR.createFromParcel(parcel) } else null,
                if(parcel.readInt()!=0) List(parcel.readInt()) { SolladorDerivedMedia.CREATOR.createFromParcel(parcel) } else null,
                if(parcel.readInt()!=0) List(parcel.readInt()) { SolladorDerivedMedia.CREATOR.createFromParcel(parcel) } else null)
        }

        /**
         * Parcel calls this when it reads an array of this type, and it fills the slots itself
         * afterwards.
         */
        override fun newArray(size: Int): Array<SolladorAppDerivedLanguages?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SolladorAppDerivedLanguages> = Creator()
    }
}
