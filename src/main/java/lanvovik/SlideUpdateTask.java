/*
 * Runnable that reports a slide by calling onSlide on the given AuthHorizontalSlideView's
 * listener, passing that same view.
 */
package lanvovik;

import com.velbeno.login.authorization.slide.AuthHorizontalSlideView;

public final class SlideUpdateTask
        implements Runnable {

    public final AuthHorizontalSlideView slideView;

    @Override
    public final void run() {
        // The listener is read when the task runs, so a listener replaced after construction still
        // receives the call.
        this.slideView.listener.onSlide(this.slideView);
    }

    public SlideUpdateTask(AuthHorizontalSlideView slideView) {
        this.slideView = slideView;
    }
}
