package app.base2;

/**
 * What a tag's share cover shows: its title, its caption, and the background drawable.
 */
public class TagCoverInfo {
    public String title;
    public String url;
    public int type;
}
