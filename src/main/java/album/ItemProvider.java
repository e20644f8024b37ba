/*
 * Looks up an ItemView for a position and a media item, or returns null when there is none.
 */
package album;

import media.ItemView;
import media.MediaItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ItemProvider {
    @Nullable
    ItemView getItemAt(int i, @NotNull MediaItem mediaItem);
}
