/*
 * Event callbacks from the album view, extending BaseEventListener. They cover refresh and loading
 * changes, permission results, selection changes and item clicks, confirming a selection, and
 * finishing with the chosen items. AlbumListenerHelper offers static versions of several of these
 * that take the listener as the first argument.
 */
package album;

import androidx.annotation.NonNull;

import android.app.Activity;

import java.util.List;

import event.BaseEventListener;
import media.AlbumData;
import media.MediaItem;

public interface AlbumViewListener extends BaseEventListener {

    void onBackPressed();

    void onRefresh();

    void onLoadingStateChanged(boolean isLoading, boolean hasData);

    void onPermissionResult(boolean granted);

    boolean isInteractive();

    void onSelectionChanged(boolean isSelected);

    void finishWithResult(@NonNull List<MediaItem> items, Activity activity);

    void onItemClick(AlbumData data);

    void onConfirmSelection(List<MediaItem> items, boolean isOriginal, String s, String value, String type);

    @Deprecated
    void onPreviewItem(MediaItem value, String type);

    void onLoadingVisibilityChange(boolean visible);

    void releasePermissionObserver();

    /**
     * Overload of the boolean onPermissionResult that takes an RxJava Observable instead.
     */
    void onPermissionResult(io.reactivex.Observable observable);
}
