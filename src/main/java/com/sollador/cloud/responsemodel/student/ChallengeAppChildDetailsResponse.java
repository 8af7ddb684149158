/*
 * Carries a child's profile as read from JSON by Gson (names, contact details, address, school,
 * parent contact details and a list of subscription periods) and lets it pass through an Android
 * Parcel. The @SerializedName keys bind JSON fields to Java fields. writeToParcel and the Parcel
 * constructor define a separate, fixed binary order that starts with id and ends with the
 * subscription list. Subscription entries are flattened and rebuilt by
 * ChallengeAppSubscriptionDetails, so a change to that class's layout changes this one's too.
 */
package com.sollador.cloud.responsemodel.student;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChallengeAppChildDetailsResponse implements Parcelable {
    public static final Creator<ChallengeAppChildDetailsResponse> CREATOR = new Creator<ChallengeAppChildDetailsResponse>() {
        public ChallengeAppChildDetailsResponse createFromParcel(Parcel source) {
            return new ChallengeAppChildDetailsResponse(source);
        }

        public ChallengeAppChildDetailsResponse[] newArray(int size) {
            return new ChallengeAppChildDetailsResponse[size];
        }
    };
    @SerializedName("addressline1")
    private String addressLine1;
    @SerializedName("addressline2")
    private String addressLine2;
    @SerializedName("country_code")
    private String countryCode;
    @SerializedName("email")
    private String email;
    @SerializedName("firstname")
    private String firstname;
    /**
     * The JSON key is student_id, not id, so renaming this Java field leaves binding intact, but
     * changing the annotation breaks it for every payload.
     */
    @SerializedName("student_id")
    private String id;
    @SerializedName("lastname")
    private String lastname;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("parent_email")
    private String parentEmail;
    @SerializedName("parent_name")
    private String parentName;
    /**
     * Bound to parent_mobile. The Java field keeps the snake_case spelling, which is why its
     * accessors are getParent_mobile and setParent_mobile.
     */
    @SerializedName("parent_mobile")
    private String parent_mobile;
    @SerializedName("school_name")
    private String schoolName;
    /**
     * The key is matched exactly as written, Subsciption, and a payload spelling it any other way
     * leaves this list null. Gson builds the elements as ChallengeAppSubscriptionDetails because
     * of the declared generic type.
     */
    @SerializedName("Subsciption")
    private List<ChallengeAppSubscriptionDetails> subscription;
    @SerializedName("username")
    private String username;

    public String getAddressLine1() {
        return this.addressLine1;
    }

    public String getAddressLine2() {
        return this.addressLine2;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public String getEmail() {
        return this.email;
    }

    public String getFirstname() {
        return this.firstname;
    }

    public String getId() {
        return this.id;
    }

    public String getLastname() {
        return this.lastname;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getParentEmail() {
        return this.parentEmail;
    }

    public String getParentName() {
        return this.parentName;
    }

    public String getParent_mobile() {
        return this.parent_mobile;
    }

    public String getSchoolName() {
        return this.schoolName;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it are visible in this object and
     * in anything later parcelled from it.
     */
    public List<ChallengeAppSubscriptionDetails> getSubscription() {
        return this.subscription;
    }

    public String getUsername() {
        return this.username;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setParentEmail(String parentEmail) {
        this.parentEmail = parentEmail;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setParent_mobile(String parent_mobile) {
        this.parent_mobile = parent_mobile;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setSubscription(List<ChallengeAppSubscriptionDetails> subscription) {
        this.subscription = subscription;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The order here differs from the declaration order and is the only order the constructor
     * accepts: id, username, both names, email, country code, mobile, two address lines, school,
     * the three parent fields, then the list. writeTypedList writes a count followed by each
     * element's own writeToParcel output, or -1 for a null list.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.username);
        dest.writeString(this.firstname);
        dest.writeString(this.lastname);
        dest.writeString(this.email);
        dest.writeString(this.countryCode);
        dest.writeString(this.mobile);
        dest.writeString(this.addressLine1);
        dest.writeString(this.addressLine2);
        dest.writeString(this.schoolName);
        dest.writeString(this.parentName);
        dest.writeString(this.parent_mobile);
        dest.writeString(this.parentEmail);
        dest.writeTypedList(this.subscription);
    }

    /**
     * Reads the values in the same sequence writeToParcel wrote them. Swapping the firstname and
     * lastname reads, for instance, would silently exchange the two names with no error.
     */
    public ChallengeAppChildDetailsResponse(Parcel in) {
        this.id = in.readString();
        this.username = in.readString();
        this.firstname = in.readString();
        this.lastname = in.readString();
        this.email = in.readString();
        this.countryCode = in.readString();
        this.mobile = in.readString();
        this.addressLine1 = in.readString();
        this.addressLine2 = in.readString();
        this.schoolName = in.readString();
        this.parentName = in.readString();
        this.parent_mobile = in.readString();
        this.parentEmail = in.readString();
        // A count of -1 yields null and 0 yields an empty ArrayList, so null and empty lists
        // survive the round trip as distinct values.
        this.subscription = in.createTypedArrayList(ChallengeAppSubscriptionDetails.CREATOR);
    }
}
