/*
 * Runs a per-frame loop on the Choreographer. The constructor posts the first callback, and each
 * doFrame that does not return early posts itself again. Each frame, a pending relayout flag on
 * the adapter is checked. The adapter is held weakly, so once it is collected, doFrame returns
 * without reposting and the loop stops.
 */
package app.bridge2;

import android.view.Choreographer;

import com.kwai.kds.list.KdsRecycleListView;
import com.kwai.robust.PatchProxy;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

public final class AdapterFrameCallback implements Choreographer.FrameCallback {

    /**
     * Weak so that a posted callback, which the Choreographer keeps until it runs, does not keep
     * the adapter alive.
     */
    public final WeakReference<KdsAdapter> adapterRef;

    public AdapterFrameCallback(@NotNull KdsAdapter kdsAdapter) {
        this.adapterRef = new WeakReference<>(kdsAdapter);
        Choreographer.getInstance().postFrameCallback(this);
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (PatchProxy.applyVoidLong(AdapterFrameCallback.class, "1", this, frameTimeNanos)) {
            return;
        }
        WeakReference<KdsAdapter> adapterRef = this.adapterRef;
        KdsAdapter adapter = adapterRef != null ? adapterRef.get() : null;
        if (adapter == null) {
            return;
        }
        // Runs a pending relayout of the list view once per frame
        if (!PatchProxy.applyVoidLong(KdsAdapter.class, "25", adapter, frameTimeNanos)) {
            if (adapter.relayoutPending) {
                // The flag is cleared before relayoutLayout runs, so a request set during that
                // call stays pending and is handled on the next frame.
                adapter.relayoutPending = false;
                WeakReference<KdsRecycleListView> listViewRef = adapter.listViewRef;
                if (listViewRef != null) {
                    KdsRecycleListView listView = listViewRef.get();
                    if (listView != null) {
                        listView.relayoutLayout();
                    }
                }
            }
        }

        Choreographer.getInstance().postFrameCallback(this);
    }
}
