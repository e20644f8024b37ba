/*
 * Plain holder for one layout node's type, name, index, depth, position, size and visibility,
 * which LayoutCache reads when keying and packing nodes.
 */
package app.layout;

import com.kwai.robust.PatchProxy;

public class LayoutNode {
    public String type;
    public String name;
    public int index;
    public int depth;
    public float offsetX;
    public float offsetY;
    public float width;
    public float height;
    public boolean visible;

    public LayoutNode() {
        if (PatchProxy.applyVoid(this, LayoutNode.class, "1")) {
            return;
        }
        this.offsetX = 0f;
        this.offsetY = 0f;
        this.width = 0f;
        this.height = 0f;
        this.visible = false;
    }
}
