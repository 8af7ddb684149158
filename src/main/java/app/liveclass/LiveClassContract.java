package app.liveclass;

import com.sollador.cloud.requestmodel.liveclass.LiveClassJoin;
import com.sollador.cloud.responsemodel.liveclass.LiveClassJoinResp;
import com.sollador.cloud.responsemodel.student.LiveClassSheduleResp;

import app.common.ResultListener;
import app.session.SessionContract;

import java.util.List;

public interface LiveClassContract extends SessionContract<Object> {
    /**
     * Joins the live class named in the request and reports the joined classes to the view.
     */
    void joinLiveClass(LiveClassJoinView view, LiveClassJoin request);

    /**
     * Hands the view the link that opens the joined class for the given token.
     */
    void createShareLink(LiveClassJoinView view, String token);

    /**
     * Requests the live classes scheduled for the student's division in the given course.
     */
    void loadSchedules(LiveClassScheduleView view, String courseCode);

    interface LiveClassJoinView extends ResultListener {
        /**
         * classes is null when the request fails or the reply has no body or data.
         */
        void showJoinedClasses(List<LiveClassJoinResp> classes);

        void showShareLink(String link);
    }

    interface LiveClassScheduleView extends ResultListener {
        /**
         * schedules is null when the request fails or the reply has no body or data.
         */
        void showSchedules(List<LiveClassSheduleResp> schedules);
    }
}
