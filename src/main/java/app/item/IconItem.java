/*
 * Adds an optional badge and icon URL, plus layout type, order and span size, to Item.
 */
package app.item;

import org.jetbrains.annotations.Nullable;

public interface IconItem extends Item {
    @Nullable
    LiveBindable getBadge();

    @Nullable
    String getIconUrl();

    int getLayoutType();

    int getOrder();

    int getSpanSize();
}
