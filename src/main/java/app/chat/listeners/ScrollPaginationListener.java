/*
 * Pages a SubjectsFragment's list as the user scrolls down: reading the fragment's layout manager,
 * paging counters and loading flag, it asks the fragment's presenter for the next page once the
 * list nears its end and no load is in flight.
 */
package app.chat.listeners;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import app.session.topic.TopicView;

public final class ScrollPaginationListener extends RecyclerView.OnScrollListener {
    public final SubjectsFragment fragment;

    public ScrollPaginationListener(SubjectsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        int firstVisibleItemPosition = fragment.layoutManager.findFirstVisibleItemPosition();
        int visibleItemCount = fragment.layoutManager.getChildCount();
        int totalItemCount = fragment.layoutManager.getItemCount();

        //check if scrolling downward
        if (dy > 0) {
            // Exact match: with 20 items, first visible 15 and 4 visible, 15 + 4 = 19 fires while
            // the last item is still off screen; a jump past that point does not fire.
            if (visibleItemCount + firstVisibleItemPosition == totalItemCount - 1 && (fragment.totalPages > fragment.currentPage) && !fragment.isLoading) {
                Log.d("pagination", "calleddddddddddd");
                // Set before the request so the following scroll callbacks cannot issue the same
                // page again.
                fragment.isLoading = true;
                //load another page of items
                TopicView presenter = fragment.presenter;
                // With no presenter no page is requested.
                if (presenter != null) {
                    presenter.showTopic(fragment, fragment.currentPage + 1, fragment.modeId);
                }
            }
        }
    }
}
