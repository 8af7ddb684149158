/*
 * Gson type token for an ArrayList of cloud media entries, rebuilding upload results.
 */
package app.homework;

import com.sollador.cloud.responsemodel.SolladorCloudMedia;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class MediaListType extends TypeToken<ArrayList<SolladorCloudMedia>> {
}
