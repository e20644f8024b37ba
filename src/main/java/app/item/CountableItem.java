/*
 * An Item that also exposes minimum and maximum count bounds.
 */
package app.item;

public interface CountableItem extends Item {
    int getMaxCount();

    int getMinCount();
}
