/*
 * Receives per-request metrics, which ClientBuilder forwards while logging is enabled.
 */
package app.network5;

import org.jetbrains.annotations.NotNull;

import leia.metrics.LeiaRequestMetrics;

public interface EventDetailListener {
    void onEventDetail(@NotNull LeiaRequestMetrics detail);
}
