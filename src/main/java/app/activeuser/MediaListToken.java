/*
 * Gives Gson the List of SolladorCloudMedia type for createMediaDuration's response data.
 */
package app.activeuser;

import com.sollador.cloud.responsemodel.SolladorCloudMedia;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class MediaListToken extends TypeToken<List<? extends SolladorCloudMedia>> {
}
