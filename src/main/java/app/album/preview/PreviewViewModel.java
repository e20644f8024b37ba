package app.album.preview;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.album.data.BridgeConfigMapImpl;
import media.MediaItem;

import kotlin.Pair;

/**
 * Preview-side contract that adds a LiveData state pair, a media stream, a start time, a title and
 * display flags to the controller.
 */
public interface PreviewViewModel extends MediaPreviewController {
    @NotNull
    MutableLiveData<Pair<Integer, String>> getPreviewState();

    @NotNull
    BridgeConfigMapImpl<MediaItem> getMediaStream();

    long getStartTime();

    @Nullable
    String getTitle();

    boolean isFullscreen();

    boolean isPreviewing();
}
