/*
 * Callbacks for changes to a media list: an item changed or inserted at an index, the whole list
 * replaced, or an item moved between positions.
 */
package app.album.preview;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import media.MediaItem;

public interface MediaListListener {
    void onItemChanged(@NotNull MediaItem mediaItem);

    void onItemInserted(@NotNull MediaItem mediaItem, int index);

    void onListReplaced(@Nullable List<MediaItem> list);

    void onPositionChanged(int fromPosition, int toPosition);
}
