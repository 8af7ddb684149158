/*
 * Declares the presenter calls a content screen makes: media duration create and update, student
 * notes, favourites, notes and summary submission, and unit loading. ContentPresenterImpl
 * implements each one and reports results through the TopicView or MediaDurationView argument.
 */
package app.activeuser;

import app.session.SessionContract;

import com.sollador.cloud.requestmodel.appusage.BaaashaaMediaDurReq;

public interface ContentPresenter extends SessionContract<Object> {
    void updateMediaDuration(BaaashaaMediaDurReq baaashaaMediaDurReq);

    void loadStudentNotes(TopicView mView);

    void addToFavourites(TopicView mView, String topicId);

    void removeFromFavourites(TopicView mView, String topicId);

    void createMediaDuration(BaaashaaMediaDurReq baaashaaMediaDurReq, MediaDurationView mView);

    void submitSummary2(TopicView mView, String notesType, String summary, String completed, String mood);

    void submitCompletedSummary(TopicView mView, String topicId, String topicType);

    void loadUnits(TopicView mView, String subjectId, String mTopicId, int mode);

}
