/*
 * Gson-mapped template node tree in which each node has a class name, a child list, props, an NSR
 * info map, extra UI data and sync-update props. The accessors pull typed values out of the
 * loosely typed maps and return null whenever a level is missing or has the wrong type.
 * preResolveProps moves an "nsrInfo" map embedded in props into mNsrInfo. After that the
 * info-based getters see it, and getNsrDynamicDataElementFromProps no longer does. Every method
 * first defers to PatchProxy and stops there when PatchProxy handles the call.
 */
package app.nsr.core;

import com.google.gson.annotations.SerializedName;

import com.facebook.react.uimanager.IllegalViewOperationException;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

public class NsrNode implements Serializable {

    @SerializedName("name")
    public String mClassName;

    @SerializedName("children")
    public ArrayList<NsrNode> mChildren;

    @SerializedName("nsrInfo")
    public Map<String, Object> mNsrInfo;

    @SerializedName("props")
    public Map<String, Object> mProps;
    @SerializedName("extraUIData")
    public String mExtraUIData;

    @SerializedName("uiSyncUpdateProps")
    public Map mUISyncUpdateProps;
    public final int getChildCount() {
        Object applied = PatchProxy.apply(this, NsrNode.class, "2");
        if (applied != PatchProxyResult.class) {
            return ((Number) applied).intValue();
        }
        ArrayList<NsrNode> children = this.mChildren;
        return children == null ? 0 : children.size();
    }

    public String getIfRenderExpression() {
        Object applied = PatchProxy.apply(this, NsrNode.class, "5");
        if (applied != PatchProxyResult.class) {
            return (String) applied;
        }
        Map<String, Object> nsrInfo = this.mNsrInfo;
        // Returns the "ifRender" entry only when it is a String; a non-string value, such as a
        // boolean, yields null.
        Object condition = nsrInfo != null ? nsrInfo.get("ifRender") : null;
        if (condition instanceof String) {
            return (String) condition;
        }
        return null;
    }

    public String getMonitorName() {
        Object applied = PatchProxy.apply(this, NsrNode.class, "4");
        if (applied != PatchProxyResult.class) {
            return (String) applied;
        }
        Map<String, Object> nsrInfo = this.mNsrInfo;
        Object name = nsrInfo != null ? nsrInfo.get("monitorName") : null;
        if (name instanceof String) {
            return (String) name;
        }
        return null;
    }

    public String getNsrDynamicDataKey() {
        Object applied = PatchProxy.apply(this, NsrNode.class, "7");
        if (applied != PatchProxyResult.class) {
            return (String) applied;
        }
        Map<String, Object> nsrInfo = this.mNsrInfo;
        // Reads mNsrInfo["nsrData"]["key"]. For example, {"nsrData":{"key":"title"}} gives
        // "title", while a missing nsrData or a non-string key gives null.
        Object dynamicData = nsrInfo != null ? nsrInfo.get("nsrData") : null;
        if (dynamicData instanceof Map) {
            Object key = ((Map) dynamicData).get("key");
            if (key instanceof String) {
                return (String) key;
            }
        }
        return null;
    }


    /**
     * Follows the same path as getNsrDynamicDataKey but returns the "props" map under nsrData. The
     * raw Map type means callers receive unchecked entries.
     */
    public Map getNsrDynamicDataProps() {
        Object applied = PatchProxy.apply(this, NsrNode.class, "9");
        if (applied != PatchProxyResult.class) {
            return (Map) applied;
        }
        Map<String, Object> nsrInfo = this.mNsrInfo;
        Object dynamicData = nsrInfo != null ? nsrInfo.get("nsrData") : null;
        if (dynamicData instanceof Map) {
            Object props = ((Map) dynamicData).get("props");
            if (props instanceof Map) {
                return (Map) props;
            }
        }
        return null;
    }

    /**
     * Any mNsrInfo already deserialized from the "nsrInfo" field is overwritten when props also
     * carry an "nsrInfo" map. A non-map value under that key is left in props untouched.
     */
    public void preResolveProps() {
        if (PatchProxy.applyVoid(this, NsrNode.class, "6")) {
            return;
        }
        Map<String, Object> props = this.mProps;
        if (props == null) {
            return;
        }
        Object infoData = props.get("nsrInfo");
        if (infoData instanceof Map) {
            this.mNsrInfo = (Map) infoData;
            // After this removal, getNsrDynamicDataElementFromProps returns null for this node.
            this.mProps.remove("nsrInfo");
        }
    }

    public final NsrNode getChildAt(int index) {
        Object applied = PatchProxy.applyInt(NsrNode.class, "3", this, index);
        if (applied != PatchProxyResult.class) {
            return (NsrNode) applied;
        }
        ArrayList<NsrNode> children = this.mChildren;
        // With no list, any index throws ArrayIndexOutOfBoundsException. With a list, an index
        // outside 0..size-1 throws IndexOutOfBoundsException from ArrayList.get.
        if (children == null) {
            throw new ArrayIndexOutOfBoundsException("Index " + index + " out of bounds: node has no children");
        }
        return children.get(index);
    }

    /**
     * Looks in mProps["nsrInfo"]["nsrData"] rather than mNsrInfo, so it finds data only before
     * preResolveProps moves that map out of props.
     */
    public Object getNsrDynamicDataElementFromProps(String key) {
        Object applied = PatchProxy.applyOneRefs(key, this, NsrNode.class, "8");
        if (applied != PatchProxyResult.class) {
            return applied;
        }
        Map<String, Object> props = this.mProps;
        Object infoData = props != null ? props.get("nsrInfo") : null;
        if (infoData instanceof Map) {
            Object dynamicData = ((Map) infoData).get("nsrData");
            if (dynamicData instanceof Map) {
                return ((Map) dynamicData).get(key);
            }
        }
        return null;
    }

    public Object getProps(Map map, String key) {
        Object applied = PatchProxy.applyTwoRefs(map, key, this, NsrNode.class, "10");
        if (applied != PatchProxyResult.class) {
            return applied;
        }
        if (map == null) {
            return null;
        }
        // Any exception from the map lookup is rethrown as IllegalViewOperationException, with the
        // key and the map's text in the message.
        try {
            return map.get(key);
        } catch (Exception e) {

            throw new IllegalViewOperationException("KdsNsr TemplateNsrNodeCan can not resolve key:" + key + " props:" + map);
        }
    }

    public void addChildAt(NsrNode child, int index) {
        if (PatchProxy.applyVoidObjectInt(NsrNode.class, "1", this, child, index)) {
            return;
        }
        // The list is created lazily with capacity 4. The index must lie within 0..size, so the
        // first child goes at index 0.
        if (mChildren == null) {
            mChildren = new ArrayList<>(4);
        }
        mChildren.add(index, child);
    }

}
