/*
 * Picks the EventRule that fits a map of named arguments, returning null when none does, and
 * exposes the ParamResolver used with it.
 */
package app.eventbus2;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract interface EventMatcher {

    @NotNull
    public abstract ParamResolver getResolver();
    @Nullable
    public abstract EventRule match(@NotNull Map<String, ?> args);
}
