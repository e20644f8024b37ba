/*
 * Reports a request's headers with its id and domain; only the header map must be non-null.
 */
package network.core;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LogReporter {
    void reportHeaders(@Nullable String requestId, @Nullable String domain, @NotNull Map<String, String> headers);
}
