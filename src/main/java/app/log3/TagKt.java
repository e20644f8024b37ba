/*
 * Builds log tags under the shared root tag; e.g. "Home" becomes "KsPageManager#Home" while TAG is
 * unchanged.
 */
package app.log3;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class TagKt {
    @NotNull
    public static final String addRootTag(@NotNull String tag) {
        Intrinsics.checkNotNullParameter(tag, "$this$addRootTag");
        Objects.requireNonNull(PageTags.instance);
        return PageTags.TAG + "#" + tag;
    }
}
