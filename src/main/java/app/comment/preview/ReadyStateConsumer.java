/*
 * Tracks a ready flag for the owner: a false value while the owner is loading shows the progress
 * view, and every value is stored in progressOnSubmit.
 */
package app.comment.preview;

import android.view.View;

import app.rx.Consumer2;

public final class ReadyStateConsumer implements Consumer2 {
    public final ImagePreviewPresenter3 owner;

    public ReadyStateConsumer(ImagePreviewPresenter3 owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        ImagePreviewPresenter3 owner = this.owner;
        // The value must be a non-null Boolean; anything else throws on the cast or the unboxing.
        boolean ready = ((Boolean) value).booleanValue();

        if (!ready && owner.loading) {
            owner.progressView.setVisibility(View.VISIBLE);
        }

        owner.progressOnSubmit = ready;
    }
}
