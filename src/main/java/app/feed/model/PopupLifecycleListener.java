/*
 * Callback pair invoked with the popup on adding and removing.
 */
package app.feed.model;

import org.jetbrains.annotations.NotNull;

public interface PopupLifecycleListener {
    void onPopupAdded(@NotNull Popup popup);

    void onPopupRemoved(@NotNull Popup popup);
}
