/*
 * Holds one leaderboard row: six string fields that Gson reads from JSON and that are copied to
 * and from a Parcel. writeToParcel writes rank, studentId, proficiency, firstname, groupId and
 * progress in that order, and the Parcel constructor reads them back in the same order.
 * SolladorAppLeaderBoardResponse uses this type both for its user list and for its current user.
 */
package com.sollador.cloud.responsemodel.leaderboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BaaashaaAppLeaderBoardUsers  implements Parcelable
{
    /**
     * rank, proficiency and progress carry no annotation, so Gson matches them to JSON keys with
     * exactly these names.
     */
    private String rank;
    @SerializedName("student_id")
    private String studentId;
    private String proficiency;
    @SerializedName("firstname")
    private String firstname;
    @SerializedName("groupId")
    private String groupId;

    private String progress;
    /**
     * Reads in writeToParcel's order; a field written as null reads back as null. Objects built by
     * Gson take their values from JSON instead and never run this constructor.
     */
    public BaaashaaAppLeaderBoardUsers(Parcel in)
    {
        rank = in.readString();
        studentId = in.readString();
        proficiency = in.readString();
        firstname = in.readString();
        groupId = in.readString();
        progress = in.readString();
    }
    public String getFirstname()
    {
        return this.firstname;
    }

    public String getGroupId()
    {
        return this.groupId;
    }

    public String getProficiency()
    {
        return this.proficiency;
    }

    public String getProgress()
    {
        return this.progress;
    }

    public String getRank()
    {
        return this.rank;
    }

    public String getStudentId()
    {
        return this.studentId;
    }

    public void setFirstname(String firstname)
    {
        this.firstname = firstname;
    }

    public void setGroupId(String groupId)
    {
        this.groupId = groupId;
    }

    public void setProficiency(String proficiency)
    {
        this.proficiency = proficiency;
    }

    public void setProgress(String progress)
    {
        this.progress = progress;
    }

    public void setRank(String rank)
    {
        this.rank = rank;
    }

    public void setStudentId(String studentId)
    {
        this.studentId = studentId;
    }
    /**
     * Also passed to createTypedArrayList by SolladorAppLeaderBoardResponse to read the user list.
     */
    public static final Parcelable.Creator<BaaashaaAppLeaderBoardUsers> CREATOR = new Parcelable.Creator<BaaashaaAppLeaderBoardUsers>() {
        @Override
        public BaaashaaAppLeaderBoardUsers createFromParcel(Parcel source) {
            return new BaaashaaAppLeaderBoardUsers(source);
        }

        @Override
        public BaaashaaAppLeaderBoardUsers[] newArray(int size) {
            return new BaaashaaAppLeaderBoardUsers[size];
        }
    };
    @Override
    public int describeContents()
    {
        // Returns 0 because every written value is a plain string.
        return 0;
    }
    /**
     * Keep this in step with the constructor. For example, swapping studentId and firstname here
     * alone would give each rebuilt user a name in studentId and an id in firstname.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rank);
        dest.writeString(studentId);
        dest.writeString(proficiency);
        dest.writeString(firstname);
        dest.writeString(groupId);
        dest.writeString(progress);
    }
}
