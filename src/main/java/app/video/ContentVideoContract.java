/*
 * Contract between the video screens and ContentVideoPresenter: three load methods, each paired
 * with its own view type that receives a typed list with page numbers, or a message when there is
 * nothing to show.
 */
package app.video;

import app.common.ResultListener;
import app.session.SessionContract;

import com.sollador.cloud.responsemodel.student.SolladorContentVideoResponse;
import com.sollador.cloud.responsemodel.student.LiveClassVideoResp;

import java.util.List;

public interface ContentVideoContract extends SessionContract<Object> {
    interface ContentVideoView extends ResultListener {
        /**
         * The presenter passes the response's page count as total, and its current page as
         * currentPage.
         */
        void showContentVideos(List<SolladorContentVideoResponse> data, int total, int currentPage);
        void showMessage(String message);
    }

    interface LiveContentView extends ResultListener {
        void showLiveContentVideos(List<SolladorContentVideoResponse> data, int pageCount, int currentPage);
        void showError(String message);
    }

    interface LiveClassVideoView extends ResultListener {
        void showLiveClassVideos(List<LiveClassVideoResp> data, int pageCount, int currentPage);
        void showEmptyMessage(String message);
    }

    /**
     * Each view also gets the please-wait text and the onRetry calls through its ResultListener
     * methods.
     */
    void loadContentVideos(ContentVideoView view, String sessionId);
    void loadLiveContentVideos(LiveContentView contentView, String extra, String ttl);
    void loadLiveClassVideos(LiveClassVideoView videoView, String teacherCourse, String topicId, String extra, int ttl);
}
