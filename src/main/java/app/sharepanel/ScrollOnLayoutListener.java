/*
 * Performs a deferred, one-time scroll of a nested operation list. It is registered on the list's
 * view tree, and on the first global layout it unregisters itself and scrolls the layout manager
 * to the retry state's index.
 */
package app.sharepanel;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.kwai.robust.PatchProxy;

import share.panel.ActionBatch;
import share.panel.ShareRetryState;

public final class ScrollOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ShareRetryState target;
    public final LinearLayoutManager layoutManager;
    public final RecyclerView recyclerView;
    public final BundleViewHolder holder;
    public final ActionBatch bundle;
    public final int position;

    public ScrollOnLayoutListener(ShareRetryState target, LinearLayoutManager manager, RecyclerView view, BundleViewHolder holder, ActionBatch bundle, int position) {
        this.target = target;
        this.layoutManager = manager;
        this.recyclerView = view;
        this.holder = holder;
        this.bundle = bundle;
        this.position = position;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        if (PatchProxy.applyVoidWithListener(this, ScrollOnLayoutListener.class, "1")) {
            return;
        }
        // The observer is fetched again because the one it was registered on may no longer be
        // alive, and removing a listener from a dead observer throws.
        ViewTreeObserver viewTreeObserver = this.recyclerView.getViewTreeObserver();
        Intrinsics.checkNotNullExpressionValue(viewTreeObserver, "viewTreeObserver");
        if (viewTreeObserver.isAlive()) {
            // Removing first keeps later layout passes from scrolling back to the same item.
            this.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        this.layoutManager.scrollToPosition(this.target.getRetryCount());
        PatchProxy.onMethodExit(ScrollOnLayoutListener.class, "1");
    }
}
