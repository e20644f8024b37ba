package app.base2;

/**
 * Identifies an item by page id and position.
 */
public interface ItemIndexed {

    int getPageId();

    int getItemIndex();
}
