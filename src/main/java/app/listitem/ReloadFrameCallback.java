/*
 * Drives a per-frame reload loop for a SyncListAdapter on the Choreographer. It holds the adapter
 * only weakly, so the loop does not keep the adapter alive.
 */
package app.listitem;

import android.view.Choreographer;

import com.kwai.robust.PatchProxy;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ReloadFrameCallback implements Choreographer.FrameCallback {
    public final WeakReference<SyncListAdapter> adapterRef;

    // Keeps re-posting itself on every frame for as long as the adapter is still alive.
    public ReloadFrameCallback(@NotNull SyncListAdapter adapter) {
        Intrinsics.checkParameterIsNotNull(adapter, "adapter");
        this.adapterRef = new WeakReference<>(adapter);
        // Posting from the constructor starts the loop at once, with no further call needed.
        Choreographer.getInstance().postFrameCallback(this);
    }


    @Override
    public void doFrame(long frameTimeNanos) {
        if (PatchProxy.applyVoidLong(ReloadFrameCallback.class, "1", this, frameTimeNanos)) {
            return;
        }
        if ((this.adapterRef != null ? this.adapterRef.get() : null) == null) {
            return;
        }

        // The reference is read again because the referent can be cleared between the check above
        // and this read.
        Object adapterObject = this.adapterRef.get();
        if (adapterObject == null) {
            return;
        }
        SyncListAdapter adapter = (SyncListAdapter)adapterObject;
        adapter.onReloadFrame(frameTimeNanos);
        // Re-posted only after the adapter has handled the frame, so once the adapter is collected
        // the loop stops for good.
        Choreographer.getInstance().postFrameCallback(this);
    }
}
