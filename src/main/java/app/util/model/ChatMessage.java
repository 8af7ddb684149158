package app.util.model;

import com.google.gson.annotations.SerializedName;

/**
 * One message of a teacher thread. titleID 26 marks the student's own messages; description is
 * the text and html the date text shown under it.
 */
public class ChatMessage {

    /**
     * An int, so a message without this field gets 0 and is never treated as the student's own.
     */
    public int titleID;

    @SerializedName("message")
    public String description;

    public String html;

    /**
     * Empty rather than null when the server sends no update time, so sorting by it keeps the
     * server order.
     */
    public String updatedOn = "";

    @SerializedName("created")
    public String createdAt;

    /**
     * The no-arg constructor lets Gson run the field initializers, so updatedOn stays "" when the
     * key is absent.
     */
    public ChatMessage() {
    }
}
