/*
 * Reuses the parent login-details model under its own type, and leaves Parcel reading wholly to
 * the parent constructor.
 */
package com.sollador.cloud.responsemodel;

import android.os.Parcel;

import com.lanmenex.model.SolladorActiveLoginDetails;

public class SolladorAppGetActiveDetailsResponse extends SolladorActiveLoginDetails {
    public SolladorAppGetActiveDetailsResponse(Parcel in) {
        super(in);
    }
}
