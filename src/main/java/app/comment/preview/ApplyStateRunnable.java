/*
 * Runnable that, when run, asks its ImagePreviewPresenter3 owner to emit a show event with the
 * value true.
 */
package app.comment.preview;

public final class ApplyStateRunnable implements Runnable {
    public final ImagePreviewPresenter3 owner;

    public ApplyStateRunnable(ImagePreviewPresenter3 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.emitShowEvent(true);
    }
}
