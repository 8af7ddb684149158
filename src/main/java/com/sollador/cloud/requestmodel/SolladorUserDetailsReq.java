package com.sollador.cloud.requestmodel;

/**
 * Body of the user details call. No caller reads or sets a field of it, so it declares none.
 */
public class SolladorUserDetailsReq {
}
