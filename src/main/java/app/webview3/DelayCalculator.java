/*
 * Turns a nullable attempt count into a delay given as a long.
 */
package app.webview3;

import org.jetbrains.annotations.Nullable;

public interface DelayCalculator {
    long computeDelay(@Nullable Integer attempt);
}
