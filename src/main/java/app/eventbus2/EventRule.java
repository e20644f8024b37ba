/*
 * Pairs a named test over a map of values with a sink that receives dispatched payloads and a
 * scheduler stored alongside it.
 */
package app.eventbus2;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public abstract class EventRule {

    @NotNull
    public EventSink sink;
    @NotNull
    public Scheduler scheduler;

    @NotNull
    public abstract String getName();
    public abstract boolean matches(@NotNull Map<String, ?> values);
}
