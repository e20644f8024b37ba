/*
 * Immutable copy of a FieldBuilder's settings for one container field. The name is the key in the
 * value map, the type is the Gson target type, and the path picks the JSON element, where an empty
 * path means the whole object. safeMode together with handler decides what is stored when parsing
 * fails.
 */
package app.decompose.container;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import field.FieldBuilder;
import field.ParseFailureHandler;
import kotlin.jvm.internal.Intrinsics;

public final class ParseFieldConfig {
    @NotNull
    public final String name;
    @NotNull
    public final Class<?> type;
    @NotNull
    public final String path;
    public final boolean safeMode;
    @Nullable
    public final ParseFailureHandler handler;
    @NotNull
    public final String getName() {
        return this.name;
    }
    @NotNull
    public final Class<?> getType() {
        return this.type;
    }

    @NotNull
    public final String getPath() {
        return this.path;
    }
    public ParseFieldConfig(@NotNull FieldBuilder fieldBuilder) {
        Intrinsics.checkNotNullParameter(fieldBuilder, "builder");
        this.name = fieldBuilder.name;
        this.type = fieldBuilder.type;
        this.path = fieldBuilder.path;
        this.safeMode = fieldBuilder.safeMode;
        this.handler = fieldBuilder.handler;
    }
}
