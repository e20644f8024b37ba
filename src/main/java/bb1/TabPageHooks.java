/*
 * Static page callbacks that take a TabPageListener as first argument. Each only null-checks its
 * Tab arguments through Intrinsics, which throws NullPointerException on null, and has no other
 * effect.
 */
package bb1;

import kotlin.jvm.JvmDefault;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import app.tree.view.Tab;

public final class TabPageHooks {
    @JvmDefault
    public static void onTabPageSelected(@NotNull TabPageListener tabPageListener, Tab tab, int position) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @JvmDefault
    public static void onTabPageInteracting(@NotNull TabPageListener tabPageListener, @NotNull Tab interactiveLeftTab, Tab interactiveRightTab, int leftPosition, int rightPosition, float progress) {
        Intrinsics.checkNotNullParameter(interactiveLeftTab, "interactiveLeftTab");
        Intrinsics.checkNotNullParameter(interactiveRightTab, "interactiveRightTab");
    }

    @JvmDefault
    public static void onTabPageDeselected(@NotNull TabPageListener tabPageListener, Tab tab, int position) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }
}
