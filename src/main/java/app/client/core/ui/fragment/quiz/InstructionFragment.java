/*
 * Builds the instruction rows from the exam in the arguments, three rows of exam facts followed by
 * two fixed rows, and starts the exam screen from the start button. Starting hands the result over
 * and closes this screen, so the back button returns past it.
 */
package app.client.core.ui.fragment.quiz;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollador.cloud.responsemodel.payments.SolladorQuiz;
import com.sollador.enterprise.ui.activity.quiz.QuizActivity;
import com.sollador.yesudas.R;

import java.util.ArrayList;
import java.util.List;

import app.common.core.model.InstructionItem;
import app.student.progress.BaseFragment;
import app.ui.adapter.InstructionAdapter;

/**
 * Lists what the exam holds (name, duration, marks, questions) and starts it. The exam screen's
 * result goes straight back to whoever opened the instructions.
 */
public final class InstructionFragment extends BaseFragment {

    private SolladorQuiz quiz;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_instruction, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments or without the exam parcelable, quiz stays null: the title is left as
        // laid out, only the two fixed rows are listed, and start does nothing.
        quiz = getArguments() != null ? getArguments().getParcelable("BUNDLE_EXAM") : null;

        List<InstructionItem> items = new ArrayList<>();
        if (quiz != null) {
            ((TextView) view.findViewById(R.id.tvTitle)).setText(quiz.getExamName());
            // Each row is a formatted string resource filled with one exam value; the order here
            // is the order shown.
            items.add(new InstructionItem(getString(R.string.instruction_duration, quiz.getTimelimit())));
            items.add(new InstructionItem(getString(R.string.instruction_total_marks, quiz.getTotalMarks())));
            items.add(new InstructionItem(getString(R.string.instruction_question_count, quiz.getQuestionCount())));
        }
        items.add(new InstructionItem(getString(R.string.instruction_timer)));
        items.add(new InstructionItem(getString(R.string.instruction_finish)));

        InstructionAdapter adapter = new InstructionAdapter();
        adapter.items = items;
        RecyclerView recyclerView = view.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        view.findViewById(R.id.btn_start).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The null check matters because the exam screen is given the quiz itself and could not
        // start without it.
        if (view.getId() == R.id.btn_start && quiz != null) {
            Intent intent = new Intent(getActivity(), QuizActivity.class);
            intent.putExtra("QUIZ", quiz);
            // The flag hands this activity's result target to QuizActivity, which is why the
            // finish() right after it does not lose the result.
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            startActivity(intent);
            requireActivity().finish();
        }
    }
}
