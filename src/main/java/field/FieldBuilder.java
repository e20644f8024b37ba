package field;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.decompose.container.ParseFieldConfig;

/**
 * Collects how one field of a decomposed response is parsed: its name, type, json path, and what to do on failure.
 */
public final class FieldBuilder {
    @NotNull
    public final String name;
    @NotNull
    public final Class<?> type;
    @NotNull
    public String path;
    public boolean safeMode;
    @Nullable
    public ParseFailureHandler handler;

    public FieldBuilder(@NotNull String name, @NotNull Class<?> type) {
        this.name = name;
        this.type = type;
        this.path = name;
    }

    @NotNull
    public final ParseFieldConfig build() {
        return new ParseFieldConfig(this);
    }
}
