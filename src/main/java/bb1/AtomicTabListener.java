package bb1;

import org.jetbrains.annotations.NotNull;

import app.tree.view.FragmentTreeHost;
import app.tree.view.Tab;

/**
 * Callbacks for an atomic tab within the Tab it belongs to. Interacting reports a left/right pair
 * with progress.
 */
public interface AtomicTabListener {
    @qn3.b_2
    void onAtomicTabDeselected(@NotNull FragmentTreeHost atomicTab, @NotNull Tab belongsToChild);

    @qn3.b_2
    void onAtomicTabInteracting(@NotNull FragmentTreeHost interactiveLeftAtomic, @NotNull FragmentTreeHost interactiveRightAtomic, @NotNull Tab leftBelongsToChild, @NotNull Tab rightBelongsToChild, float progress);

    @qn3.b_2
    void onAtomicTabSelected(@NotNull FragmentTreeHost atomicTab, @NotNull Tab belongsToChild);
}
