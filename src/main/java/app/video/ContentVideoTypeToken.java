/*
 * Gson type token whose getType() yields ArrayList<SolladorContentVideoResponse>, used to parse
 * content video lists.
 */
package app.video;

import com.sollador.cloud.responsemodel.student.SolladorContentVideoResponse;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class ContentVideoTypeToken extends TypeToken<ArrayList<SolladorContentVideoResponse>> {
}
