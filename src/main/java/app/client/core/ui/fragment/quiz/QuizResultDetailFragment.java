/*
 * Lists the questions of the quiz record in the arguments, loading them page by page from
 * QuizPresenter. Page 1 is requested when the view is created and on refresh, and a later page
 * when the user scrolls down to the last row while the server has reported more pages. Results
 * come back through showQuizCatalogPage, which replaces the list for page 1 and appends otherwise.
 * Errors and messages show as empty text only when no rows are listed. currentPage, totalPages and
 * loading hold the paging state that the scroll listener and these callbacks share.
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
import com.sollador.cloud.responsemodel.quiz.SolladorQuizApiDataResponse;
import com.sollador.enterprise.ui.activity.quiz.QuizAnswerDetailActivity;
import com.sollador.yesudas.R;

import java.util.ArrayList;

import app.common.helper.FragmentHelper;
import app.exam.quiz.QuizCatalogView;
import app.exam.quiz.QuizPresenter;
import app.student.progress.BaseFragment;
import app.ui.adapter.QuizResultAdapter2;

/**
 * The questions of one attempted exam with the student's marks; a tap opens the question with
 * its answers.
 */
public final class QuizResultDetailFragment extends BaseFragment implements QuizCatalogView,
        FragmentHelper.ItemClickListener {

    /**
     * The adapter holds this same list, so it is only cleared or appended to, followed by
     * notifyDataSetChanged.
     */
    private final ArrayList<SolladorQuizApiDataResponse> questions = new ArrayList<>();

    private QuizPresenter presenter;

    private QuizResultAdapter2 adapter;

    private LinearLayoutManager layoutManager;

    private SolladorQuiz quiz;

    /**
     * The page last received, as reported by the server, not the page last requested.
     */
    private int currentPage = 1;

    /**
     * Zero until the first answer, so the scroll check cannot ask for more before page 1 has
     * arrived.
     */
    private int totalPages = 0;

    /**
     * Set by every request; cleared here only by showCatalogError and onRetry.
     */
    private boolean loading;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_quiz_result, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        quiz = getArguments() != null ? getArguments().getParcelable("BUNDLE_QUIZ_RESPONCE") : null;
        presenter = new QuizPresenter(requireContext());
        adapter = new QuizResultAdapter2();
        adapter.context = getContext();
        adapter.responses = questions;
        adapter.listener = this;
        layoutManager = new LinearLayoutManager(getActivity());
        RecyclerView recyclerView = view.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The next page is asked for once the last row shows and more pages remain.
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() == questions.size() - 1
                        && totalPages > currentPage && !loading) {
                    loadPage(currentPage + 1);
                }
            }
        });
        loadPage(1);
    }

    private void loadPage(int page) {
        loading = true;
        // Without a quiz in the arguments a null record id is sent.
        presenter.showQuizQuestions(this, quiz != null ? quiz.getQuizRecordId() : null, page);
    }

    @Override
    public void onRefresh() {
        loadPage(1);
    }

    @Override
    public void showQuizCatalogPage(ArrayList<SolladorQuizApiDataResponse> quizList, int currentPage,
                                    int pageCount) {
        if (!isAdded()) {
            return;
        }
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
        // Page 1 or lower replaces the rows, which is how a refresh drops stale ones; higher pages
        // are appended.
        if (currentPage <= 1) {
            questions.clear();
        }
        questions.addAll(quizList);
        // The parameter shadows the field, so this. is needed for the stored value to change.
        this.currentPage = currentPage;
        this.totalPages = pageCount;
        adapter.notifyDataSetChanged();
        showEmpty(questions.isEmpty() ? getString(R.string.no_exams_results) : null);
    }

    @Override
    public void showCatalog(ArrayList<SolladorQuiz> quizList, int stdId, int subId) {
    }

    @Override
    public void showCatalogError(String errorMessage) {
        loading = false;
        // The message is shown only when nothing is listed, so a failure on a later page keeps the
        // rows already shown.
        if (isAdded() && questions.isEmpty()) {
            showEmpty(errorMessage);
        }
    }

    @Override
    public void showCatalogMessage(String message) {
        // Messages go down the error path and appear in the same empty text.
        showCatalogError(message);
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // The flag is cleared after the base retry so that scrolling can request pages again.
        loading = false;
    }

    /**
     * null hides the empty text; any other value shows it with that message.
     */
    private void showEmpty(String message) {
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
        // requireView throws if the view is already gone, so this runs only while the view exists.
        TextView tvEmpty = requireView().findViewById(R.id.tvEmpty);
        tvEmpty.setVisibility(message != null ? View.VISIBLE : View.GONE);
        if (message != null) {
            tvEmpty.setText(message);
        }
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        Intent intent = new Intent(getActivity(), QuizAnswerDetailActivity.class);
        intent.putParcelableArrayListExtra("BUNDLE_QUIZ_RESPONCE", questions);
        // As in the exam list, the whole list and the position as a string are sent, so the detail
        // screen can move between questions.
        intent.putExtra("BUNDLE_POSITION", String.valueOf(position));
        startActivity(intent);
    }
}
