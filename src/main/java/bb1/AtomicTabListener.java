/*
 * Receives events for atomic tab hosts: selection, deselection, and an interactive move between a
 * left and a right host with a float progress. Each event also passes the Tab that the host
 * belongs to.
 */
package bb1;

import kotlin.jvm.JvmDefault;

import org.jetbrains.annotations.NotNull;

import app.tree.view.FragmentTreeHost;
import app.tree.view.Tab;

public interface AtomicTabListener {
    @JvmDefault
    void onAtomicTabDeselected(@NotNull FragmentTreeHost atomicTab, @NotNull Tab belongsToChild);

    @JvmDefault
    void onAtomicTabInteracting(@NotNull FragmentTreeHost interactiveLeftAtomic, @NotNull FragmentTreeHost interactiveRightAtomic, @NotNull Tab leftBelongsToChild, @NotNull Tab rightBelongsToChild, float progress);

    @JvmDefault
    void onAtomicTabSelected(@NotNull FragmentTreeHost atomicTab, @NotNull Tab belongsToChild);
}
