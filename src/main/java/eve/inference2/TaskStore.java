/*
 * Read access to one task's TypeValue entries, keyed by strings and optionally a namespace, with
 * the task's id from getTaskId. getOrDefault and getChecked take a default and return a non-null
 * TypeValue, while lastWithDefault may return null. Only getChecked declares I/O and
 * unreachable-state exceptions.
 */
package eve.inference2;

import kotlin.Metadata;

import app.lua.TypeValue;

import com.kuaishou.eve.utils.UnreachableException;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
public interface TaskStore {
    boolean contains(@NotNull String key);

    @NotNull
    TypeValue getChecked(@NotNull String namespace, @NotNull String key, @NotNull TypeValue defaultValue) throws UnreachableException, IOException;

    @NotNull
    TypeValue getOrDefault(@NotNull String namespace, @NotNull String key, @NotNull TypeValue defaultValue);

    @NotNull
    TypeValue getOrDefault(@NotNull String key, @NotNull TypeValue defaultValue);

    @NotNull
    String getTaskId();

    @Nullable
    TypeValue lastWithDefault(@NotNull String key, @NotNull TypeValue defaultValue);

    @NotNull
    List<TypeValue> query(@NotNull Query query);

    @NotNull
    String resolveKey(@NotNull String key);
}
