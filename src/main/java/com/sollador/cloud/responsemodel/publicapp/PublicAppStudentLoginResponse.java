package com.sollador.cloud.responsemodel.publicapp;

/**
 * Reply item of the public app student login. No caller reads or sets a field of it, so it declares none.
 */
public class PublicAppStudentLoginResponse {
}
