package com.sollador.cloud.requestmodel;

import com.google.gson.annotations.SerializedName;

/**
 * This model used to send change password request
 *
 */

public class SolladorAppChangePasswordRequest {

    /**
     * Only the JSON key names tie these fields to the server, so renaming a Java field is safe but
     * changing a key is not.
     */
    @SerializedName("current_password")
    public String currentPassword;

    @SerializedName("new_password")
    public String newPassword;

}
