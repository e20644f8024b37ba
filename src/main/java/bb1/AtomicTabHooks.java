package bb1;

import org.jetbrains.annotations.NotNull;

import app.common.util.l0_2;
import app.tree.view.FragmentTreeHost;
import app.tree.view.Tab;

/**
 * Static hook bodies matching AtomicTabListener. Each only passes its named arguments to l0_2.p;
 * the listener argument is never used.
 */
public final class AtomicTabHooks {
    @qn3.b_2
    public static void onAtomicTabSelected(@NotNull AtomicTabListener atomicTabListener, @NotNull FragmentTreeHost atomicTab, Tab belongsToChild) {
        l0_2.p(atomicTab, "atomicTab");
        l0_2.p(belongsToChild, "belongsToChild");
    }

    @qn3.b_2
    public static void onAtomicTabInteracting(@NotNull AtomicTabListener atomicTabListener, @NotNull FragmentTreeHost interactiveLeftAtomic, @NotNull FragmentTreeHost interactiveRightAtomic, @NotNull Tab leftBelongsToChild, Tab rightBelongsToChild, float progress) {
        l0_2.p(interactiveLeftAtomic, "interactiveLeftAtomic");
        l0_2.p(interactiveRightAtomic, "interactiveRightAtomic");
        l0_2.p(leftBelongsToChild, "leftBelongsToChild");
        l0_2.p(rightBelongsToChild, "rightBelongsToChild");
    }

    @qn3.b_2
    public static void onAtomicTabDeselected(@NotNull AtomicTabListener atomicTabListener, @NotNull FragmentTreeHost atomicTab, Tab belongsToChild) {
        l0_2.p(atomicTab, "atomicTab");
        l0_2.p(belongsToChild, "belongsToChild");
    }
}
