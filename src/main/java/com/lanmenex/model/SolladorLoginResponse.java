package com.lanmenex.model;

import android.os.Parcel;
import android.os.Parcelable;

import f.e.c.z.b;

/**
 * Token response after login. id has no annotation key and keeps the default 0 unless it is set or
 * parcelled.
 */
public class SolladorLoginResponse implements Parcelable {

    @b("access_token")
    public String accessToken;

    @b("token_type")
    public String tokenType;

    /**
     * expireIn is a String, not a number, so callers must parse it before doing any time
     * arithmetic.
     */
    @b("expires_in")
    public String expireIn;

    @b("scope")
    public String scope;

    @b("refresh_token")
    public String refreshToken;

    @b("firstname")
    public String firstName;

    public int id;

    public SolladorLoginResponse() {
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
      * id is read first and expireIn before tokenType, matching writeToParcel, not the field
      * declaration order.
      */
     public SolladorLoginResponse(Parcel in) {
        id = in.readInt();
        accessToken = in.readString();
        expireIn = in.readString();
        tokenType = in.readString();
        scope = in.readString();
        refreshToken = in.readString();
        firstName = in.readString();
    }

    public static final Creator<SolladorLoginResponse> CREATOR = new Creator<SolladorLoginResponse>() {
        @Override
        public SolladorLoginResponse createFromParcel(Parcel in) {
            return new SolladorLoginResponse(in);
        }

        @Override
        public SolladorLoginResponse[] newArray(int size) {
            return new SolladorLoginResponse[size];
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
