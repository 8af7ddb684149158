/*
 * Holds a leaderboard response, a list of users plus a separate current_user entry, both of type
 * BaaashaaAppLeaderBoardUsers, as Gson reads them from JSON and as they cross a Parcel.
 * writeToParcel writes the list and then the current user, and the Parcel constructor reads them
 * back in that order.
 */
package com.sollador.cloud.responsemodel.leaderboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SolladorAppLeaderBoardResponse implements Parcelable
{
    /**
     * Unannotated, so Gson fills it from the "users" key.
     */
    private List<BaaashaaAppLeaderBoardUsers> users;
    @SerializedName("current_user")
    private BaaashaaAppLeaderBoardUsers currentUser;
    public SolladorAppLeaderBoardResponse(Parcel in)
    {
        // createTypedArrayList reads a count and then that many users through their CREATOR, so a
        // count of 3 gives a three-element ArrayList. A null list written by writeTypedList comes
        // back as null.
        users = in.createTypedArrayList(BaaashaaAppLeaderBoardUsers.CREATOR);
        currentUser = in.readParcelable(BaaashaaAppLeaderBoardUsers.class.getClassLoader());
    }
    public BaaashaaAppLeaderBoardUsers getCurrentUser()
    {
        return this.currentUser;
    }
    public List<BaaashaaAppLeaderBoardUsers> getUsers()
    {
        return this.users;
    }
    public void setCurrentUser(BaaashaaAppLeaderBoardUsers currentUser)
    {
        this.currentUser = currentUser;
    }
    public void setUsers(List<BaaashaaAppLeaderBoardUsers> users)
    {
        this.users = users;
    }
    @Override
    public int describeContents()
    {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(users);
        // Written after the list because the constructor reads the list first; a null current user
        // reads back as null.
        dest.writeParcelable(currentUser, flags);
    }
    public static final Parcelable.Creator<SolladorAppLeaderBoardResponse> CREATOR = new Parcelable.Creator<SolladorAppLeaderBoardResponse>() {
        @Override
        public SolladorAppLeaderBoardResponse createFromParcel(Parcel source) {
            return new SolladorAppLeaderBoardResponse(source);
        }

        @Override
        public SolladorAppLeaderBoardResponse[] newArray(int size) {
            return new SolladorAppLeaderBoardResponse[size];
        }
    };
}
