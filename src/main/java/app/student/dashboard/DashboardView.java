/*
 * Declares the dashboard presenter's three operations and, for each one, a listener that receives
 * either a list or an error string. Each listener extends ResultListener, through which the
 * presenter shows the wait message and calls onRetry once a request ends. The presenter calls the
 * list methods only with non-empty lists and the error methods with an empty string.
 */
package app.student.dashboard;

import com.sollador.cloud.requestmodel.SolladorAppFeedbackRequest;
import com.sollador.cloud.responsemodel.SolladorAppFeedbackResponce;
import com.sollador.cloud.responsemodel.subscription.SolladorSubscriptionDetailsNew;
import com.lanmenex.model.SolladorStudentDetails;

import app.common.ResultListener;
import app.session.SessionContract;

import java.util.List;

public interface DashboardView extends SessionContract<Object> {
    void loadStudentDetails(StudentView studentView);

    void loadSubscriptions(SubscriptionView subscriptionView);

    void submitFeedback(FeedbackView feedbackView, SolladorAppFeedbackRequest solladorAppFeedbackRequest);

    public interface StudentView extends ResultListener {
        void showStudentDetails(List<SolladorStudentDetails> list);

        void showStudentError(String str);
    }

    public interface SubscriptionView extends ResultListener {
        void showSubscriptionError(String str);

        void showSubscriptionList(List<SolladorSubscriptionDetailsNew> list);
    }

    public interface FeedbackView extends ResultListener {
        void showFeedbackError(String str);

        void showFeedbackList(List<? extends SolladorAppFeedbackResponce> list);
    }
}
