/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.sollador.cloud;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.sollador.cloud";
  public static final String BUILD_TYPE = "release";
}
