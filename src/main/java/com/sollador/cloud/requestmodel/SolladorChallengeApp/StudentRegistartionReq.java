/*
 * Carries a student registration payload for Gson: personal, address, parent and distributor
 * contact details plus login credentials, all as Strings. The fields are public and also have
 * plain getters and setters. Gson reads and writes the fields directly by reflection, so the
 * accessors serve only Java callers. Annotated fields use the snake_case key from @SerializedName,
 * while unannotated ones use their Java field name as the key under Gson's default naming policy.
 * Nothing here validates or cross-checks values, so required fields, formats and password
 * confirmation are left to callers or the receiving side.
 */
package com.sollador.cloud.requestmodel.SolladorChallengeApp;

import com.google.gson.annotations.SerializedName;

public class StudentRegistartionReq {
    /**
     * There is no annotation, so under the default naming policy the JSON key is the field name
     * itself, and renaming addressline1 or addressline2 changes what is sent.
     */
    public String addressline1;
    public String addressline2;
    @SerializedName("agent_type")
    public String agentType;
    /**
     * The password and its confirmation are both sent as given, and this class does not compare
     * them.
     */
    @SerializedName("confirm_password")
    public String confirmPassword;
    @SerializedName("content_app_id")
    public String contentAppId;
    @SerializedName("country_code")
    public String countryCode;
    /**
     * The keys carry the distributer spelling exactly as annotated, and changing an annotation
     * value changes the key that is sent.
     */
    @SerializedName("distributer_email")
    public String distributerEmail;
    @SerializedName("distributer_mobile")
    public String distributerMobile;
    @SerializedName("distributer_name")
    public String distributerName;
    public String email;
    public String firstname;
    public String lastname;
    public String mobile;
    /**
     * The Java field is nativee because native is a reserved word in Java and cannot name a field,
     * and the annotation restores native as the JSON key.
     */
    @SerializedName("native")
    public String nativee;
    @SerializedName("parent_email")
    public String parentEmail;
    @SerializedName("parent_mobile")
    public String parentMobile;
    @SerializedName("parent_name")
    public String parentName;
    /**
     * The annotation matches the field name, so its only effect is to pin the key if a different
     * field naming policy is configured.
     */
    @SerializedName("password")
    public String password;
    /**
     * The pincode, region and registration fields also lack annotations, so their keys are the
     * lowercase field names.
     */
    public String pincode;
    public String region;
    public String registration;
    @SerializedName("roll_no")
    public String rollNo;
    @SerializedName("school_name")
    public String schoolName;
    /**
     * The username field is unannotated and is sent under its field name, as a key separate from
     * email.
     */
    public String username;

    public String getAddressline1() {
        return this.addressline1;
    }

    public String getAddressline2() {
        return this.addressline2;
    }

    public String getAgentType() {
        return this.agentType;
    }

    public String getConfirmPassword() {
        return this.confirmPassword;
    }

    public String getContentAppId() {
        return this.contentAppId;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public String getDistributerEmail() {
        return this.distributerEmail;
    }

    public String getDistributerMobile() {
        return this.distributerMobile;
    }

    public String getDistributerName() {
        return this.distributerName;
    }

    public String getEmail() {
        return this.email;
    }

    public String getFirstname() {
        return this.firstname;
    }

    public String getLastname() {
        return this.lastname;
    }

    public String getMobile() {
        return this.mobile;
    }

    /**
     * Accessor names follow the field, so the getter is getNativee even though the JSON key is
     * native.
     */
    public String getNativee() {
        return this.nativee;
    }

    public String getParentEmail() {
        return this.parentEmail;
    }

    public String getParentMobile() {
        return this.parentMobile;
    }

    public String getParentName() {
        return this.parentName;
    }

    public String getPassword() {
        return this.password;
    }

    public String getPincode() {
        return this.pincode;
    }

    public String getRegion() {
        return this.region;
    }

    public String getRegistration() {
        return this.registration;
    }

    public String getRollNo() {
        return this.rollNo;
    }

    public String getSchoolName() {
        return this.schoolName;
    }

    public String getUsername() {
        return this.username;
    }

    public void setAddressline1(String addressline1) {
        this.addressline1 = addressline1;
    }

    public void setAddressline2(String addressline2) {
        this.addressline2 = addressline2;
    }

    public void setAgentType(String agentType) {
        this.agentType = agentType;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public void setContentAppId(String contentAppId) {
        this.contentAppId = contentAppId;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDistributerEmail(String distributerEmail) {
        this.distributerEmail = distributerEmail;
    }

    public void setDistributerMobile(String distributerMobile) {
        this.distributerMobile = distributerMobile;
    }

    public void setDistributerName(String distributerName) {
        this.distributerName = distributerName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNativee(String nativee) {
        this.nativee = nativee;
    }

    public void setParentEmail(String parentEmail) {
        this.parentEmail = parentEmail;
    }

    public void setParentMobile(String parentMobile) {
        this.parentMobile = parentMobile;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRegistration(String registration) {
        this.registration = registration;
    }

    public void setRollNo(String rollNo) {
        this.rollNo = rollNo;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
