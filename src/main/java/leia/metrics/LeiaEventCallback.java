/*
 * Hooks that let callers mark a request canceled and report its retry attempt.
 */
package leia.metrics;

import kotlin.Metadata;

@Metadata
public interface LeiaEventCallback {
    void markCanceled();

    void onRetryAttempt(int retryAttempt);
}
