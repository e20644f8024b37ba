package app.model.payload;

import java.util.List;

import itemlist.ListItem;

/**
 * 列表项载体
 */
public class PhotoListPayload extends ValueHolder {
    public List<ListItem> items;

    /**
     * The list is kept, not copied, so later caller changes show here.
     */
    public PhotoListPayload(List<ListItem> items) {
        this.items = items;
    }
}
