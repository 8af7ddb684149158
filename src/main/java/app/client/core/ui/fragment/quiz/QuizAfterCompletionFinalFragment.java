/*
 * Shows the revision test score as text and as a progress bar, using two counts from the
 * arguments, and closes the activity when finish is tapped.
 */
package app.client.core.ui.fragment.quiz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sollador.yesudas.R;

import app.student.progress.BaseFragment;

/**
 * The score of the revision test: how many of its questions were answered right.
 */
public final class QuizAfterCompletionFinalFragment extends BaseFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_quiz_after_completion_final, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments, or a missing key, give 0, so the bar and the text then read 0 of 0.
        int correct = getArguments() != null ? getArguments().getInt("INTENT_PROGRESS") : 0;
        int total = getArguments() != null ? getArguments().getInt("TOTAL_QUEST") : 0;
        ((TextView) view.findViewById(R.id.tvScore)).setText(getString(R.string.revision_test_score, correct, total));
        ProgressBar progressBar = view.findViewById(R.id.pbProgress);
        // Max is set before progress so that progress is not clamped to the bar's old maximum; 12
        // correct out of 15 fills 12 of 15 steps.
        progressBar.setMax(total);
        progressBar.setProgress(correct);
        view.findViewById(R.id.btnFinish).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.btnFinish) {
            // Finishing the activity ends the whole test flow, not just this fragment.
            requireActivity().finish();
        }
    }
}
