/*
 * Runnable that clears a KrnMultiTabFragment's headerScrollable flag and logs an info line.
 */
package app.krn.tabs;

import com.kwai.kds.krn.api.page.tabs.KrnMultiTabFragment;

import krn.bridge.KrnApiService;

public final class ResizeDoneRunnable implements Runnable {

    public final KrnMultiTabFragment fragment;

    public ResizeDoneRunnable(KrnMultiTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.headerScrollable = false;
        KrnApiService.INSTANCE.logInfo("KrnMultiTabFragment", "resizeScrollableSize isResizing=false");
    }
}
