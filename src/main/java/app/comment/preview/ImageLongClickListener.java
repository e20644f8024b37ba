/*
 * Long-click handler that logs the press through ShareTracker and pushes true into the owner's
 * menuShowSubject.
 */
package app.comment.preview;

import android.view.View;

import app.base2.ShareTracker;

public final class ImageLongClickListener implements View.OnLongClickListener {
    public final ImagePreviewPresenter3 owner;

    public ImageLongClickListener(ImagePreviewPresenter3 owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onLongClick(View view) {
        ImagePreviewPresenter3 owner = this.owner;

        ShareTracker.logLongPress();
        owner.menuShowSubject.onNext(true);

        // Returning false reports the long click to the Android view system as not consumed.
        return false;
    }
}
