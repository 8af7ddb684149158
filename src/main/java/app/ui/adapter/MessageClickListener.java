/*
 * Captures the ChatHolder, message and position that ChatAdapter supplies when it binds each
 * non-null message row.
 */
package app.ui.adapter;

import android.view.View;

import app.util.model.ChatMessage;

public class MessageClickListener implements View.OnClickListener {

    public final ChatAdapter.ChatHolder holder;

    /**
     * The message bound to the row. ChatAdapter builds this handler only for non-null messages.
     */
    public final ChatMessage item;

    public final int position;

    public MessageClickListener(
            final ChatAdapter.ChatHolder holder,
            final ChatMessage item,
            final int position) {

        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Clicking a message does nothing.
    }
}
