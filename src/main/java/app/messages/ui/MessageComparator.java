/*
 * Orders chat messages by calling compareTo on their createdAt fields; compare casts both
 * arguments to ChatMessage, so any other object throws ClassCastException.
 */
package app.messages.ui;

import java.util.Comparator;

import app.util.model.ChatMessage;

public final class MessageComparator implements Comparator {

    public static final MessageComparator INSTANCE = new MessageComparator();

    public MessageComparator() {
    }

    @Override
    public final int compare(Object left, Object right) {
        ChatMessage first = (ChatMessage) left;
        ChatMessage second = (ChatMessage) right;
        return first.createdAt.compareTo(second.createdAt);
    }
}
