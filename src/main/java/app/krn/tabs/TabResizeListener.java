/*
 * Size listener that tells a KrnMultiTabFragment its layout is ready, passing false, on every size
 * change.
 */
package app.krn.tabs;

import com.kwai.kds.krn.api.page.tabs.KrnMultiTabFragment;
import com.kwai.kds.krn.api.page.tabs.KrnMultiTabFrameLayout;

public final class TabResizeListener implements KrnMultiTabFrameLayout.OnSizeChangedListener {
    public final KrnMultiTabFragment fragment;

    public TabResizeListener(KrnMultiTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        KrnMultiTabFragment fragment = this.fragment;
        int defaultPosition = KrnMultiTabFragment.DEFAULT_POSITION;
        // Called for any change, including height only; the four sizes are not compared.
        fragment.notifyLayoutReady(false);
    }
}
