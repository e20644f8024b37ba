/*
 * Holds a selection as either an explicit index array or a single selectedIndex, plus the load
 * event and source. reset returns it to index 0 and unresolved.
 */
package bb0;

import com.kwai.robust.PatchProxy;

import app.homeevent.HomeLoadDataEvent;
import ya0.SelectionSource;

public class SelectionState {
    public volatile boolean resolved;
    public boolean singleIndex;
    public volatile int[] indices;
    public volatile int selectedIndex;

    public HomeLoadDataEvent loadDataEvent;

    public SelectionSource source;

    public SelectionState() {
        if (PatchProxy.applyVoid(this, SelectionState.class, "1")) {
            return;
        }
        this.selectedIndex = 0;
    }

    /**
     * Explicit indices win. Otherwise singleIndex wraps selectedIndex in a new array, so
     * selectedIndex 3 gives {3}. With neither set, the result is null.
     */
    public int[] getIndices() {
        if (this.indices != null) {
            return this.indices;
        }
        if (this.singleIndex) {
            return new int[]{this.selectedIndex};
        }
        return this.indices;
    }

    public void reset() {
        this.selectedIndex = 0;
        this.indices = null;
        this.resolved = false;
        this.singleIndex = false;
    }
}
