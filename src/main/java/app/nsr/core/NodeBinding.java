/*
 * Holds an NsrNode together with a bundle id and a version. If PatchProxy handles construction,
 * the fields keep their defaults (null and 0).
 */
package app.nsr.core;

import com.kwai.robust.PatchProxy;

public class NodeBinding {

    public NsrNode node;
    public String bundleId;
    public int version;

    public NodeBinding(NsrNode nsrNode, String bundleCode, int versionCode) {
        if (PatchProxy.applyVoidObjectObjectInt(NodeBinding.class, "1", this, nsrNode, bundleCode, versionCode)) {
            return;
        }
        this.node = nsrNode;
        this.bundleId = bundleCode;
        this.version = versionCode;
    }
}
