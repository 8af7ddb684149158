/*
 * Shows one message thread and lets the user send new messages to its receiver. onViewCreated
 * reads the receiver from the arguments and binds the views. It then asks a ChatPresenter for page
 * 1, with this fragment as the view callback. Pull-to-refresh repeats that request, and
 * scrollListener asks for later pages while currentPage is below totalPages. Sending builds a
 * ThreadParams, posts it through the cloud messages service and hands the response to
 * ChatActionCallback. The messages list decides both the empty-state text and which loading
 * indicator showPleaseWait uses.
 */
package app.messages.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollador.cloud.SolladorCloudClient;
import com.sollador.enterprise.presenter.message.SolladorCloudMessagesManager;
import com.sollador.yesudas.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.chat.ChatActionCallback;
import app.chat.ChatContract;
import app.chat.ChatPresenter;
import app.student.progress.BaseFragment;
import app.ui.adapter.ChatAdapter;

import app.util.model.ChatMessage;
import app.util.model.ThreadParams;

import java.util.List;

public class MessagesFragment extends BaseFragment implements ChatContract.ChatView, View.OnClickListener {
    public static final int FIRST_PAGE_INDEX = 0;
    /**
     * currentPage and totalPages gate paging in scrollListener: a further page is requested only
     * while totalPages is greater than currentPage.
     */
    public int currentPage;
    public int totalPages;
    /**
     * Null until filled; updateEmptyState and showPleaseWait treat null the same as an empty list.
     */
    public List<ChatMessage> messages;
    public RecyclerView messagesList;
    public EditText messageInput;
    public ChatContract presenter;
    public ChatAdapter listAdapter;
    public String teacherId;
    public LinearLayoutManager layoutManager;
    public LayoutAnimationController layoutAnimation;
    public int animationResId;
    public ImageView backButton;
    public TextView teacherNameView;
    public String teacherName;
    public ThreadParams selectedStudent;
    public FloatingActionButton sendButton;
    public TextView errorView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_messages, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The teacher id from the arguments is the receiver unless a student ThreadParams is also
        // passed, in which case its receiverId replaces it below.
        teacherId = getArguments().getString("INTENT_SELECTED_TEACHER_ID");
        teacherName = getArguments().getString("INTENT_SELECTED_TEACHER_NAME");
        animationResId = R.anim.layout_animation_fall_down;
        layoutAnimation = AnimationUtils.loadLayoutAnimation(getActivity(), animationResId);
        errorView = getView().findViewById(R.id.tv_error);
        messagesList = getView().findViewById(R.id.rv_list);
        messageInput = getView().findViewById(R.id.et_msg);
        backButton = getView().findViewById(R.id.ivBack);
        teacherNameView = getView().findViewById(R.id.tvTeacher);
        swipeRefresh = getView().findViewById(R.id.srl_main);
        sendButton = getView().findViewById(R.id.fab_send);
        sendButton.setVisibility(View.VISIBLE);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary, R.color.colorPrimary);
        if (getArguments().getParcelable("student") != null) {
            selectedStudent = getArguments().getParcelable("student");
        }
        if (selectedStudent != null) {
            teacherId = selectedStudent.receiverId;
        }
        presenter = new ChatPresenter(getActivity());
        // Orientation 1 is LinearLayoutManager.VERTICAL, and reverseLayout false keeps item 0 at
        // the top.
        layoutManager = new LinearLayoutManager(getActivity(), 1, false);
        backButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        swipeRefresh.setOnRefreshListener(this);
        // Runs before any load, while messages is still null, so the no-messages text shows until
        // data arrives.
        updateEmptyState();
        ((ChatPresenter) presenter).loadMessages(teacherId, this, 1);
        setActivityTitle(R.color.colorPrimary);
        teacherNameView.setText(teacherName);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.fab_send) {
            String msg = messageInput.getText().toString();
            // The trim check rejects input made only of whitespace, such as three spaces, which
            // TextUtils.isEmpty alone would accept.
            if (TextUtils.isEmpty(msg) || TextUtils.isEmpty(msg.trim())) {
                messageInput.setError(getString(R.string.err_invalidMsg));
                return;
            }
            ThreadParams chatMessage = new ThreadParams();
            chatMessage.message = msg.trim();
            chatMessage.receiverId = teacherId;

            ChatPresenter chatPresenter = (ChatPresenter) presenter;
            // Without a network nothing is posted and the typed text stays in the input.
            if (chatPresenter.isNetworkAvailable(this)) {
                // The client is built with the presenter's access token; ChatActionCallback
                // receives the presenter, this view and the sent message to handle the response.
                SolladorCloudClient.getClient(chatPresenter.getAccessToken()).create(SolladorCloudMessagesManager.class)
                        .postMessage(chatMessage)
                        .enqueue(new ChatActionCallback(chatPresenter, this, chatMessage));
                hideLoading();
            }
        } else if (view.getId() == R.id.ivBack) {
            getActivity().onBackPressed();
        }
    }

    public final void updateEmptyState() {
        errorView.setVisibility(View.GONE);
        // size() <= 0 covers an empty list, so the else branch always has at least one message and
        // its inner size check always holds.
        if (messages == null || messages.size() <= 0) {
            errorView.setVisibility(View.VISIBLE);
            errorView.setText(getString(R.string.err_noMsgs));
        } else {
            if (messages.size() > 0) {
                // Scrolls to the last index, for example position 4 when there are five messages.
                messagesList.smoothScrollToPosition(messages.size() - 1);
            }


        }
    }

    @Override
    public void showPleaseWait() {
        // With messages already on screen the swipe indicator shows; otherwise that indicator is
        // cleared and the base wait UI is used instead.
        if (messages != null && messages.size() > 0) {
            swipeRefresh.setRefreshing(true);
        } else {
            swipeRefresh.setRefreshing(false);
            super.showPleaseWait();
        }
    }

    public void hideLoading() {
        super.showPleaseWait();
    }

    /**
     * Reloads page 1 for the current teacherId.
     */
    @Override
    public void onRefresh() {
        ((ChatPresenter) presenter).loadMessages(teacherId, this, 1);
    }

    // Requests the next page once the list is scrolled back up to its top.
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            int lastCompletelyVisibleItemPosition = layoutManager.getChildCount();
            int lastVisibleItemPosition = layoutManager.getItemCount();
            // dy <= 0 means an upward scroll or none, so downward scrolls never load more.
            if (dy <= 0) {

                // Fires when item 1 is the first visible row; for example, currentPage 1 and
                // totalPages 3 request page 2.
                if (firstVisibleItemPosition == 1 && totalPages > currentPage) {
                    ((ChatPresenter) presenter).loadMessages(teacherId, MessagesFragment.this, currentPage + 1);
                }
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

        }
    };

}
