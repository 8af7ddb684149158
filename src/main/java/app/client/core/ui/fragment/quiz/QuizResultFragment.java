/*
 * Lists the student's exam results in pages and opens a result's detail screen on tap. The
 * presenter fetches page 1 when the view is made and on refresh. Each reply arrives in
 * showCatalog, which replaces the list for page 1 or appends later pages, records the page
 * counters and redraws. A scroll listener asks for the next page when the last row is on screen;
 * currentPage, totalPages and loading are the state it shares with showCatalog and the error
 * paths. Errors and messages go through showCatalogError, which fills the empty-state text only
 * while no rows are shown.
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
import com.sollador.enterprise.ui.activity.quiz.QuizResultDetailActivity;
import com.sollador.yesudas.R;

import java.util.ArrayList;

import app.common.helper.FragmentHelper;
import app.exam.quiz.QuizCatalogView;
import app.exam.quiz.QuizPresenter;
import app.student.progress.BaseFragment;
import app.ui.adapter.QuizResultAdapter;

/**
 * The exams the student has attempted, page by page; a tap opens that exam's answers.
 */
public final class QuizResultFragment extends BaseFragment implements QuizCatalogView,
        FragmentHelper.ItemClickListener {

    /**
     * The adapter is given this same list object, so changes made here appear once the adapter is
     * notified.
     */
    private final ArrayList<SolladorQuiz> quizzes = new ArrayList<>();

    private QuizPresenter presenter;

    private QuizResultAdapter adapter;

    private LinearLayoutManager layoutManager;

    /**
     * Page number of the last reply, starting at 1; totalPages stays 0 until a reply arrives, so
     * no further page is asked for before then.
     */
    private int currentPage = 1;

    private int totalPages = 0;

    /**
     * Set when a next-page request is sent, so further scrolling does not send the same request
     * again.
     */
    private boolean loading = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_quiz_result, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new QuizPresenter(requireContext());
        adapter = new QuizResultAdapter();
        adapter.quizzes = quizzes;
        adapter.clickListener = this;
        layoutManager = new LinearLayoutManager(getActivity());
        RecyclerView recyclerView = view.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The next page is asked for once the last row shows and more pages remain.
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() == quizzes.size() - 1
                        && totalPages > currentPage && !loading) {
                    loading = true;
                    // Example: with 20 rows, last visible index 19, currentPage 1 and totalPages
                    // 3, page 2 is requested here.
                    presenter.showQuizResult(QuizResultFragment.this, currentPage + 1);
                }
            }
        });
        presenter.showQuizResult(this, 1);
    }

    @Override
    public void onRefresh() {
        presenter.showQuizResult(this, 1);
    }

    @Override
    public void showCatalog(ArrayList<SolladorQuiz> quizList, int currentPage, int pageCount) {
        // Replies that arrive after the fragment is detached are dropped, since getString and
        // requireView need it attached.
        if (!isAdded()) {
            return;
        }
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
        // A reply for page 1, as from the first load or a refresh, replaces the rows; later pages
        // are appended.
        if (currentPage <= 1) {
            quizzes.clear();
        }
        quizzes.addAll(quizList);
        this.currentPage = currentPage;
        this.totalPages = pageCount;
        adapter.notifyDataSetChanged();
        showEmpty(quizzes.isEmpty() ? getString(R.string.no_exams_results) : null);
    }

    @Override
    public void showCatalogError(String errorMessage) {
        loading = false;
        // When rows are already shown they stay, and the message is not displayed.
        if (isAdded() && quizzes.isEmpty()) {
            showEmpty(errorMessage);
        }
    }

    @Override
    public void showCatalogMessage(String message) {
        showCatalogError(message);
    }

    @Override
    public void onRetry() {
        super.onRetry();
        loading = false;
    }

    @Override
    public void showQuizCatalogPage(ArrayList<SolladorQuizApiDataResponse> quizList, int startPage,
                                    int originalAdCount) {
    }

    private void showEmpty(String message) {
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
        TextView tvEmpty = requireView().findViewById(R.id.tvEmpty);
        tvEmpty.setVisibility(message != null ? View.VISIBLE : View.GONE);
        if (message != null) {
            tvEmpty.setText(message);
        }
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        if (item instanceof SolladorQuiz) {
            Intent intent = new Intent(getActivity(), QuizResultDetailActivity.class);
            intent.putExtra("BUNDLE_QUIZ_RESPONCE", (SolladorQuiz) item);
            startActivity(intent);
        }
    }
}
