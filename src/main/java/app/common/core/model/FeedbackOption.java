package app.common.core.model;

/**
 * One feedback category the student can pick: its id and the label shown for it.
 */
public class FeedbackOption {

    public final int id;
    /**
     * The label can change after construction, but the id cannot.
     */
    public String description;

    public FeedbackOption(int id, String description) {
        this.id = id;
        this.description = description;
    }

    public int getId() {
        return id;
    }
}
