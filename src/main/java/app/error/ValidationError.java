package app.error;

import com.sollador.cloud.error.SolladorCloudError;

/**
 * Carries a local input check failure code and message.
 */
public final class ValidationError extends SolladorCloudError {

}
