/*
 * Turns a resource, a key and an Arch into a string that is declared non-null.
 */
package eve.resource;

import com.kuaishou.eve.packageinfo.v2.Arch;

import org.jetbrains.annotations.NotNull;

public interface ResourcePathFormatter<T> {
    @NotNull
    String formatKey(T resource, @NotNull String key, @NotNull Arch arch);
}
