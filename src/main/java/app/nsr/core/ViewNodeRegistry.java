/*
 * Indexes ViewNodes by mTag in a SparseArray. Adding a node whose tag is already present replaces
 * the earlier node, and getNode returns null for an unknown tag.
 */
package app.nsr.core;

import android.util.SparseArray;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class ViewNodeRegistry {

    public SparseArray<ViewNode> nodes;

    public ViewNodeRegistry() {
        if (PatchProxy.applyVoid(this, ViewNodeRegistry.class, "1")) {
            return;
        }
        this.nodes = new SparseArray<>();
    }

    public void addNode(ViewNode viewNode) {
        if (PatchProxy.applyVoidOneRefs(viewNode, this, ViewNodeRegistry.class, "2")) {
            return;
        }
        // The tag is read at insertion time, so changing mTag later does not move the entry.
        this.nodes.put(viewNode.mTag, viewNode);
    }

    public ViewNode getNode(int tag) {
        Object applied = PatchProxy.applyInt(ViewNodeRegistry.class, "3", this, tag);
        if (applied != PatchProxyResult.class) {
            return (ViewNode) applied;
        }
        return this.nodes.get(tag);
    }

}
