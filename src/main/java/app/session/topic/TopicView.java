/*
 * Session contract extended with a request to show topics in a TopicListView.
 */
package app.session.topic;

import app.session.SessionContract;

public interface TopicView extends SessionContract<Object> {
    void showTopic(TopicListView view, int i, String str);
}
