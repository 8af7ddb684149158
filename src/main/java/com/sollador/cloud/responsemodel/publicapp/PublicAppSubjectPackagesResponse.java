package com.sollador.cloud.responsemodel.publicapp;

/**
 * Reply item of the public app subject packages call. No caller reads or sets a field of it, so it declares none.
 */
public class PublicAppSubjectPackagesResponse {
}
