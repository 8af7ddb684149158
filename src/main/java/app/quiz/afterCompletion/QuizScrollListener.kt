package app.quiz.afterCompletion

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Loads the next page of exams when the list is scrolled down to its last row and more pages
 * remain.
 */
class QuizScrollListener(private val fragment: QuizListFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        if (dy > 0 && visibleItemCount + firstVisibleItemPosition == totalItemCount
            && fragment.totalPages > fragment.currentPage
        ) {
            fragment.loadQuizzes(fragment.currentPage + 1)
        }
    }
}
