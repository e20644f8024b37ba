/*
 * Supplies fallback bodies for LiveJsPageCallback members, each giving a fixed answer whatever the
 * input.
 */
package live.jsbridge;

import kotlin.jvm.JvmDefault;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class LiveJsCommandKt {
    @JvmDefault
    public static boolean canHandleCommand(@NotNull LiveJsPageRouter.LiveJsPageCallback $this$canHandleCommand, @Nullable Fragment fragment, String commandName) {
        // Returns false whether or not fragment is null, and the null check above means the later
        // non-null assertion cannot fail.
        if (fragment == null) {
            return false;
        }
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return false;
    }

    @Nullable
    public static LiveJsPageFilter findPageFilter(LiveJsPageRouter.LiveJsPageCallback $this$findPageFilter) {
        // No filter is ever supplied, so callers always get null.
        return null;
    }

    /**
     * Ignores the visibility flag and does nothing.
     */
    @JvmDefault
    public static void onPageVisibilityChanged(LiveJsPageRouter.LiveJsPageCallback $this$onPageVisibilityChanged, boolean isVisible) {
    }
}
