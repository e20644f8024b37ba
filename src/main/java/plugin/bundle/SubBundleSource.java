/*
 * Holds an immutable sub-bundle source made of a name, a url list, an md5 and an integer priority.
 */
package plugin.bundle;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;

public final class SubBundleSource {

    @NotNull
    public final String name;

    @NotNull
    public final List<String> urls;

    @NotNull
    public final String md5;

    public final int priority;

    public SubBundleSource() {
        // Defaults are empty strings, an empty list and priority 1.
        this("", CollectionsKt.emptyList(), "", 1);
    }

    public SubBundleSource(@NotNull String name,
                           @NotNull List<String> urls,
                           @NotNull String md5, int priority) {
        this.name = name;
        this.urls = urls;
        this.md5 = md5;
        this.priority = priority;
    }
}
