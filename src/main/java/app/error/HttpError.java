/*
 * Marker subclass of SolladorError that checkResponse fills with an HTTP status code and reason
 * phrase.
 */
package app.error;

import com.lanmenex.model.SolladorError;

public final class HttpError extends SolladorError {
}
