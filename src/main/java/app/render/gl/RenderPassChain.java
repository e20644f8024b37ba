/*
 * Keeps RenderSurface objects in a list in insertion order and returns them by index.
 */
package app.render.gl;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

public class RenderPassChain {
    public List<RenderSurface> passes;
    public RenderPassChain() {
        if (PatchProxy.applyVoid(this, RenderPassChain.class, "1")) {
            return;
        }
        this.passes = new ArrayList();
    }

    public void addPass(RenderSurface surface) {
        if (PatchProxy.applyVoidOneRefs(surface, this, RenderPassChain.class, "2")) {
            return;
        }
        this.passes.add(surface);
    }

    public RenderSurface getPass(int index) {
        Object applyInt = PatchProxy.applyInt(RenderPassChain.class, "4", this, index);
        if (applyInt != PatchProxyResult.class) {
            return (RenderSurface) applyInt;
        }
        // An index at or past the end returns null, while a negative index reaches ArrayList.get
        // and throws IndexOutOfBoundsException.
        if (index < this.passes.size()) {
            return this.passes.get(index);
        }
        return null;
    }
}
