package app.toast;

import androidx.annotation.NonNull;

/**
 * Changes a toast that is about to show, for example its colours or icon.
 */
public interface ToastDecorator<T> {
    void apply(@NonNull T toast);
}
