package app.eventbus2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.lazy2.Pair2;

import com.google.gson.JsonObject;

/**
 * resolve may return null, so callers must handle a missing pair.
 */
public abstract class ParamResolver {

    @Nullable
    public abstract Pair2<String, Object> resolve(@NotNull JsonObject config);
}
