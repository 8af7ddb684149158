/*
 * Fills its own question list from the fragment arguments once the view exists and hands that same
 * list to a QuestionAdapter, which reports taps back through onItemClick. A tap opens the review
 * screen with the whole list and the tapped position, so it can step through every question and
 * not only the one tapped. An empty list shows the empty text.
 */
package app.client.core.ui.fragment.quiz;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollador.cloud.responsemodel.payments.SolladorQuiz;
import com.sollador.cloud.responsemodel.quiz.SolladorQuizApiDataResponse;
import com.sollador.enterprise.ui.activity.quiz.QuizResultDisplayActivity;
import com.sollador.yesudas.R;

import java.util.ArrayList;

import app.common.helper.FragmentHelper;
import app.student.progress.BaseFragment;
import app.ui.adapter.QuestionAdapter;

/**
 * The questions of an exam just finished, coloured by how each was answered; a tap opens that
 * question's review.
 */
public final class ExamQuestionFragment extends BaseFragment implements FragmentHelper.ItemClickListener {

    /**
     * The adapter is given this very list, so it must be filled before setAdapter and is never
     * replaced, only cleared and refilled.
     */
    private final ArrayList<SolladorQuizApiDataResponse> questions = new ArrayList<>();

    private SolladorQuiz quiz;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_exam_question, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            quiz = args.getParcelable("BUNDLE_QUESTION_DATA");
            ArrayList<Parcelable> list = args.getParcelableArrayList("BUNDLE_EXAM");
            // Clearing first keeps a recreated view from listing each question twice.
            questions.clear();
            if (list != null) {
                for (Parcelable item : list) {
                    // Each element must be a SolladorQuizApiDataResponse; anything else throws
                    // ClassCastException here.
                    questions.add((SolladorQuizApiDataResponse) item);
                }
            }
        }
        QuestionAdapter adapter = new QuestionAdapter();
        adapter.context = getContext();
        adapter.listener = this;
        adapter.questions = questions;
        RecyclerView recyclerView = view.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        view.findViewById(R.id.tvEmpty).setVisibility(questions.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        Intent intent = new Intent(getActivity(), QuizResultDisplayActivity.class);
        intent.putParcelableArrayListExtra("BUNDLE_QUIZ_RESPONCE", questions);
        // The position travels as a string, for example "3" for the fourth row, so the receiving
        // screen must parse it.
        intent.putExtra("BUNDLE_POSITION", String.valueOf(position));
        startActivity(intent);
    }
}
