/*
 * Shared string constants: three HTTP header names plus two further values, AUTHORIZATION1 and
 * AUTHORIZATION2.
 */
package com.sollador.cloud.util;

public interface CloudConstants {
    String ACCEPT = "Accept";
    String CONTENT_TYPE = "Content-Type";
    String AUTHORIZATION = "Authorization";
    String AUTHORIZATION1 = "ljwtTC";
    String AUTHORIZATION2 = "token";
}
