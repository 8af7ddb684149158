/*
 * Listener that receives the filtered sub-topics, with the page count and the current page taken
 * from the response info.
 */
package app.explore.subtopic;

import com.sollador.cloud.responsemodel.SolladorAppSubTopicResponse;

import app.common.ResultListener;

import java.util.List;

public interface SubTopicListView extends ResultListener {
    void showSubTopics(List<SolladorAppSubTopicResponse> list, int i, int i2);
}
