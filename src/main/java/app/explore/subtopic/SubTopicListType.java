/*
 * Captures the generic type ArrayList of SolladorAppSubTopicResponse so Gson can parse response
 * data into it.
 */
package app.explore.subtopic;

import com.sollador.cloud.responsemodel.SolladorAppSubTopicResponse;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class SubTopicListType extends TypeToken<ArrayList<SolladorAppSubTopicResponse>> {
}
