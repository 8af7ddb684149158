/*
 * Presenter contract for loading sub-topics for a parent id, mode and page.
 */
package app.explore.subtopic;

import app.session.SessionContract;

public interface SubTopicView extends SessionContract<Object> {
    void fetchSubTopics(SubTopicListView subTopicListView, String str, String str2, int i);
}
