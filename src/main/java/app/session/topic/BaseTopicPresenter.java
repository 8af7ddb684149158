/*
 * Abstract presenter that joins AppSession's stored-session behaviour with the TopicView contract
 * and leaves showTopic to subclasses.
 */
package app.session.topic;

import android.content.Context;

import app.session.AppSession;

public abstract class BaseTopicPresenter extends AppSession<Object> implements TopicView {
    public BaseTopicPresenter(Context context) {
        super(context);
    }
}
