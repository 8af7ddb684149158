/*
 * Gson type token for ArrayList<SolladorTopicResponse>, so topic lists deserialize with their
 * element type.
 */
package app.session.topic;

import com.sollador.cloud.responsemodel.SolladorTopicResponse;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class TopicListTypeToken extends TypeToken<ArrayList<SolladorTopicResponse>> {
}
