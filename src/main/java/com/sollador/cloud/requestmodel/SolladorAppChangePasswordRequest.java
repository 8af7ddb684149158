package com.sollador.cloud.requestmodel;

import f.e.c.z.b;

/**
 * This model used to send change password request
 *
 */

public class SolladorAppChangePasswordRequest {

    /**
     * Only the JSON key names tie these fields to the server, so renaming a Java field is safe but
     * changing a key is not.
     */
    @b("current_password")
    public String currentPassword;

    @b("new_password")
    public String newPassword;

}
