package bb1;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import app.tree.view.Tab;

/**
 * Static hook bodies matching TabPageListener. The positions, progress and listener argument are
 * never used.
 */
public final class TabPageHooks {
    @qn3.b_2
    public static void onTabPageSelected(@NotNull TabPageListener tabPageListener, Tab tab, int position) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @qn3.b_2
    public static void onTabPageInteracting(@NotNull TabPageListener tabPageListener, @NotNull Tab interactiveLeftTab, Tab interactiveRightTab, int leftPosition, int rightPosition, float progress) {
        Intrinsics.checkNotNullParameter(interactiveLeftTab, "interactiveLeftTab");
        Intrinsics.checkNotNullParameter(interactiveRightTab, "interactiveRightTab");
    }

    @qn3.b_2
    public static void onTabPageDeselected(@NotNull TabPageListener tabPageListener, Tab tab, int position) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }
}
