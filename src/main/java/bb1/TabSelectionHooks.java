/*
 * Static selection callbacks that take a TabSelectionListener as first argument. Each only
 * null-checks its object arguments through Intrinsics and has no other effect.
 */
package bb1;

import kotlin.jvm.JvmDefault;

import org.jetbrains.annotations.NotNull;

import app.tab4.TabSwitchReason;
import kotlin.jvm.internal.Intrinsics;
import app.tree.view.Tab;

public final class TabSelectionHooks {
    @JvmDefault
    public static void onSelectionChanged(TabSelectionListener tabSelectionListener, @NotNull boolean selected, @NotNull Tab triggerContainer, @NotNull Tab fromOrTo, TabSwitchReason exParams) {
        // triggerContainer, fromOrTo and exParams each throw NullPointerException when null; the
        // boolean needs no check.
        Intrinsics.checkNotNullParameter(triggerContainer, "triggerContainer");
        Intrinsics.checkNotNullParameter(fromOrTo, "fromOrTo");
        Intrinsics.checkNotNullParameter(exParams, "exParams");
    }

    @JvmDefault
    public static void onSelectionPreview(TabSelectionListener tabSelectionListener, @NotNull boolean selected, @NotNull Tab fromOrTo, TabSwitchReason exParams) {
        Intrinsics.checkNotNullParameter(fromOrTo, "fromOrTo");
        Intrinsics.checkNotNullParameter(exParams, "exParams");
    }
}
