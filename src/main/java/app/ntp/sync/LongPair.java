/*
 * Mutable holder for two long values. The constructor sets them unless the patch hook handles the
 * call first.
 */
package app.ntp.sync;

import com.kwai.robust.PatchProxy;

public final class LongPair {
    public long first;
    public long second;

    public LongPair(long first, long second) {
        if (PatchProxy.applyVoidLongLong(LongPair.class, "1", this, first, second)) {
            return;
        }
        this.first = first;
        this.second = second;
    }
}
