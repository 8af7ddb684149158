/*
 * Describes one subscription entry: expiry, mode, reference id, content mode, plan name and trail
 * count. Gson fills it, and it is parceled field by field. The five strings and then the Int are
 * written and read in one fixed order, so reordering either side alone would shift every later
 * field.
 */
package com.sollador.cloud.responsemodel.subscription

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubscriptionDetailInside(

        var expires:String,

        var mode:String,

        @field:SerializedName("subscription_reference_id")
        var subscriptionReferenceId:String,

        @field:SerializedName("content_mode")
        var content_mode:String,

        @field:SerializedName("plan_name")
        var plan_name:String,

        var trail:Int

):Parcelable {

    override fun describeContents()=0

    override fun writeToParcel(dest:Parcel,flags:Int)=with(dest) {
        // This order is the layout createFromParcel reads back. SolladorSubscriptionDetailsNew
        // writes entries inline through this method, so a change here also shifts where its
        // pending counts are read.
        writeString(expires)
        writeString(mode)
        writeString(subscriptionReferenceId)
        writeString(content_mode)
        writeString(plan_name)
        writeInt(trail)
    }

    companion object {
        @JvmField
        val CREATOR:Parcelable.Creator<SubscriptionDetailInside> = object:Parcelable.Creator<SubscriptionDetailInside> {
            // A null string read back becomes empty; Gson can leave a non-null String field
            // null when the key is missing from JSON.
            override fun createFromParcel(source:Parcel):SubscriptionDetailInside =
                    SubscriptionDetailInside(
                        source.readString() ?: "",
                        source.readString() ?: "",
                        source.readString() ?: "",
                        source.readString() ?: "",
                        source.readString() ?: "",
                        source.readInt()
                    )

            override fun newArray(size:Int):Array<SubscriptionDetailInside?> = arrayOfNulls(size)
        }
    }
}
