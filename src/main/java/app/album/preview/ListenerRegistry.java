/*
 * Adds, removes and clears media list listeners; MediaListDispatcher and MediaPreviewController
 * build on it.
 */
package app.album.preview;

import org.jetbrains.annotations.NotNull;

public interface ListenerRegistry {
    void addListener(@NotNull MediaListListener mediaListListener);

    void clearListeners();

    void removeListener(@NotNull MediaListListener mediaListListener);
}
