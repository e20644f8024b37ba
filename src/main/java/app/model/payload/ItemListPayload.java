/*
 * ValueHolder wrapping a list of PhotoEntity items in a final field, stored as passed in.
 */
package app.model.payload;

import java.util.List;

import app.model.PhotoEntity;

public class ItemListPayload extends ValueHolder {
    public final List<PhotoEntity> items;

    public ItemListPayload(List<PhotoEntity> items) {
        this.items = items;
    }
}
