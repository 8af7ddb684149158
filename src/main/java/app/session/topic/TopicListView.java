/*
 * Result listener that also receives a list of topics along with two integers, which
 * TopicsFetchCallback fills with the page count and current page.
 */
package app.session.topic;

import com.sollador.cloud.responsemodel.SolladorTopicResponse;

import app.common.ResultListener;

import java.util.List;

public interface TopicListView extends ResultListener {
    void showTopics(List<SolladorTopicResponse> list, int i, int i2);
}
