/*
 * Wraps one nullable shortLink string in a plain data class.
 */
package com.sollador.cloud.responsemodel

data class DynamicLinkRes(
    val shortLink: String?
)
