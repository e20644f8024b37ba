package app.album.filter;

import java.io.Serializable;
import java.util.List;

import media.MediaItem;

/**
 * One rule of the album's media filter. Each check answers 0 when the item passes, else a reason
 * code; nonselectableAlert is the text shown for the last refusal.
 */
public interface FileManagerDelegateImpl extends Serializable {
    int isClickable(MediaItem mediaItem);

    int isDisplay(MediaItem mediaItem);

    int isSelectable(MediaItem mediaItem, List<? extends MediaItem> selected);

    String nonselectableAlert();
}
