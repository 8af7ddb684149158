package app.base.core.util.model;

/**
 * One media entry of a question's hint list; viewType picks the row (0 audio, 1 document,
 * 2 image, 3 video).
 */
public class QuizItem {

    /**
     * Boxed, so it can be null, and unboxing a null viewType throws.
     */
    public Integer viewType;

    public String mediaId;

    public String mediaType;

    public QuizItem(Integer viewType, String mediaId, String mediaType) {
        this.viewType = viewType;
        this.mediaId = mediaId;
        this.mediaType = mediaType;
    }
}
