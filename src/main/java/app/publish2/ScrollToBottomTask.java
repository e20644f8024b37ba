/*
 * Scrolls rootScroll vertically to the value of its getBottom, keeping x at 0.
 * KeyboardVisibilityListener posts this task when the keyboard appears.
 */
package app.publish2;

import android.widget.ScrollView;

public final class ScrollToBottomTask implements Runnable {
    public final KeyboardScrollPresenter presenter;

    public ScrollToBottomTask(KeyboardScrollPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        ScrollView rootScroll = presenter.rootScroll;
        rootScroll.scrollTo(0, rootScroll.getBottom());
    }
}
