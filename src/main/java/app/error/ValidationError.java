/*
 * Marker subclass of SolladorError that LoginValidator returns for login field checks.
 */
package app.error;

import com.lanmenex.model.SolladorError;

public final class ValidationError extends SolladorError {

}
