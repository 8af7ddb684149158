/*
 * Callbacks through which ContentPresenterImpl and UnitsCallback report results to a content
 * screen: unit pages or a units message, student notes or an empty-notes message, saved summaries,
 * favourite changes and errors. Several methods also receive the view itself as mView.
 */
package app.activeuser;

import app.common.ResultListener;

import com.sollador.cloud.responsemodel.BaashaUnitResponse;
import com.sollador.cloud.responsemodel.SolladorStudentNotes;

import java.util.List;

public interface TopicView extends ResultListener {
    void showUnits(List<BaashaUnitResponse> units, int pageCount, int currentPage);

    void showUnitsMessage(String stringResource);

    void showSummaryError(TopicView mView, String msgSomethingWrong);

    void onSummarySaved(TopicView mView, String s, String success);

    void showNotesEmpty(TopicView mView, String message);

    void showSubmitError(TopicView mView, String stringResource);

    void showStudentNotes(TopicView mView, List<SolladorStudentNotes> students, int pageCount, int currentPage);

    /**
     * submitCompletedSummary also calls this on success, passing the server's message.
     */
    void onFavouriteAdded(TopicView mView, String id, String message);

    void onFavouriteRemoved(TopicView mView, String message);

}
