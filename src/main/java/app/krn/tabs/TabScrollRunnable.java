/*
 * Runnable that replays a settled page-scroll callback for the fragment's current position.
 */
package app.krn.tabs;

import com.kwai.kds.krn.api.page.tabs.KrnMultiTabFragment;

public final class TabScrollRunnable implements Runnable {
    public final  KrnMultiTabFragment fragment;

    public TabScrollRunnable(KrnMultiTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        KrnMultiTabFragment fragment = this.fragment;
        // pageChangeListener must be set when this runs; the offset and pixel values passed are
        // both zero.
        fragment.pageChangeListener.onPageScrolled(fragment.currentPosition, 0.0f, 0);
    }
}
