/*
 * Receives an error as an int code plus a non-null message.
 */
package net.melsatia;

import org.jetbrains.annotations.NotNull;

public interface ErrorCallback {
    void onError(int code, @NotNull String message);
}
