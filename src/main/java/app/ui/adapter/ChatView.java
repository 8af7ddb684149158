/*
 * Holds a chat message list and an adapter that draws each message as a sent or received bubble.
 * The adapter reads the outer messages field on every call, so replacing that list changes what is
 * shown on the next refresh. Each message's owner value serves as its view type, and both layouts
 * bind the text and the date the same way.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sollador.yesudas.R;
import com.lanmenex.model.SolladorChatMessage;

import java.util.List;

public final class ChatView {

    public final class ChatMessagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            List<SolladorChatMessage> messages;
            // Type 26 is the sent layout. The cast only picks the holder class, since both
            // branches bind the same two text views.
            if (getItemViewType(position) == 26) {
                SentMessageViewHolder holder = (SentMessageViewHolder) viewHolder;
                messages = ChatView.this.messages;
                if (messages == null) {
                    return;
                }
            } else {
                ReceivedMessageViewHolder holder = (ReceivedMessageViewHolder) viewHolder;
                messages = ChatView.this.messages;
                if (messages == null) {
                    return;
                }
            }
            // Both chat_item_right and chat_item_left must contain tv_messages and tv_date, which
            // are looked up on every bind.
            SolladorChatMessage chatItem = messages.get(position);
            ((TextView) viewHolder.itemView.findViewById(R.id.tv_messages)).setText(chatItem.getMessage());
            ((TextView) viewHolder.itemView.findViewById(R.id.tv_date)).setText(chatItem.getCreated());
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // An owner of 26 gets chat_item_right, and any other owner value gets chat_item_left.
            if (viewType == 26) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_right, parent, false);
                SentMessageViewHolder holder = new SentMessageViewHolder(view);

                return holder;
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_left, parent, false);
                ReceivedMessageViewHolder holder = new ReceivedMessageViewHolder(view);

                return holder;
            }
        }

        @Override
        public int getItemCount() {
            // The Integer is unboxed on return; a null message list gives 0.
            Integer count = messages != null ? messages.size() : 0;
            return count;
        }

        @Override
        public int getItemViewType(int position) {
            // The owner number is returned unchanged as the view type. For example, a message with
            // owner 26 becomes type 26.
            SolladorChatMessage message = messages != null ? messages.get(position) : null;
            Integer owner = message != null ? message.getOwner() : null;
            return owner;
        }

        public final class SentMessageViewHolder extends RecyclerView.ViewHolder {
            public SentMessageViewHolder(View itemView) {
                super(itemView);
            }
        }

        public final class ReceivedMessageViewHolder extends RecyclerView.ViewHolder {
            public ReceivedMessageViewHolder(View itemView) {
                super(itemView);
            }
        }
    }

    /**
     * The adapter is an inner class, so it reads messages from this enclosing object.
     */
    public ChatMessagesAdapter adapter;
    public List<SolladorChatMessage> messages;
}
