/*
 * On each drag move, shifts the Rect returned by getCachedGlobalRect by the move deltas. It edits
 * that Rect object in place, so any holder of the same object sees the new position.
 */
package app.comment.preview;

import android.graphics.Rect;
import android.view.View;

import com.velbeno.gifshow.comment.image.viewpager.PreviewViewPager;

public final class DragRectListener implements PreviewViewPager.DragListener {
    public final ImagePreviewPresenter2 presenter;

    public DragRectListener(ImagePreviewPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onMove(View view, float dx, float dy, float x, float y) {
        Rect rect = this.presenter.getCachedGlobalRect(view);
        // The sums are truncated to int. A left of 10 with dx 2.7 becomes 12, so fractional deltas
        // are lost on every call.
        rect.left = (int) (((float) rect.left) + dx);
        rect.top = (int) (((float) rect.top) + dy);
        // Right and bottom are rebuilt from the view's current size, so the rect keeps the view's
        // width and height after the shift.
        rect.right = rect.left + view.getWidth();
        rect.bottom = rect.top + view.getHeight();
    }
}
