/*
 * Login request body; with no annotations, its JSON keys match the property names.
 */
package com.sollador.cloud.requestmodel.publicapp

data class PublicAppStudentLoginReq (
    var username  : String?,
    var password  : String?
)
