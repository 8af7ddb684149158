/*
 * Loads one page of chat messages for a thread and renders it into a MessagesFragment. The method
 * checks the network and builds a client from the access token. It then enqueues the request and
 * shows the please-wait state right after enqueuing. On an accepted reply the data is rebuilt as
 * ChatMessage objects and sorted. The page is then appended to the fragment's list or replaces it
 * with a new adapter. Rejected replies and failures both show the same fixed toast.
 */
package app.chat;

import android.content.Context;
import android.view.View;

import com.sollador.cloud.SolladorCloudBaseResponse;
import com.sollador.cloud.SolladorCloudClient;
import com.sollador.enterprise.presenter.message.SolladorCloudMessagesManager;
import com.lanmenex.model.SolladorError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.messages.ui.MessageComparator;
import app.messages.ui.MessagesFragment;
import app.network.ToastUtil;
import app.util.model.ChatMessage;
import app.session.AppSession;
import app.student.progress.BaseFragment;
import app.ui.adapter.ChatAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatPresenter extends AppSession implements ChatContract {
    public ChatPresenter(Context context) {
        super(context);
    }

    /**
     * pageIndex is only sent with the request. The append-or-replace choice below uses the current
     * page the server reports.
     */
    public void loadMessages(String threadId, final ChatView view, int pageIndex) {
        // With no network the method returns before any request, so the please-wait state is not
        // shown.
        if (!isNetworkAvailable(view)) {
            return;
        }

        String accessToken = getAccessToken();
        getContentAppId();
        getUserId();
        SolladorCloudMessagesManager service = SolladorCloudClient.getClient(accessToken).create(SolladorCloudMessagesManager.class);

        Call<SolladorCloudBaseResponse<List<ChatMessage>>> call = service.getChatMessages(threadId, pageIndex);
        call.enqueue(new Callback<SolladorCloudBaseResponse<List<ChatMessage>>>() {
            @Override
            public void onResponse(Call<SolladorCloudBaseResponse<List<ChatMessage>>> call, Response<SolladorCloudBaseResponse<List<ChatMessage>>> response) {
                ((BaseFragment) view).onRetry();
                if (checkResponse(response, view)) {
                    SolladorCloudBaseResponse<List<ChatMessage>> baseResponse = response.body();
                    // The anonymous TypeToken subclass keeps the generic type
                    // ArrayList<ChatMessage> at runtime so that Gson can build typed elements.
                    Type listType = new TypeToken<ArrayList<ChatMessage>>() {
                    }.getType();
                    int totalPageCount = baseResponse.info.getPageCount();
                    int currentPage = baseResponse.info.getCurrentPage();

                    // data is serialized and parsed back, so whatever runtime form it has is
                    // rebuilt as ChatMessage objects.
                    String json = new Gson().toJson(baseResponse.data);
                    List<ChatMessage> messages = new Gson().fromJson(json, listType);
                    // When data is null, Gson reads "null" back as a null list. An empty list
                    // stands in so that the sort and addAll below still work.
                    if (messages == null)
                        messages = new ArrayList<>();
                    if (messages != null)
                        Collections.sort(messages, new Comparator<ChatMessage>() {
                            // Orders messages by updatedOn as text, ignoring case. The later sort
                            // with MessageComparator sets the final order. Because
                            // Collections.sort is stable, messages that tie under
                            // MessageComparator keep this updatedOn order.
                            public int compare(ChatMessage chat1, ChatMessage chat2) {
                                return chat1.updatedOn.compareToIgnoreCase(chat2.updatedOn);
                            }
                        });

                    MessagesFragment fragment = (MessagesFragment) view;
                    MessageComparator comparator = MessageComparator.INSTANCE;
                    // Page count and current page come from the server info and are kept on the
                    // fragment for paging.
                    fragment.totalPages = totalPageCount;
                    fragment.currentPage = currentPage;
                    // Later pages are appended to the list; the first page gets a new adapter
                    if (currentPage > 1) {
                        // The whole list is re-sorted after each append, so the order holds no
                        // matter which page arrives.
                        fragment.messages.addAll(messages);
                        Collections.sort(fragment.messages, comparator);
                        ChatAdapter adapter = fragment.listAdapter;
                        // Without an adapter from an earlier first page, the appended messages are
                        // stored but not displayed.
                        if (adapter != null) {
                            adapter.messages = fragment.messages;
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // The new empty list is replaced at once by the parsed list. The fragment
                        // and the adapter then share that same list object, so later appends
                        // change what the adapter holds.
                        fragment.messages = new ArrayList<>();
                        fragment.messages = messages;
                        Collections.sort(messages, comparator);
                        fragment.listAdapter = new ChatAdapter(fragment.requireContext());
                        fragment.messagesList.setLayoutManager(fragment.layoutManager);
                        ChatAdapter adapter = fragment.listAdapter;
                        adapter.messages = fragment.messages;
                        adapter.notifyDataSetChanged();
                        fragment.messagesList.setAdapter(fragment.listAdapter);
                        fragment.messagesList.setLayoutAnimation(fragment.layoutAnimation);
                        fragment.messagesList.addOnScrollListener(fragment.scrollListener);
                    }
                    // Both the first page and appended pages show the list, update the no-messages
                    // text, scroll to the bottom and stop the refresh spinner.
                    fragment.messagesList.setVisibility(View.VISIBLE);
                    fragment.updateEmptyState();
                    fragment.swipeRefresh.setRefreshing(false);
                    ((BaseFragment) view).onRetry();
                } else {
                    // A response rejected by checkResponse shows a fixed message, not the server's
                    // text.
                    SolladorError error = new SolladorError();
                    error.setErrorMessage("Something went wrong..!");
                    MessagesFragment fragment = (MessagesFragment) view;
                    fragment.onRetry();
                    fragment.swipeRefresh.setRefreshing(false);
                    ToastUtil.showToast(fragment.requireContext(), error.getErrorMessage());
                }
            }

            // A transport failure is handled the same way as a rejected response.
            @Override
            public void onFailure(Call<SolladorCloudBaseResponse<List<ChatMessage>>> call, Throwable t) {
                SolladorError error = new SolladorError();
                error.setErrorMessage("Something went wrong..!");
                MessagesFragment fragment = (MessagesFragment) view;
                fragment.onRetry();
                fragment.swipeRefresh.setRefreshing(false);
                ToastUtil.showToast(fragment.requireContext(), error.getErrorMessage());
            }
        });

        ((MessagesFragment) view).showPleaseWait();
    }
}
