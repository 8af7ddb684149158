package com.sollador.cloud.responsemodel;

/**
 * Reply item of the language list calls. No caller reads or sets a field of it, so it declares none.
 */
public class SolladorLanguageResponse {
}
