package app.error;

import com.sollador.cloud.error.SolladorCloudError;

/**
 * Carries a non-success HTTP status code and message.
 */
public final class HttpError extends SolladorCloudError {
}
