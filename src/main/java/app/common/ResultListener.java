/*
 * Callbacks for reporting a finished value with a has-next flag, a retry, an error with its
 * request code, a selected error and a received token.
 */
package app.common;

import app.error.HttpError;

public interface ResultListener {

    void onFinished(String value, Boolean hasNext);

    void onRetry();

    void onError(int requestCode, String message);

    void onItemSelected(HttpError error);

    void onTokenReceived(String token);
}
