/*
 * Callback that reports either a nullable result string or a nullable error string.
 */
package app.ad.view2;

import org.jetbrains.annotations.Nullable;

public interface StringResultCallback {
    void onSuccess(@Nullable String result);

    void onFailed(@Nullable String error);
}
