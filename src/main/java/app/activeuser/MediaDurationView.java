/*
 * Result listener handed to createMediaDuration, which uses it only for checkResponse.
 */
package app.activeuser;

import app.common.ResultListener;

public interface MediaDurationView extends ResultListener {
}
