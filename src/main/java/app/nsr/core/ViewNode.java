package app.nsr.core;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

import react.text.TextLayoutInfo;

public class ViewNode implements Serializable {
    @ag.c_2("id")
    public int mTag;
    @ag.c_2("n")
    public String mClassName;
    @ag.c_2("d")
    public String mExtraData;
    @ag.c_2("ud")
    public String mExtraUIData;
    @ag.c_2("x")
    public int mX;
    @ag.c_2("y")
    public int mY;
    @ag.c_2("w")
    public int mWidth;
    @ag.c_2("h")
    public int mHeight;
    public ArrayList<ViewNode> mChildren;
    @ag.c_2("v")
    public boolean mIsVirtual;
    @ag.c_2("nPId")
    public int mNativePTag;
    @ag.c_2("pId")
    public int mPTag;

    @ag.c_2("ti")
    public TextLayoutInfo mTextExtraData;

    public boolean mHasBind;
    @ag.c_2("p")
    public Map<String, Object> mProps;
    @ag.c_2("up")
    public Map<String, Object> mUISyncUpdateProps;


    /**
     * The annotation flags exclude this field from both serialization and deserialization.
     */
    @ag.a_2(deserialize = false, serialize = false)
    public String mMonitorName;

    /**
     * A node without a children list counts as having zero children.
     */
    public final int getChildCount() {
        Object applied = PatchProxy.apply(this, ViewNode.class, "3");
        if (applied != PatchProxyResult.class) {
            return ((Number) applied).intValue();
        }
        ArrayList<ViewNode> children = this.mChildren;
        return children == null ? 0 : children.size();
    }

    /**
     * With no children list, every index throws, including 0.
     */
    public final ViewNode getChildAt(int index) {
        Object applied = PatchProxy.applyInt(ViewNode.class, "4", this, index);
        if (applied != PatchProxyResult.class) {
            return (ViewNode) applied;
        }
        ArrayList<ViewNode> children = this.mChildren;
        if (children == null) {
            throw new ArrayIndexOutOfBoundsException("Index " + index + " out of bounds: node has no children");
        }
        return children.get(index);
    }

    /**
     * If PatchProxy takes the call, mTag stays 0 and mClassName stays null.
     */
    public ViewNode(int tag, String viewName) {
        if (PatchProxy.applyVoidIntObject(ViewNode.class, "1", this, tag, viewName)) {
            return;
        }
        this.mTag = tag;
        this.mClassName = viewName;
    }

    /**
     * The list is created lazily with capacity 4. The index must be within 0..size, as
     * ArrayList.add requires, or it throws.
     */
    public void addChildAt(ViewNode child, int index) {
        if (PatchProxy.applyVoidObjectInt(ViewNode.class, "2", this, child, index)) {
            return;
        }
        if (this.mChildren == null) {
            this.mChildren = new ArrayList<>(4);
        }
        this.mChildren.add(index, child);
    }
}
