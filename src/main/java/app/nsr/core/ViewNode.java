/*
 * Gson-mapped flat layout node holding a tag, class name, position, size, parent tags, props, text
 * layout info and extra data under short JSON keys, plus an in-memory child list. Child access
 * works as in NsrNode: the list is created lazily, and a node without one reports zero children.
 */
package app.nsr.core;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

import react.text.TextLayoutInfo;

public class ViewNode implements Serializable {
    @SerializedName("id")
    public int mTag;
    @SerializedName("n")
    public String mClassName;
    @SerializedName("d")
    public String mExtraData;
    @SerializedName("ud")
    public String mExtraUIData;
    @SerializedName("x")
    public int mX;
    @SerializedName("y")
    public int mY;
    @SerializedName("w")
    public int mWidth;
    @SerializedName("h")
    public int mHeight;
    /**
     * This field has no SerializedName, so Gson uses the field name mChildren as its key.
     */
    public ArrayList<ViewNode> mChildren;
    @SerializedName("v")
    public boolean mIsVirtual;
    @SerializedName("nPId")
    public int mNativePTag;
    @SerializedName("pId")
    public int mPTag;

    @SerializedName("ti")
    public TextLayoutInfo mTextExtraData;

    /**
     * Unannotated, so Gson maps it under its own name, mHasBind.
     */
    public boolean mHasBind;
    @SerializedName("p")
    public Map<String, Object> mProps;
    @SerializedName("up")
    public Map<String, Object> mUISyncUpdateProps;


    /**
     * The transient modifier excludes this field from both serialization and deserialization.
     */
    @com.google.gson.annotations.Expose(deserialize = false, serialize = false)
    public transient String mMonitorName;

    public final int getChildCount() {
        Object applied = PatchProxy.apply(this, ViewNode.class, "3");
        if (applied != PatchProxyResult.class) {
            return ((Number) applied).intValue();
        }
        ArrayList<ViewNode> children = this.mChildren;
        return children == null ? 0 : children.size();
    }

    public final ViewNode getChildAt(int index) {
        Object applied = PatchProxy.applyInt(ViewNode.class, "4", this, index);
        if (applied != PatchProxyResult.class) {
            return (ViewNode) applied;
        }
        ArrayList<ViewNode> children = this.mChildren;
        // With no list, every index throws ArrayIndexOutOfBoundsException; otherwise ArrayList.get
        // rejects any index outside 0..size-1.
        if (children == null) {
            throw new ArrayIndexOutOfBoundsException("Index " + index + " out of bounds: node has no children");
        }
        return children.get(index);
    }

    /**
     * Only the tag and class name are set here; every other field starts at its default until it
     * is assigned or deserialized.
     */
    public ViewNode(int tag, String viewName) {
        if (PatchProxy.applyVoidIntObject(ViewNode.class, "1", this, tag, viewName)) {
            return;
        }
        this.mTag = tag;
        this.mClassName = viewName;
    }

    public void addChildAt(ViewNode child, int index) {
        if (PatchProxy.applyVoidObjectInt(ViewNode.class, "2", this, child, index)) {
            return;
        }
        // Capacity 4 is only the starting size. The index must be within 0..size, so appending
        // uses getChildCount() as the index.
        if (this.mChildren == null) {
            this.mChildren = new ArrayList<>(4);
        }
        this.mChildren.add(index, child);
    }
}
