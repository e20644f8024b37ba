/*
 * Looks up a named capture group in a regex match's group collection. It works only when the
 * collection also implements MatchNamedGroupCollection, and throws UnsupportedOperationException
 * otherwise.
 */
package group.provider;

import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchGroup;
import kotlin.text.MatchNamedGroupCollection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.SinceKotlin;

public final class GroupProviderKt {
    @Nullable
    @SinceKotlin(version = "1.2")
    public static final MatchGroup findGroupByName(@NotNull MatchGroupCollection $this$findGroupByName, @NotNull String name) {
        Intrinsics.checkNotNullParameter($this$findGroupByName, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        MatchNamedGroupCollection byname = $this$findGroupByName instanceof MatchNamedGroupCollection ? (MatchNamedGroupCollection) $this$findGroupByName : null;
        if (byname == null) {
            // There is no fallback: a collection without name support fails here instead of
            // returning null.
            throw new UnsupportedOperationException("Retrieving groups by name is not supported on this platform.");
        }
        return byname.get(name);
    }
}
