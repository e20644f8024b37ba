/*
 * Size listener that recomputes a KrnMultiTabFragment's content width when its width changes.
 */
package app.krn.tabs;

import com.kwai.kds.krn.api.page.tabs.KrnMultiTabFragment;
import com.kwai.kds.krn.api.page.tabs.KrnMultiTabFrameLayout;

import java.util.Objects;

public final class TabSizeChangeListener implements KrnMultiTabFrameLayout.OnSizeChangedListener {
    public final  KrnMultiTabFragment fragment;

    public TabSizeChangeListener(KrnMultiTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        KrnMultiTabFragment fragment = this.fragment;
        int defaultPosition = KrnMultiTabFragment.DEFAULT_POSITION;
        Objects.requireNonNull(fragment);
        // Height changes alone are ignored: 1080x1920 to 1080x1600 does nothing, while going from
        // 1080 to 720 wide calls updateContentWidth.
        if (width != oldWidth) {
            fragment.updateContentWidth();
        }
    }
}
