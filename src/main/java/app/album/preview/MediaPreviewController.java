/*
 * Defines the controller behind the media preview: it holds the item list, looks items up by
 * index, selects and reorders items and launches the preview, with listener registration inherited
 * from ListenerRegistry. ControllerDefaults fills in omitted arguments from a bit mask and
 * forwards to AlbumAssetViewModel, which PreviewSelectionListener relies on.
 */
package app.album.preview;

import androidx.fragment.app.Fragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import options.PreviewCallback;
import options.PreviewConfig;
import media.MediaItem;
import app.album.viewmodel.AlbumAssetViewModel;

import kotlin.Pair;

public interface MediaPreviewController extends ListenerRegistry {
    boolean canSelect(@NotNull MediaItem mediaItem);

    boolean containsItem(@NotNull MediaItem mediaItem);

    /**
     * PreviewSelectionListener uses the first value of the returned pair as the position for
     * selectItem, and makes no selection when the result is null.
     */
    @Nullable
    Pair<Integer, MediaItem> findItemAt(int i);

    @Nullable
    List<MediaItem> getItems();

    boolean hasSelection();

    int indexOfItem(@Nullable MediaItem mediaItem);

    boolean isPositionValid(int i);

    boolean isSelected(@NotNull MediaItem mediaItem);

    /**
     * Declared to throw IllegalArgumentException, so callers must be ready for it.
     */
    void launchPreview(@NotNull Fragment fragment, int index, @Nullable List<? extends MediaItem> list, int source, @Nullable ShareViewInfo shareViewInfo, @Nullable PreviewCallback iSelectionChangedListener, @Nullable PreviewConfig previewHooks) throws IllegalArgumentException;

    void moveItem(int from, int to);

    void reset();

    boolean selectItem(@NotNull MediaItem mediaItem, int position, boolean notify);

    void setItems(@Nullable List<MediaItem> list);

    // Default-argument helpers: each set bit in the mask marks an omitted argument.
    public final class ControllerDefaults {

        /**
         * Mask bit 2 sets position to 0 and bit 4 sets notify to true; for example, mask 6 ignores both
         * passed values. The controller must be an AlbumAssetViewModel, otherwise the cast throws
         * ClassCastException.
         */
        public static boolean selectWithDefaults(MediaPreviewController mediaPreviewController, MediaItem mediaItem, int position, boolean notify, int mask, Object obj) {
            if ((mask & 2) != 0) {
                position = 0;
            }
            if ((mask & 4) != 0) {
                notify = true;
            }
            return ((AlbumAssetViewModel) mediaPreviewController).selectItem(mediaItem, position, notify);
        }

        public static void launchWithDefaults(MediaPreviewController mediaPreviewController, Fragment fragment, int index, List list, int source, ShareViewInfo shareViewInfo, PreviewCallback iSelectionChangedListener, PreviewConfig previewHooks, int mask, Object obj) throws IllegalArgumentException {
            // Example: mask 48 sets both shareViewInfo and the callback to null, while index,
            // list, source and previewHooks pass through unchanged; obj is ignored.
            if ((mask & 16) != 0) {
                shareViewInfo = null;
            }
            if ((mask & 32) != 0) {
                iSelectionChangedListener = null;
            }
            ((AlbumAssetViewModel) mediaPreviewController).launchPreview(fragment, index, list, source, shareViewInfo, iSelectionChangedListener, previewHooks);
        }
    }
}
