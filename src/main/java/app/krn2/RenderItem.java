/*
 * Mutable holder for a payload together with its width, height, index and scale.
 */
package app.krn2;

import com.kwai.robust.PatchProxy;

public class RenderItem {
    public int height;

    public Object payload;

    public float scale;

    public int width;
    public int index;

    public RenderItem(Object payload, int width, int height, int index, float scale) {
        // PatchProxy is consulted only when isSupport reports the class; if applyVoid then returns
        // true, every field keeps its default of null, 0 or 0.0f.
        if (PatchProxy.isSupport(RenderItem.class) && PatchProxy.applyVoid(new Object[]{payload, Integer.valueOf(width),
                Integer.valueOf(height), Integer.valueOf(index), Float.valueOf(scale)}, this, RenderItem.class, "1")) {
            return;
        }

        this.payload = payload;
        this.width = width;
        this.height = height;
        this.index = index;
        this.scale = scale;
    }
}
