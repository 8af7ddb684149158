/*
 * Lets the user type a summary or a note for a unit and sends it; after a summary is saved, it
 * also reports completion and checks progress. The arguments, read in onCreateView, pick the
 * layout and supply the ids and completion flags used later. onViewCreated creates a content
 * presenter and a proficiency presenter. A submit click goes to submitSummary2 with this fragment
 * as the TopicView for the reply. For summaries, onSummarySaved sends completion and asks for
 * proficiency, and showProficiencies or showMessage then finishes the host activity.
 */
package app.ui.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.activeuser.ContentPresenter;
import app.activeuser.ContentPresenterImpl;
import app.activeuser.TopicView;
import app.prefs.SharedPrefsStore;
import app.proficiency.ProficiencyContract;
import app.proficiency.ProficiencyPresenter;
import app.proficiency.ProficiencyView;
import app.network.ToastUtil;

import com.sollador.cloud.responsemodel.BaashaUnitResponse;
import com.sollador.cloud.responsemodel.SolladorAppStudentProficiencyResponse;
import com.sollador.cloud.responsemodel.SolladorStudentNotes;
import com.sollador.enterprise.ui.activity.feedback.FeedbackActivity;
import com.sollador.enterprise.ui.activity.quiz.QuizAfterCompletionIntroActivity;
import com.sollador.yesudas.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class NoteDialogFragment extends BaseDialogFragment implements TopicView, ProficiencyView {

    /**
     * Argument text that picks the layout and is passed on with each submit; it must not be null,
     * since onCreateView and onSummarySaved call contains on it.
     */
    public String bundleValue;
    public EditText summaryInput;
    public Button submitButton;
    public String summaryText;
    public ContentPresenter notesPresenter;
    public String subtopicBaseId;
    public String progress;
    /**
     * A "1" anywhere in these flags marks the subtopic or topic as completed; both must be
     * non-null when bundleValue contains "summary".
     */
    public String subtopicCompleted;
    public String topicCompleted;
    public String unitBaseId, topicBaseId;
    public ProficiencyContract progressPresenter;
    public String contentType;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Each value is null when there are no arguments or the key is missing.
        bundleValue = getArguments() != null ? getArguments().getString("BUNDLE_VALUE") : null;
        unitBaseId = getArguments() != null ? getArguments().getString("UNIT_BASE_ID") : null;
        subtopicCompleted = getArguments() != null ? getArguments().getString("SUBTOPIC_COMPLETED") : null;
        topicCompleted = getArguments() != null ? getArguments().getString("TOPIC_COMPLETED") : null;
        subtopicBaseId = getArguments() != null ? getArguments().getString("SUBTOPIC_BASE_ID") : null;
        topicBaseId = getArguments() != null ? getArguments().getString("TOPIC_BASE_ID") : null;
        contentType = getArguments() != null ? getArguments().getString("INTENT_CONTENT_TYPE") : null;
        // Any value containing "summary", such as "summary_text", picks the summary layout;
        // everything else gets the note layout.
        return inflater.inflate(bundleValue.contains("summary") ? R.layout.summary_dialog_fragment : R.layout.note_dialog_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // A layout without these ids leaves the fields null, and the checks here and in onClick
        // allow for that.
        summaryInput = getView() != null ? (EditText) getView().findViewById(R.id.etSummary) : null;
        submitButton = getView() != null ? (Button) getView().findViewById(R.id.btnSubmit) : null;
        notesPresenter = new ContentPresenterImpl(getActivity());
        progressPresenter = new ProficiencyPresenter(getActivity());
        if (submitButton != null) {
            submitButton.setOnClickListener(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void releaseResources() {

    }

    @Override
    public void showStudentNotes(TopicView topicView, List<SolladorStudentNotes> studentNotesList, int unitcount, int typeDownload) {

    }

    @Override
    public void showSubmitError(TopicView topicView, String responseString) {
        // Errors are only toasted; the dialog stays open.
        ToastUtil.show(getActivity(), responseString);
    }

    @Override
    public void showUnits(List<BaashaUnitResponse> units, int unitsCount, int typeDownload) {

    }

    @Override
    public void showMessage(@NotNull String message) {
        // getActivity() is null once the fragment is detached, hence the check.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void showUnitsMessage(String responseString) {

    }

    @Override
    public void showSummaryError(TopicView topicView, String responseString) {
        ToastUtil.show(getActivity(), responseString);
    }

    @Override
    public void showNotesEmpty(TopicView topicView, String message) {

    }

    @Override
    public void onSummarySaved(TopicView topicView, String summary, String message) {
        ToastUtil.show(getActivity(), message);
        // Notes stop after the toast and finish below; summaries report completion and ask for
        // proficiency first.
        if (bundleValue.contains("summary")) {

            // When the content level is not "2", a completed subtopic is sent with type "3". A
            // completed topic is sent with "2" at any level, so with flags "1" and "1" at level
            // "1" both calls go out.
            if (!Intrinsics.areEqual(new SharedPrefsStore(getActivity()).getContentLevel(), "2")) {
                if (subtopicCompleted.contains("1")) {
                    if (notesPresenter != null) {
                        notesPresenter.submitCompletedSummary(this, subtopicBaseId, "3");
                    }
                }
            }
            if (topicCompleted.contains("1")) {
                if (notesPresenter != null) {
                    notesPresenter.submitCompletedSummary(this, topicBaseId, "2");
                }
            }

            if (progressPresenter != null) {
                // The answer finishes the activity: showProficiencies, or showMessage when no
                // proficiency comes.
                progressPresenter.loadProficiency(this);
                return;
            }
        }

        // Nothing more is asked for, so the activity is finished here.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onFavouriteAdded(TopicView topicView, String favouriteBaseId, String message) {

    }

    @Override
    public void onFavouriteRemoved(TopicView topicView, String message) {
        ToastUtil.show(getActivity(), message);
    }

    @Override
    public void showProficiencies(@NotNull ProficiencyView proficiencyView,
                                  @NotNull List<? extends SolladorAppStudentProficiencyResponse> progressList) {
        // The answer can come after the fragment is detached, when startActivity would fail, so
        // nothing is done then.
        if (isAdded()) {
            // Only the first entry is read, so the list must not be empty. The cast drops the
            // fraction, so 99.9 becomes "99", and only values from 100 up to below 101 give "100".
            progress = String.valueOf((int) progressList.get(0).overallProgress);
            if (Intrinsics.areEqual(progress, "100")) {
                startActivity(new Intent(getContext(), FeedbackActivity.class));
                // Both branches finish the host activity; only full progress opens feedback first.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            } else {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }

            // The type is used only for the quiz intent below. When the level is not "2", it is
            // "3" for a completed subtopic; otherwise it keeps its argument value. At level "2",
            // it is "2" for a completed topic and "4" if not.
            if (!Intrinsics.areEqual(new SharedPrefsStore(getActivity()).getContentLevel(), "2")) {
                if (subtopicCompleted.contains("1")) {
                    contentType = "3";
                }
            } else {
                if (topicCompleted.contains("1")) {
                    contentType = "2";
                } else {
                    contentType = "4";
                }
            }

            // The quiz screen only opens when both codes match, which they never do.
            String quizLevel = "5200";
            if (Intrinsics.areEqual(quizLevel, "5007")) {
                Intent intent = new Intent(getContext(), QuizAfterCompletionIntroActivity.class);
                intent.putExtra("INTENT_PROGRESS", progress);
                intent.putExtra("INTENT_CONTENT_ID", unitBaseId);
                intent.putExtra("INTENT_CONTENT_TYPE", contentType);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (Intrinsics.areEqual(v, submitButton)) {
            // String.valueOf turns a null field into the text "null", so the empty check only
            // stops an empty field.
            summaryText = String.valueOf(summaryInput == null ? null : summaryInput.getText());

            if (!TextUtils.isEmpty(summaryText)) {
                String summaryEncoded;
                try {
                    // The text is sent URL-encoded, so "a b&c" goes out as "a+b%26c"; UTF-8 is a
                    // standard charset, so the catch only satisfies the checked exception.
                    summaryEncoded = URLEncoder.encode(summaryText, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }

                if (notesPresenter != null) {
                    // The presenter gets this fragment as its TopicView for the reply, with
                    // bundleValue passed through unchanged.
                    notesPresenter.submitSummary2(this, unitBaseId, summaryEncoded, bundleValue, "1");
                }
            }
        }
    }
}
