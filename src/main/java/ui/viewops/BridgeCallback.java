package ui.viewops;

import java.util.ArrayList;
import java.util.List;

/** A node of the JS view tree as the NSR renderer walks it: its shadow node and the nodes of its children. */
public class BridgeCallback {
    public final NsrShadowNode shadowNode;
    public final int mTag;
    public final boolean mIsVirtual;
    private final List<BridgeCallback> children = new ArrayList<>();

    public BridgeCallback(NsrShadowNode shadowNode) {
        this.shadowNode = shadowNode;
        this.mTag = shadowNode.getReactTag();
        this.mIsVirtual = shadowNode.isVirtual();
        for (int i = 0; i < shadowNode.getChildCount(); i++) {
            children.add(new BridgeCallback((NsrShadowNode) shadowNode.getChildAt(i)));
        }
    }

    public NsrShadowNode getShadowNode() {
        return shadowNode;
    }

    public int getChildCount() {
        return children.size();
    }

    public BridgeCallback getChildAt(int index) {
        return children.get(index);
    }
}
