/*
 * Callback that takes one ConfigValue payload for each dispatch.
 */
package app.eventbus2;

import org.jetbrains.annotations.NotNull;

import app.config.ConfigValue;

public interface EventSink {
    void dispatch(@NotNull ConfigValue clonedPayload);
}
