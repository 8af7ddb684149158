/*
 * Shows a list of chat messages in a RecyclerView, with a right-aligned or left-aligned row layout
 * for each message. Each row's view type is the message's titleID, and onCreateViewHolder inflates
 * the right layout only when that value equals rightViewType. Both layouts bind into the same
 * ChatHolder, so they must share the tv_messages, tv_date and cl_main ids. Callers assign the
 * messages list directly, and this class sends no change notification.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sollador.yesudas.R;

import java.util.List;

import app.util.model.ChatMessage;

public class ChatAdapter extends BaseContentAdapter {

    public List<ChatMessage> messages;
    /**
     * View type that selects chat_item_right; every other titleID gets chat_item_left. For
     * example, a message whose titleID is 26 is drawn on the right.
     */
    public int rightViewType = 26;

    public ChatAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound until messages is assigned.
        return messages == null ? 0 : messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        return messages.get(position).titleID;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChatMessage message = messages.get(position);

        if (holder instanceof ChatHolder) {
            // A null entry hides the row. The other branch sets it back to VISIBLE, because a
            // recycled holder may still be GONE from an earlier bind.
            if (message == null) {
                ((ChatHolder) holder).container.setVisibility(View.GONE);
            } else {
                ((ChatHolder) holder).container.setVisibility(View.VISIBLE);
                ((ChatHolder) holder).messageText.setText(message.description);
                ((ChatHolder) holder).dateText.setText(message.html);
                ((ChatHolder) holder).container.setOnClickListener(new MessageClickListener(((ChatHolder) holder), message, position));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == rightViewType ? new ChatHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_right, parent, false)) :
                new ChatHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.chat_item_left, parent, false));
    }

    public class ChatHolder extends RecyclerView.ViewHolder {

        public TextView messageText;
        public TextView dateText;
        public ConstraintLayout container;

        public ChatHolder(View itemView) {
            super(itemView);

            messageText = itemView.findViewById(R.id.tv_messages);
            dateText = itemView.findViewById(R.id.tv_date);
            container = itemView.findViewById(R.id.cl_main);
        }

    }
}
