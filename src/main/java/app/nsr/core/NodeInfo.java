/*
 * Pairs an int tag with a name; if PatchProxy handles the constructor, tag stays 0 and name stays
 * null.
 */
package app.nsr.core;

import com.kwai.robust.PatchProxy;

public class NodeInfo {
   public int tag;
   public String name;

    public NodeInfo(int tagId, String nodeName) {
        if (PatchProxy.applyVoidIntObject(NodeInfo.class, "1", this, tagId, nodeName)) {
            return;
        }
        this.tag = tagId;
        this.name = nodeName;
    }
}
