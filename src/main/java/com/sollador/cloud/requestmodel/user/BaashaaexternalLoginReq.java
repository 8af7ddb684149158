package com.sollador.cloud.requestmodel.user;

import f.e.c.z.b;

/**
 * Request body with only a unique_id, set directly on the public field.
 */
public class BaashaaexternalLoginReq {

    @b("unique_id")
    public String uniqueId;
}
