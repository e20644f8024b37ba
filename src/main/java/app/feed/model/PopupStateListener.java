/*
 * Callbacks for show, dismiss, close and cancel events, plus visibility changes.
 */
package app.feed.model;

import org.jetbrains.annotations.NotNull;

public interface PopupStateListener {
    void onCancel(@NotNull Popup popup);

    void onClose(@NotNull Popup popup);

    void onDismiss(@NotNull Popup popup);

    void onShow(@NotNull Popup popup);

    void onStateChange(@NotNull Popup popup, boolean visible);
}
