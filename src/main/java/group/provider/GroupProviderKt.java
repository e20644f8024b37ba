package group.provider;

import matching.DisplayOptions;
import matching.Group;
import group.provider.GroupProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import base.SinceVersion;

public final class GroupProviderKt {
    @Nullable
    @SinceVersion(version = "1.2")
    public static final Group findGroupByName(@NotNull DisplayOptions $this$findGroupByName, @NotNull String name) {
        Intrinsics.checkNotNullParameter($this$findGroupByName, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        // Only DisplayOptions that also implement GroupProvider support lookup. Any other throws
        // UnsupportedOperationException instead of returning null. A null result comes only from
        // findGroup.
        GroupProvider byname = $this$findGroupByName instanceof GroupProvider ? (GroupProvider) $this$findGroupByName : null;
        if (byname == null) {
            throw new UnsupportedOperationException("Retrieving groups by name is not supported on this platform.");
        }
        return byname.findGroup(name);
    }
}
