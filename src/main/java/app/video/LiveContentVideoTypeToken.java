/*
 * Gson type token for ArrayList<SolladorContentVideoResponse>, used when parsing live-class
 * content video lists.
 */
package app.video;

import com.sollador.cloud.responsemodel.student.SolladorContentVideoResponse;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class LiveContentVideoTypeToken extends TypeToken<ArrayList<SolladorContentVideoResponse>> {
}
