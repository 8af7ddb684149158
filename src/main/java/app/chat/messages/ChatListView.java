/*
 * Callbacks the chat presenter drives: empty state, progress, attaching the adapter, post
 * confirmation, and a check for existing messages.
 */
package app.chat.messages;

import androidx.recyclerview.widget.RecyclerView;

import app.common.ResultListener;

public interface ChatListView extends ResultListener
{
  void showNoMessages();

  void hideProgress();

  void onMessagesPosted();

  void refreshView();

  void setAdapter(RecyclerView.Adapter<?> adapter);

  boolean hasMessages();
}
