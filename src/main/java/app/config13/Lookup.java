package app.config13;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.tree.view.TabInfo;

/**
 * Both lookups may return null; findIn scopes the search to one TabInfo.
 */
public interface  Lookup{
    @Nullable
    <T> T find(@NotNull ConfigKey<T>  key);

    @Nullable
    <T> T findIn(@NotNull TabInfo info, @NotNull ConfigKey<T> key);
}
