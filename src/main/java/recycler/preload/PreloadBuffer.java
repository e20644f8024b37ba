/*
 * Holds a preloader's pending items in a list. clearItems empties it while synchronized on that
 * list, so it cannot interleave with other code that locks the same list.
 */
package recycler.preload;

import com.kwai.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

import util.CollectionUtils;

public class PreloadBuffer<T> {
    public List<T> items;

    public PreloadBuffer() {
        if (!PatchProxy.applyVoid(this, PreloadBuffer.class, "1")) {
            this.items = new ArrayList();
        }
    }

    public void clearItems() {
        if (!PatchProxy.applyVoid(this, PreloadBuffer.class, "3")) {
            synchronized (this.items) {
                // Skips the clear when the list is already empty.
                if (!CollectionUtils.isEmpty(this.items)) {
                    this.items.clear();
                }
            }
        }
    }
}
