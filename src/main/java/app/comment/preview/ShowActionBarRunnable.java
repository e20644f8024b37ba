/*
 * Runnable that publishes true on the presenter's actionBarShowSubject; PreviewAnimatorListener
 * posts it once its animation ends.
 */
package app.comment.preview;

public final class ShowActionBarRunnable implements Runnable {
    public final PreviewAnimatorListener listener;

    public ShowActionBarRunnable(PreviewAnimatorListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.presenter.actionBarShowSubject.onNext(true);
    }
}
