/*
 * Declares an empty final type with no fields or methods, carrying no data.
 */
package com.sollador.cloud.responsemodel.publicapp;

public final class PublicAppStudentRegistrationResponse {
}
