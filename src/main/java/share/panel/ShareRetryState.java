/*
 * Mutable holder for a retry count and an enabled flag; the one-argument constructor sets the flag
 * to false.
 */
package share.panel;

import com.kwai.robust.PatchProxy;

import kotlin.jvm.JvmOverloads;

public final class ShareRetryState {
    public int retryCount;
    public boolean enabled;

    @JvmOverloads
    public ShareRetryState(int retryCount) {
        this(retryCount, false);
    }

    @JvmOverloads
    public ShareRetryState(int retryCount, boolean enabled) {
        // When the proxy handles construction, the fields keep their Java defaults of 0 and false.
        if (PatchProxy.applyVoidIntBoolean(ShareRetryState.class, "1", this, retryCount, enabled)) {
            return;
        }
        this.retryCount = retryCount;
        this.enabled = enabled;
    }

    public final int getRetryCount() {
        return this.retryCount;
    }
}
