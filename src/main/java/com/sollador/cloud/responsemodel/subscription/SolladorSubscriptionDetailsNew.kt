/*
 * Holds a subscription response: a list of subscription entries and two pending counts. Gson fills
 * it from the serialized names, and it is passed between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order: list size, each entry
 * in SubscriptionDetailInside's own layout, then android_pending and ios_pending.
 */
package com.sollador.cloud.responsemodel.subscription

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SolladorSubscriptionDetailsNew (

        @field:SerializedName("subscription")
        var subscription : List<SubscriptionDetailInside>,

        @field:SerializedName("android_pending")
        var android_pending : Int,

        @field:SerializedName("ios_pending")
        var ios_pending : Int

):Parcelable {

    override fun describeContents()=0

    override fun writeToParcel(dest:Parcel,flags:Int)=with(dest) {
        // Item count followed by each item, without per-item null markers
        writeInt(subscription.size)
        for (inside in subscription) {
            inside.writeToParcel(this, 0)
        }
        writeInt(android_pending)
        writeInt(ios_pending)
    }

    companion object {
        @JvmField
        val CREATOR:Parcelable.Creator<SolladorSubscriptionDetailsNew> = object:Parcelable.Creator<SolladorSubscriptionDetailsNew> {
            override fun createFromParcel(source:Parcel):SolladorSubscriptionDetailsNew {
                // The count must be read first; the entries carry no end marker, so it alone says
                // how many entry layouts follow before the two ints.
                val size = source.readInt()
                val subscription = ArrayList<SubscriptionDetailInside>(size)
                repeat(size) {
                    subscription.add(SubscriptionDetailInside.CREATOR.createFromParcel(source))
                }
                // Kotlin evaluates arguments left to right, so the first readInt yields
                // android_pending and the second ios_pending, matching the write order.
                return SolladorSubscriptionDetailsNew(subscription, source.readInt(), source.readInt())
            }

            override fun newArray(size:Int):Array<SolladorSubscriptionDetailsNew?> = arrayOfNulls(size)
        }
    }
}
