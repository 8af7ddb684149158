/*
 * Holds the token response of a login, with access and refresh tokens, token type, expiry, scope,
 * first name and an int id, parsed by Gson and passed between components as a Parcelable. The
 * fields are public and are also reachable through getters and setters, except id, which has only
 * the public field. The values are parcelled in a fixed order that the Parcel constructor must
 * mirror.
 */
package com.sollador.cloud.responsemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SolladorAppUserLoginResponse implements Parcelable {

    @SerializedName("access_token")
    public String accessToken;

    @SerializedName("token_type")
    public String tokenType;

    /**
     * expires_in is kept as a String, so Gson accepts it whether the JSON gives a number or a
     * string. Any arithmetic on it needs parsing first.
     */
    @SerializedName("expires_in")
    public String expireIn;

    @SerializedName("scope")
    public String scope;

    @SerializedName("refresh_token")
    public String refreshToken;

    @SerializedName("firstname")
    public String firstName;

    public int id;

    public SolladorAppUserLoginResponse() {
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getExpireIn() {
        return expireIn;
    }

    public String getScope() {
        return scope;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public void setExpireIn(String expireIn) {
        this.expireIn = expireIn;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setFirstName (String firstName) {
        this.firstName = firstName;
    }

     /**
      * Reads id first and expireIn before tokenType, which matches writeToParcel but not the order
      * the fields are declared in. Keep both methods in step when adding a field.
      */
     public SolladorAppUserLoginResponse(Parcel in) {
        id = in.readInt();
        accessToken = in.readString();
        expireIn = in.readString();
        tokenType = in.readString();
        scope = in.readString();
        refreshToken = in.readString();
        firstName = in.readString();
    }

    public static final Creator<SolladorAppUserLoginResponse> CREATOR = new Creator<SolladorAppUserLoginResponse>() {
        @Override
        public SolladorAppUserLoginResponse createFromParcel(Parcel in) {
            return new SolladorAppUserLoginResponse(in);
        }

        @Override
        public SolladorAppUserLoginResponse[] newArray(int size) {
            return new SolladorAppUserLoginResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeInt(id);
        dest.writeString(accessToken);
        dest.writeString(expireIn);
        dest.writeString(tokenType);
        dest.writeString(scope);
        dest.writeString(refreshToken);
        dest.writeString(firstName);
    }
}
