/*
 * Chat screen with the stored trainer. When a teacher id is saved, it opens the chat through a
 * ChatContract presenter and starts a 10-second poll on a Handler; otherwise it shows the empty
 * label. The presenter reports back through the ChatListView callbacks, which attach the adapter,
 * scroll to the newest message or toggle the empty label. Send and scroll-down clicks route
 * through onClick. Views are looked up through an id cache, which is cleared with the view, and
 * the poll is cancelled in onDestroyView and onDestroy.
 */
package app.chat.message;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.messages.ChatListView;
import app.chat.messages.ChatMessagePresenter;
import app.chat.messages.ChatContract;
import app.prefs.SharedPrefsStore;
import app.ui.adapter.ChatView;
import app.student.progress.BaseFragment;
import app.network.ToastUtil;

import com.sollador.yesudas.R;

import java.util.HashMap;
import java.util.Objects;

public final class ChatMessageFragment extends BaseFragment implements ChatListView {

    /**
     * Polls for new messages every 10 seconds while polling is true; clearing the flag stops the
     * next reschedule, and onDestroy also removes any pending post.
     */
    public final Runnable pollRunnable = new Runnable() {
        @Override
        public final void run() {
            // Messages are loaded on every tick; only the rescheduling depends on polling.
            presenter.loadMessages(trainerId, ChatMessageFragment.this);
            if (polling) {
                polling = true;
                // 10000 ms, so one reload every 10 seconds until polling is cleared or the
                // callback is removed.
                handler.postDelayed(pollRunnable, 10000L);
            }
        }
    };
    /**
     * The no-argument Handler posts to the Looper of the thread that constructs the fragment, so
     * the poll runs on that thread.
     */
    public final Handler handler = new Handler();
    public boolean polling;
    public ChatView chatAdapterMessage;
    public String trainerId;
    public ChatContract presenter;
    /**
     * Raw map from boxed view id to View, created on first lookup.
     */
    public HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chat_message, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        chatAdapterMessage = new ChatView();
        presenter = new ChatMessagePresenter(getContext(), this, chatAdapterMessage);
        RecyclerView rvRecycler = (RecyclerView) findCachedViewById(R.id.rvRecycler);
        rvRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvRecycler.setItemAnimator(new DefaultItemAnimator());

        setHasOptionsMenu(true);
        findCachedViewById(R.id.btnSent).setOnClickListener(this);
        findCachedViewById(R.id.ivScroll).setOnClickListener(this);
        rvRecycler.addOnScrollListener(new ScrollVisibilityListener(this));
        setActivityTitle(R.color.light_maroon);
        trainerId = new SharedPrefsStore(getContext()).getStoredTeacherId();
        if (trainerId != null) {
            // The first poll comes 10 seconds later; initChat supplies the initial content right
            // away.
            polling = true;
            handler.postDelayed(pollRunnable, 10000L);
            presenter.initChat(trainerId);
        } else {
            findCachedViewById(R.id.tvEmpty).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Compares view references; a lookup made after the view is gone returns null and matches
        // nothing.
        if (Objects.equals(view, findCachedViewById(R.id.ivScroll))) {
            // Scrolls to the last message, then hides the scroll button that triggered it.
            onMessagesPosted();
            findCachedViewById(R.id.ivScroll).setVisibility(View.GONE);
        } else if (Objects.equals(view, findCachedViewById(R.id.btnSent))) {
            hideKeyboard();
            EditText etSent = (EditText) findCachedViewById(R.id.etSent);
            // An empty field is rejected with a toast before any text is read or sent.
            if (TextUtils.isEmpty(etSent.getText())) {
                ToastUtil.showToast(getContext(), getString(R.string.enter_message));
                return;
            }
            String message = etSent.getText().toString();
            String trainerId = this.trainerId;
            if (trainerId != null) {
                presenter.sendMessage(message, trainerId, this);
                // The field is cleared right after handing the message to the presenter, whatever
                // the send's later outcome.
                etSent.setText(null);
            } else {
                ToastUtil.showToast(getContext(), getString(R.string.error_no_trainer));
            }
        }
    }

    @Override
    public void onMessagesPosted() {
        RecyclerView rvRecycler = (RecyclerView) findCachedViewById(R.id.rvRecycler);
        // Jumps to the last index; with 5 items that is position 4.
        rvRecycler.scrollToPosition(rvRecycler.getAdapter().getItemCount() - 1);
    }

    @Override
    public void showNoMessages() {
        RecyclerView rvRecycler = (RecyclerView) findCachedViewById(R.id.rvRecycler);
        rvRecycler.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        ((RecyclerView) findCachedViewById(R.id.rvRecycler)).setAdapter(adapter);
        // Once an adapter is attached the empty label is hidden and the list is moved to the
        // newest message.
        findCachedViewById(R.id.tvEmpty).setVisibility(View.GONE);
        onMessagesPosted();
    }

    @Override
    public void refreshView() {
        ToastUtil.showToast(getContext(), getString(R.string.error_something_went_wrong));
    }

    @Override
    public void hideProgress() {
        // Shows the empty label; there is no progress view to hide here.
        findCachedViewById(R.id.tvEmpty).setVisibility(View.VISIBLE);
    }

    @Override
    public boolean hasMessages() {
        RecyclerView rvRecycler = (RecyclerView) findCachedViewById(R.id.rvRecycler);
        // True only while no adapter is attached, that is, before setAdapter has run.
        return rvRecycler.getAdapter() == null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter's database and stops the poll so no tick runs after the fragment
        // is destroyed.
        presenter.releaseDatabase();
        polling = false;
        handler.removeCallbacks(pollRunnable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The poll is stopped with the view; onViewCreated starts it again for a new view.
        polling = false;
        handler.removeCallbacks(pollRunnable);
        // Clearing drops references to the destroyed view hierarchy, so the next view's lookups
        // search afresh instead of returning stale views.
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    // Looks up views by id once and caches them until the cache is cleared.
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        // The int id is autoboxed to an Integer key.
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            // Before the view exists, or after it is gone, null is returned and nothing is cached.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // A null result from findViewById is stored too, but the next get still returns null,
            // so that id is searched again.
            viewCache.put(id, view);
        }
        return view;
    }
}
