package app.util.media;

/**
 * A file picked or recorded as an answer attachment: the path it is uploaded from (and the path
 * used when that upload fails), its upload type, its file name and the label shown in the list.
 */
public class Attachment {

    /**
     * Nothing here sets these fields; any of them may be null.
     */
    public String filePath;

    public String alternatePath;

    // sent as the upload's type
    public String name;

    public String fileName;

    public String title;
}
