package com.sollador.cloud.responsemodel;

/**
 * Reply item of the progress post call. No caller reads or sets a field of it, so it declares none.
 */
public class SolladorAppPostPorogressResponse {
}
