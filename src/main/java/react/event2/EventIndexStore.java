/*
 * Keeps pending keys in a SparseIntArray. remove narrows a long key to int before deleting its
 * entry.
 */
package react.event2;

import android.util.SparseIntArray;

import com.kwai.robust.PatchProxy;

public class EventIndexStore {
    public SparseIntArray pendingKeys;

    public EventIndexStore() {
        if (PatchProxy.applyVoid(this, EventIndexStore.class, "1")) {
            return;
        }
        pendingKeys = new SparseIntArray();
    }

    public void remove(long key) {
        if (PatchProxy.applyVoidLong(EventIndexStore.class, "5", this, key)) {
            return;
        }
        // The cast keeps only the low 32 bits, so two keys that differ only above bit 31 refer to
        // the same entry.
        pendingKeys.delete((int) key);
    }
}
