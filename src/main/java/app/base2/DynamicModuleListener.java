/*
 * Callback contract for a dynamic-module install: dismissal, failure with retry count, error and
 * cancel flag, or success with retry count.
 */
package app.base2;

import org.jetbrains.annotations.Nullable;

public interface DynamicModuleListener {
    void onDismiss();
    void onFailed(int retryCount, @Nullable Exception error, boolean cancelled);
    void onSuccess(int retryCount);
}
