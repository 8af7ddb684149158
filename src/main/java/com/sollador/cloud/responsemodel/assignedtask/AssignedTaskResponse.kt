/*
 * Holds one assigned activity together with one student's submission for it, filled by Gson from
 * JSON keys named in each SerializedName (remarks has none, so Gson looks for the key "remarks"),
 * and passed between Android components as a Parcelable. writeToParcel flattens 24 nullable
 * strings followed by three nullable media lists, and the Parcel constructor, reached through
 * CREATOR, reads them back in exactly that order. Each media list is encoded by its element type's
 * own writeToParcel and rebuilt through that type's CREATOR.
 */
package com.sollador.cloud.responsemodel.assignedtask

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every value may be null because any JSON key can be absent. The order of these parameters has to
 * match both the read order in the Parcel constructor and the write order in writeToParcel.
 */
data class AssignedTaskResponse(
    @SerializedName("activity_id")
    val activityId: String?,
    @SerializedName("content_id")
    val contentId: String?,
    @SerializedName("content_type")
    val contentType: String?,
    @SerializedName("activity_type")
    val activityType: String?,
    @SerializedName("continous_evaluation")
    val continousEvaluation: String?,
    @SerializedName("activity_open")
    val activityOpen: String?,
    @SerializedName("activity_close")
    val activityClose: String?,
    @SerializedName("question_text")
    val questionText: String?,
    @SerializedName("total_marks")
    val totalMarks: String?,
    @SerializedName("teacher_id")
    val teacherId: String?,
    @SerializedName("class_id")
    val classId: String?,
    @SerializedName("division_id")
    val divisionId: String?,
    @SerializedName("content_app_id")
    val contentAppId: String?,
    @SerializedName("mode")
    val mode: String?,
    @SerializedName("langcode")
    val langcode: String?,
    @SerializedName("created")
    val created: String?,
    @SerializedName("student_activity_id")
    val studentActivityId: String?,
    @SerializedName("student_id")
    val studentId: String?,
    @SerializedName("submitted_on")
    val submittedOn: String?,
    @SerializedName("answer_text")
    val answerText: String?,
    @SerializedName("marks_earned")
    val marksEarned: String?,
    val remarks: String?,
    @SerializedName("verified")
    val verified: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("question_media")
    val questionMedia: List<SolladorQuestionMedia>?,
    @SerializedName("answer_media")
    val answerMedia: List<SolladorAnswerMedia>?,
    @SerializedName("corrected_media")
    val correctedMedia: List<SolladorCorrectedMedia>?

) :
    Parcelable {
    // Reads back what writeToParcel wrote: the 24 strings in declaration order, then question,
    // answer and corrected media. Each readString consumes the next string slot, so if the order
    // drifts from writeToParcel, values land in the wrong fields and the list headers after them
    // are misread.
    constructor(parcel: Parcel) : this(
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
        parcel.readString(),
        parcel.readString(),
        readNullableList(parcel, SolladorQuestionMedia.CREATOR),
        readNullableList(parcel, SolladorAnswerMedia.CREATOR),
        readNullableList(parcel, SolladorCorrectedMedia.CREATOR)
    ) {
    }


    // flags is not used, and nested items are always written with 0. Changing, adding or removing
    // a field here needs the same change at the same position in the Parcel constructor.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activityId)
        parcel.writeString(contentId)
        parcel.writeString(contentType)
        parcel.writeString(activityType)
        parcel.writeString(continousEvaluation)
        parcel.writeString(activityOpen)
        parcel.writeString(activityClose)
        parcel.writeString(questionText)
        parcel.writeString(totalMarks)
        parcel.writeString(teacherId)
        parcel.writeString(classId)
        parcel.writeString(divisionId)
        parcel.writeString(contentAppId)
        parcel.writeString(mode)
        parcel.writeString(langcode)
        parcel.writeString(created)
        parcel.writeString(studentActivityId)
        parcel.writeString(studentId)
        parcel.writeString(submittedOn)
        parcel.writeString(answerText)
        parcel.writeString(marksEarned)
        parcel.writeString(remarks)
        parcel.writeString(verified)
        parcel.writeString(status)
        // Encodes the list in the form readNullableList expects. For example, two items give the
        // ints 1 and 2 followed by the two items' own data, while null gives a single 0. An empty
        // list gives 1 and 0, which is different from null.
        if (questionMedia != null) {
            parcel.writeInt(1)
            parcel.writeInt(questionMedia.size)
            for (item in questionMedia) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (answerMedia != null) {
            parcel.writeInt(1)
            parcel.writeInt(answerMedia.size)
            for (item in answerMedia) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (correctedMedia != null) {
            parcel.writeInt(1)
            parcel.writeInt(correctedMedia.size)
            for (item in correctedMedia) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }


    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // The named companion is Android's required CREATOR, and it also holds the list reader the
    // Parcel constructor uses.
    companion object CREATOR : Parcelable.Creator<AssignedTaskResponse> {
        override fun createFromParcel(parcel: Parcel): AssignedTaskResponse {
            return AssignedTaskResponse(parcel)
        }

        /**
         * Gives a sized array with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<AssignedTaskResponse?> {
            return arrayOfNulls(size)
        }

        // A list is stored as a presence flag, then its size, then each item.
        private fun <T> readNullableList(parcel: Parcel, creator: Parcelable.Creator<T>): ArrayList<T>? {
            // A 0 flag means the list was null when written. In that case no size or items follow,
            // so nothing more is read.
            if (parcel.readInt() == 0) {
                return null
            }
            var count = parcel.readInt()
            val list = ArrayList<T>(count)
            // Reads exactly count items, each one through the element type's creator, so the
            // parcel's position lines up with what follows the list.
            while (count != 0) {
                list.add(creator.createFromParcel(parcel))
                count--
            }
            return list
        }
    }


}
