/*
 * A tap anywhere on the image view, whatever its coordinates, publishes true on the owner's
 * setResultSubject. It then publishes a new ZoomImageState, built from false, true and the owner's
 * image view, on imageEnterSubject.
 */
package app.comment.preview;

import android.view.View;

import app.comment.model.ZoomImageState;
import app.zoomview.OnViewTapListener;

public final class ViewTapListener implements OnViewTapListener {
    public final ImagePreviewPresenter3 owner;

    public ViewTapListener(ImagePreviewPresenter3 owner) {
        this.owner = owner;
    }

    @Override
    public final void onViewTap(View view, float x, float y) {
        ImagePreviewPresenter3 owner = this.owner;

        owner.setResultSubject.onNext(true);
        owner.imageEnterSubject.onNext(new ZoomImageState(false, true, owner.imageView));
    }
}
