package com.sollador.cloud;

/**
 * Base of the request bodies sent to the cloud API.
 */
public class SolladorCloudBaseRequest {
}
