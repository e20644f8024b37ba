/*
 * Mutable holder for an item's URL, title and integer type.
 */
package app.base2;

public class ItemInfo {
    public String url;
    public String title;
    public int type;
}
