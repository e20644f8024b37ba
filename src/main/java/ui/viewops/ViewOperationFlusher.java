/*
 * Flushes one node's queued view operations: it may notify a listener with the frame time, queues
 * an add operation for the node when its parent has not yet attached it, pulls in the last z_2
 * operation of ancestors flagged by k, then executes everything in node.a between two node.b.D
 * calls and clears the list. Each executed z_2 is kept in node.m, which descendants later read as
 * parent.m.
 */
package ui.viewops;

import com.facebook.react.uimanager.RenderProfileQueue;
import com.facebook.react.uimanager.UIViewOperationQueue;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import logging.Logger2;

import java.util.ArrayList;

public final class ViewOperationFlusher implements RenderProfileQueue.a_2 {
    public final com.facebook.react.uimanager.d_2 node;
    public final com.facebook.react.uimanager.c_2.b_2 listener;
    public final long frameTime;

    @Override
    public final void run() {
        com.facebook.react.uimanager.d_2 node = this.node;
        com.facebook.react.uimanager.c_2.b_2 listener = this.listener;
        long frameTime = this.frameTime;
        // The listener fires before any queued operation runs, and only when node.j.e() is true.
        if (listener != null && node.j.e()) {
            listener.b(frameTime, node);
        }

        com.facebook.react.uimanager.d_2 parent = node.g();
        // Nothing is added when the parent's d list already contains this node.
        if (parent != null && !parent.d.contains(node)) {
            // collect the parent's children that are missing from its attached list, with their child index
            Object result = PatchProxy.applyOneRefs(parent, node, com.facebook.react.uimanager.d_2.class, "8");
            ArrayList<ViewIndexPair> addedChildren;
            if (result != PatchProxyResult.class) {
                addedChildren = (ArrayList<ViewIndexPair>) result;
            } else {
                ArrayList<com.facebook.react.uimanager.d_2> attached = parent.d;
                ArrayList<com.facebook.react.uimanager.d_2> children = parent.c;
                addedChildren = new ArrayList<>();
                // Children are walked in order and d is scanned from searchStart, so a child
                // counts as present only if it matches after the previous match. Example: children
                // f() values [1,2,3,4] against d values [1,3] give pairs [2,1] and [4,3].
                if (children.size() != 0) {
                    if (attached.size() == 0) {
                        for (int childIndex = 0; childIndex < children.size(); childIndex++) {
                            addedChildren.add(new ViewIndexPair(children.get(childIndex).f(), childIndex));
                        }
                    } else {
                        int searchStart = 0;
                        for (int childIndex = 0; childIndex < children.size(); childIndex++) {
                            int attachedIndex;
                            for (attachedIndex = searchStart; attachedIndex < attached.size()
                                    && children.get(childIndex).f() != attached.get(attachedIndex).f(); attachedIndex++) {}
                            if (attachedIndex < attached.size()
                                    && children.get(childIndex).f() == attached.get(attachedIndex).f()) {
                                searchStart = attachedIndex + 1;
                            } else {
                                // Once every entry of d has been matched, all remaining children
                                // are recorded at once and the scan stops.
                                if (attachedIndex == attached.size() && searchStart == attachedIndex) {
                                    for (; childIndex < children.size(); childIndex++) {
                                        addedChildren.add(new ViewIndexPair(children.get(childIndex).f(), childIndex));
                                    }
                                    break;
                                }
                                if (attachedIndex == attached.size()) {
                                    addedChildren.add(new ViewIndexPair(children.get(childIndex).f(), childIndex));
                                }
                            }
                        }
                    }
                }
            }
            outer:
            for (ViewIndexPair pair : addedChildren) {
                // Only the pair for this node is used; pairs for other missing siblings are
                // ignored here.
                if (pair.viewTag == node.f()) {
                    UIViewOperationQueue.n addOp = node.b.new n(node.g().f(), null,
                            new ViewIndexPair[]{pair}, null, null);
                    if (PatchProxy.applyVoidOneRefs(addOp, node, com.facebook.react.uimanager.d_2.class, "4")) {
                        continue;
                    }
                    // The add goes right after the first e_2 operation in the queue; with no e_2
                    // present it goes through node.c instead.
                    for (int index = 0; index < node.a.size(); index++) {
                        if (node.a.get(index) instanceof UIViewOperationQueue.e_2) {
                            ArrayList<UIViewOperationQueue.x_2> ops = node.a;
                            ops.add(index + 1, addOp);
                            node.p = true;
                            continue outer;
                        }
                    }
                    node.c(addOp);
                }
            }
        }

        // re-apply the last recorded z_2 operation of each flagged ancestor
        while (!node.a.isEmpty() && parent != null) {
            // The walk ends when no further ancestor exists or node.a is empty, so a node with
            // nothing queued picks up no ancestor operation.
            UIViewOperationQueue.z_2 lastOp;
            if (parent.k && (lastOp = parent.m) != null) {
                node.c(lastOp);
            }
            parent = parent.g();
        }

        // node.b.D is called with n before the operations and with o after them, bracketing the
        // batch.
        node.b.D(node.n);
        for (UIViewOperationQueue.x_2 op : node.a) {
            // Each operation has its own try, so a throwing one is logged and the rest still run.
            try {
                op.execute();
            } catch (Exception e) {
                Logger2.logException(com.facebook.react.uimanager.c_2.h, "flush error", e);
                e.printStackTrace();
            }
            // Recorded even when execute threw; the last z_2 in the queue wins.
            if (op instanceof UIViewOperationQueue.z_2) {
                node.m = (UIViewOperationQueue.z_2) op;
            }
        }

        node.b.D(node.o);

        node.j(node.n.l(node.g));
        node.a.clear();
    }

    public ViewOperationFlusher(com.facebook.react.uimanager.d_2 node, com.facebook.react.uimanager.c_2.b_2 listener, long frameTime) {
        this.node = node;
        this.listener = listener;
        this.frameTime = frameTime;
    }
}
