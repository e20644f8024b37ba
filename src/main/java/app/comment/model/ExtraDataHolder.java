/*
 * Holds a count, started at 2 by the constructor, and an extras map left null until a caller
 * assigns it.
 */
package app.comment.model;

import com.kwai.robust.PatchProxy;

import java.util.Map;

public class ExtraDataHolder {
    public int count;
    public Map<Object, Object> extras;

    public ExtraDataHolder() {
        if (PatchProxy.applyVoid(this, ExtraDataHolder.class, "1")) {
            return;
        }
        this.count = 2;
    }
}
