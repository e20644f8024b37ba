package itemlist;

/**
 * One row of a list; data is the model the row shows.
 */
public class ListItem {
    public Object data;
}
