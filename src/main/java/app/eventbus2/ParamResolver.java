/*
 * Turns a JSON config object into a name and value pair, or returns null when it yields none.
 */
package app.eventbus2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Pair;

import com.google.gson.JsonObject;

public abstract class ParamResolver {

    @Nullable
    public abstract Pair<String, Object> resolve(@NotNull JsonObject config);
}
