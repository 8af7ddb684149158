package com.sollador.cloud.responsemodel;

/**
 * Reply item of the signup call. No caller reads or sets a field of it, so it declares none.
 */
public class SolladorSignupModel {
}
