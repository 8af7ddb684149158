package com.sollador.cloud.responsemodel;

/**
 * Reply item that carries the id of a stored record. No caller reads or sets a field of it, so it declares none.
 */
public class SolladorAppResponseId {
}
