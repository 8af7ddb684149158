/*
 * Holds a subject's recorded-class content as four optional lists, topic, subtopic, unit and
 * entity, which Gson fills from the JSON keys named in the annotations. It can be written to and
 * rebuilt from an Android Parcel. writeToParcel emits the lists in a fixed order and hands each
 * element to its own writeToParcel. CREATOR.createFromParcel reads them back in that same order
 * through each element type's creator. The two methods share nothing but the parcel's read
 * position, so a change to one list's layout or order must be made in both, or every later field
 * is misread.
 */
package com.sollador.cloud.responsemodel.recordedclass

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class StudentSubjectWiseContent(
    @SerializedName("topic")
    var topicContent: List<StudentTopicContent>?,
    @SerializedName("subtopic")
    var subTopicContent: List<StudentSubTopicContent>?,
    @SerializedName("unit")
    var unitContent: List<StudentUnitContent>?,
    @SerializedName("entity")
    var entityContent: List<StudentEntityContent>?
) : Parcelable {
    // Each list is written as a presence flag, then its size and items.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: topicContent = null and subTopicContent with two items writes 0 for topics,
        // then 1, 2 and both items for subtopics.
        if (topicContent != null) {
            parcel.writeInt(1)
            parcel.writeInt(topicContent!!.size)
            // Elements carry no marker of their own, so the reader relies on the size written just
            // before them.
            topicContent!!.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
        if (subTopicContent != null) {
            parcel.writeInt(1)
            parcel.writeInt(subTopicContent!!.size)
            subTopicContent!!.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
        if (unitContent != null) {
            parcel.writeInt(1)
            parcel.writeInt(unitContent!!.size)
            unitContent!!.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
        if (entityContent != null) {
            parcel.writeInt(1)
            parcel.writeInt(entityContent!!.size)
            entityContent!!.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it as the Parcelable creator field.
     */
    companion object CREATOR : Parcelable.Creator<StudentSubjectWiseContent> {
        override fun createFromParcel(parcel: Parcel): StudentSubjectWiseContent {
            return StudentSubjectWiseContent(
                if (parcel.readInt() != 0) ArrayList<StudentTopicContent>().apply {
                    for (i in 1..parcel.readInt())
                        add(StudentTopicContent.createFromParcel(parcel))
                } else null,
                if (parcel.readInt() != 0) ArrayList<StudentSubTopicContent>().apply {
                    for (i in 1..parcel.readInt())
                        add(StudentSubTopicContent.createFromParcel(parcel))
                } else null,
                if (parcel.readInt() != 0) ArrayList<StudentUnitContent>().apply {
                    for (i in 1..parcel.readInt())
                        add(StudentUnitContent.createFromParcel(parcel))
                } else null,
                if (parcel.readInt() != 0) ArrayList<StudentEntityContent>().apply {
                    for (i in 1..parcel.readInt())
                        add(StudentEntityContent.createFromParcel(parcel))
                } else null
            )
        }

        override fun newArray(size: Int): Array<StudentSubjectWiseContent?> {
            return arrayOfNulls(size)
        }
    }
}
