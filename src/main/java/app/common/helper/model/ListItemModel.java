package app.common.helper.model;

/**
 * One tile of a media option list: an id (the media kind), a title, an icon
 * and the number of items as text.
 */
public final class ListItemModel {

    public int id;
    public String title;
    /**
     * The constructor fills this from an int, so it starts non-null.
     */
    public Integer iconRes;
    public String count;

    public ListItemModel(int id, String title, int iconRes, String count) {
        this.id = id;
        this.title = title;
        this.iconRes = iconRes;
        this.count = count;
    }
}
