package app.feedback;

import com.sollador.cloud.responsemodel.SolladorFeedbackRes;

import app.common.ResultListener;
import app.session.SessionContract;

import java.util.List;

/**
 * Presenter side of the feedback screen. Results go to a FeedbackView.
 */
public interface FeedbackContract extends SessionContract<Object> {
    /**
     * Requests the feedback the current student has given and reports it to the given view.
     */
    void loadFeedbacks(FeedbackView view);

    interface FeedbackView extends ResultListener {
        /**
         * The presenter never passes null here; a missing list arrives empty.
         */
        void showFeedbacks(List<? extends SolladorFeedbackRes> feedbacks);

        void showMessage(String message);
    }
}
