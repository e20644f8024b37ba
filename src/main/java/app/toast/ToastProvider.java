/*
 * Supplies toast text, which may be null.
 */
package app.toast;

import org.jetbrains.annotations.Nullable;

public interface ToastProvider {
    @Nullable
    String getToast();
}
