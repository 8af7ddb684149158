/*
 * Gson type token describing ArrayList<LiveClassVideoResp>, used to parse live-class video lists.
 */
package app.video;

import com.sollador.cloud.responsemodel.student.LiveClassVideoResp;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class LiveClassVideoTypeToken extends TypeToken<ArrayList<LiveClassVideoResp>> {
}
