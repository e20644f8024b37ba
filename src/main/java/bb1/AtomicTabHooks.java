/*
 * Static selection, interaction and deselection callbacks that take an AtomicTabListener as first
 * argument. Each one only checks the listed parameters with Intrinsics.checkNotNullParameter,
 * which throws a NullPointerException naming the parameter when it is null. After the checks, each
 * returns with no other effect.
 */
package bb1;

import kotlin.jvm.JvmDefault;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import app.tree.view.FragmentTreeHost;
import app.tree.view.Tab;

public final class AtomicTabHooks {
    @JvmDefault
    public static void onAtomicTabSelected(@NotNull AtomicTabListener atomicTabListener, @NotNull FragmentTreeHost atomicTab, Tab belongsToChild) {
        Intrinsics.checkNotNullParameter(atomicTab, "atomicTab");
        // belongsToChild is checked even though it carries no @NotNull annotation, so null is
        // rejected here.
        Intrinsics.checkNotNullParameter(belongsToChild, "belongsToChild");
    }

    @JvmDefault
    public static void onAtomicTabInteracting(@NotNull AtomicTabListener atomicTabListener, @NotNull FragmentTreeHost interactiveLeftAtomic, @NotNull FragmentTreeHost interactiveRightAtomic, @NotNull Tab leftBelongsToChild, Tab rightBelongsToChild, float progress) {
        // Only the four object arguments are checked; progress is a primitive float and cannot be
        // null.
        Intrinsics.checkNotNullParameter(interactiveLeftAtomic, "interactiveLeftAtomic");
        Intrinsics.checkNotNullParameter(interactiveRightAtomic, "interactiveRightAtomic");
        Intrinsics.checkNotNullParameter(leftBelongsToChild, "leftBelongsToChild");
        Intrinsics.checkNotNullParameter(rightBelongsToChild, "rightBelongsToChild");
    }

    @JvmDefault
    public static void onAtomicTabDeselected(@NotNull AtomicTabListener atomicTabListener, @NotNull FragmentTreeHost atomicTab, Tab belongsToChild) {
        Intrinsics.checkNotNullParameter(atomicTab, "atomicTab");
        Intrinsics.checkNotNullParameter(belongsToChild, "belongsToChild");
    }
}
