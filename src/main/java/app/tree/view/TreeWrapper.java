/*
 * Wraps a ContainerState; its text form is the state's own toString, unless PatchProxy supplies
 * one.
 */
package app.tree.view;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import container.ContainerState;

public final class TreeWrapper {

    @NotNull
    public ContainerState treeState;

    @Override
    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply(this, TreeWrapper.class, "24");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return this.treeState.toString();
    }
}
