/*
 * Reads the content's id, type and progress from the arguments, then asks QuizPresenter for that
 * content's questions when start is tapped. The presenter answers through showQuizList or
 * showQuizListError. Questions open ContentQuizActivity with the three argument values passed
 * along, and this activity finishes. Skip only finishes.
 */
package app.client.core.ui.fragment.quiz;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.sollador.cloud.responsemodel.quiz.SolladorQuizApiDataResponse;
import com.sollador.enterprise.ui.activity.quiz.ContentQuizActivity;
import com.sollador.yesudas.R;

import java.util.ArrayList;

import app.exam.quiz.QuizListView;
import app.exam.quiz.QuizPresenter;
import app.network.ToastUtil;
import app.student.progress.BaseFragment;

/**
 * Offers a short revision test on the content just studied; start loads its questions and opens
 * them.
 */
public final class QuizAfterCompletionIntroFragment extends BaseFragment implements QuizListView {

    private QuizPresenter presenter;

    /**
     * Kept as a string and only forwarded; this screen never reads its value.
     */
    private String progress;

    private String contentId;

    private String contentType;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_quiz_after_completion_intro, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            progress = args.getString("INTENT_PROGRESS");
            contentId = args.getString("INTENT_CONTENT_ID");
            contentType = args.getString("INTENT_CONTENT_TYPE");
        }
        presenter = new QuizPresenter(requireContext());
        view.findViewById(R.id.btn_start).setOnClickListener(this);
        view.findViewById(R.id.btn_skip).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.btn_start) {
            // A null id or type, when the arguments lacked them, is passed to the presenter as it
            // is.
            presenter.loadContentQuestions(this, contentId, contentType);
        } else if (view.getId() == R.id.btn_skip) {
            requireActivity().finish();
        }
    }

    @Override
    public void showQuizList(ArrayList<SolladorQuizApiDataResponse> quizList, int currentPage, int pageCount) {
        // The answer may arrive after the fragment has left its activity, when getString and
        // getActivity could no longer be used.
        if (!isAdded()) {
            return;
        }
        // An empty result is shown as the no-exams message instead of opening an empty test.
        if (quizList.isEmpty()) {
            showQuizListError(getString(R.string.no_exams));
            return;
        }
        Intent intent = new Intent(getActivity(), ContentQuizActivity.class);
        intent.putParcelableArrayListExtra("QUIZ", quizList);
        intent.putExtra("INTENT_PROGRESS", progress);
        intent.putExtra("INTENT_CONTENT_ID", contentId);
        intent.putExtra("INTENT_CONTENT_TYPE", contentType);
        startActivity(intent);
        // Finishing after startActivity keeps this offer out of the back stack behind the test.
        requireActivity().finish();
    }

    @Override
    public void showQuizListError(String errorMessage) {
        if (isAdded()) {
            ToastUtil.showToast(getActivity(), errorMessage);
        }
    }
}
