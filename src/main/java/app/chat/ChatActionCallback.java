/*
 * Handles the server's reply to a chat action and updates the messages screen. The view passed in
 * is cast both to BaseFragment and to MessagesFragment, so it must be both. On a "success" status
 * it clears the input box and asks the presenter to reload page 1 of the chat for the fragment's
 * teacherId. Any other status shows the server's message in a toast. A transport failure shows the
 * throwable's localized message instead.
 */
package app.chat;

import android.view.View;

import com.sollador.cloud.SolladorCloudBaseResponse;
import com.lanmenex.model.SolladorError;

import app.messages.ui.MessagesFragment;
import app.network.ToastUtil;
import app.util.model.ThreadParams;
import app.student.progress.BaseFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatActionCallback implements Callback<SolladorCloudBaseResponse> {
    public final ChatPresenter presenter;
    public final ChatContract.ChatView view;
    public final ThreadParams message;

    public ChatActionCallback(ChatPresenter presenter, ChatContract.ChatView view, ThreadParams message) {
        this.presenter = presenter;
        this.view = view;
        this.message = message;
    }

    @Override
    public void onResponse(Call<SolladorCloudBaseResponse> call, Response<SolladorCloudBaseResponse> response) {
        ((BaseFragment) view).onRetry();
        // The body is read only when presenter.checkResponse accepts the response.
        if (presenter.checkResponse(response, view)) {
            SolladorCloudBaseResponse baseResponse = response.body();
            String status = baseResponse.info.getStatus();
            // The literal is on the left, so a null status is not an error; it takes the else
            // branch like any other non-success status.
            if ("success".equals(status)) {
                MessagesFragment fragment = (MessagesFragment) view;
                fragment.messageInput.setText(null);
                ChatContract chatPresenter = fragment.presenter;
                String threadId = fragment.teacherId;
                ((ChatPresenter) chatPresenter).loadMessages(threadId, fragment, 1);
                fragment.errorView.setVisibility(View.GONE);
                // The request in loadMessages is enqueued asynchronously, so this reset runs
                // first. It is later overwritten by the server's current page when that reply
                // arrives.
                fragment.currentPage = 0;
            } else {
                // The error object only carries the server message into the toast.
                SolladorError error = new SolladorError();
                error.setErrorMessage(baseResponse.info.getMessage());
                MessagesFragment fragment = (MessagesFragment) view;
                fragment.swipeRefresh.setRefreshing(false);
                ToastUtil.showToast(fragment.requireContext(), error.getErrorMessage());
            }

            if (view != null) {
                ((BaseFragment) view).onRetry();
            }
        }
    }

    @Override
    public void onFailure(Call<SolladorCloudBaseResponse> call, Throwable t) {
        SolladorError error = new SolladorError();
        error.setErrorMessage(t.getLocalizedMessage());
        // Unlike a rejected response, a failure toasts the throwable's own localized message.
        MessagesFragment fragment = (MessagesFragment) view;
        fragment.swipeRefresh.setRefreshing(false);
        ToastUtil.showToast(fragment.requireContext(), error.getErrorMessage());
    }

}
