package app.item;

/**
 * Data of one item that a ViewCallback binds to its view.
 */
public class ItemData {
}
