/*
 * Holds one user entry for an exam request, with user id, user type and remark, and makes it
 * Parcelable so Android can pass it between components. writeToParcel and the Parcel constructor
 * must handle the three strings in the same order, userId, userType, remark. A Parcel is read back
 * by position, not by name, so a mismatch would swap the values.
 */
package com.sollador.cloud.requestmodel.exam;

import android.os.Parcel;
import android.os.Parcelable;

public class SolladorExamUser implements Parcelable
{
    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances from a
     * Parcel, so renaming it breaks unparcelling.
     */
    public static final Parcelable.Creator<SolladorExamUser> CREATOR = new Parcelable.Creator<SolladorExamUser>()
    {
        @Override
        public SolladorExamUser createFromParcel(Parcel parcel)
        {
            return new SolladorExamUser(parcel);
        }

        @Override
        public SolladorExamUser[] newArray(int size)
        {
            return new SolladorExamUser[size];
        }
    };
    private String userId;
    private String userType;
    private String remark;

    public SolladorExamUser(Parcel parcel)
    {
        this.userId = parcel.readString();
        this.userType = parcel.readString();
        this.remark = parcel.readString();
    }

    public SolladorExamUser(String userId, String userType, String remark)
    {
        this.userId = userId;
        this.userType = userType;
        this.remark = remark;
    }


    @Override
    public int describeContents()
    {
        // Zero means the parcel carries no file descriptors or other special objects.
        return 0;
    }

    public String getRemark()
    {
        return this.remark;
    }

    public String getUserId()
    {
        return this.userId;
    }

    public String getUserType()
    {
        return this.userType;
    }

    public void setRemark(String remark)
    {
        this.remark = remark;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    public void setUserType(String userType)
    {
        this.userType = userType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeString(this.userId);
        parcel.writeString(this.userType);
        parcel.writeString(this.remark);
    }
}
