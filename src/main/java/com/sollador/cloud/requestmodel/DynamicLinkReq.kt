/*
 * Carries one nullable long dynamic link as a request body.
 */
package com.sollador.cloud.requestmodel

data class DynamicLinkReq(
        val longDynamicLink: String?
)
