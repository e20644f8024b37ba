package reddot;

/**
 * A red-dot model type; the menu-dot Gson factory index names it only to find its package.
 */
public class RootType {
}
