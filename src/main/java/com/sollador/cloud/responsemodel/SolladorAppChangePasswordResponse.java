package com.sollador.cloud.responsemodel;

/**
 * Reply item of the change password call. No caller reads a field of it, so it declares none.
 */
public class SolladorAppChangePasswordResponse {
}
