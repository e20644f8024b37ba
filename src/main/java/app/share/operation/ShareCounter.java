/*
 * Holds a share count with total, offset and enabled fields. The constructor sets only count, and
 * skips even that when a patch handles construction.
 */
package app.share.operation;

import com.kwai.robust.PatchProxy;

public final class ShareCounter {
    public boolean enabled;

    public int total;
    public int count;
    public int offset;
    public final int getCount() {
        return this.count;
    }

    public final int getTotal() {
        return this.total;
    }

    public ShareCounter(int count) {
        if (PatchProxy.applyVoidInt(ShareCounter.class, "1", this, count)) {
            return;
        }
        this.count = count;
    }
}
