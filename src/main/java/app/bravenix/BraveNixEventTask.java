/*
 * Holds one event's key, ready-made parameter string and immediate flag, and on run passes them
 * unchanged to the stat logger from KxbServices.
 */
package app.bravenix;

import com.kwai.robust.PatchProxy;

import app.kxb.KxbServices;

public final class BraveNixEventTask implements Runnable {
    public final String key;
    public final String params;
    public final boolean immediate;

    public BraveNixEventTask(String key, String params, boolean immediate) {
        this.key = key;
        this.params = params;
        this.immediate = immediate;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // When a PatchProxy patch handles run it returns true, and the event is not logged here.
        if (PatchProxy.applyVoid(this, BraveNixEventTask.class, "1")) {
            return;
        }
        KxbServices.getStatLogger().logEvent(this.key, this.params, this.immediate);
    }
}
