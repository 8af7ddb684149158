package app.chat.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sollador.yesudas.R;

/**
 * Shows the fragment's scroll-to-newest button while newer messages lie below the visible part
 * of the list, and hides it once the list is at its end.
 */
public final class ScrollVisibilityListener extends RecyclerView.OnScrollListener {
    public final ChatMessageFragment fragment;

    public ScrollVisibilityListener(ChatMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The button is looked up on every scroll event. Without the view, scrolling changes
        // nothing.
        View ivScroll = fragment.findCachedViewById(R.id.ivScroll);
        if (ivScroll != null) {
            // Direction 1 asks whether the list can still move down, toward the newest messages.
            ivScroll.setVisibility(recyclerView.canScrollVertically(1) ? View.VISIBLE : View.GONE);
        }
    }
}
