/*
 * Extends the preview controller with the state a preview screen reads: an observable (integer,
 * string) state pair, the selected items, the title, the start time, fullscreen and previewing
 * flags, and conditional listener cleanup.
 */
package app.album.preview;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import selection.SelectedItems;
import media.MediaItem;

import kotlin.Pair;

public interface PreviewViewModel extends MediaPreviewController {
    @NotNull
    MutableLiveData<Pair<Integer, String>> getStateLiveData();

    @NotNull
    SelectedItems<MediaItem> getSelectedList();

    long getStartTime();

    @Nullable
    String getTitle();

    boolean isFullscreen();

    boolean isPreviewing();

    void clearListenersIfNeeded();
}
