package zoomable;

import android.view.MotionEvent;

import app.zoomview.ZoomAttacher;
import zoomview.GestureListenerBase;

/**
 * Double tap zooms a fitted image to 3x at the tap, and any zoomed image back to its fitted size.
 */
public class DefaultDoubleTapListener extends GestureListenerBase {
    public DefaultDoubleTapListener(ZoomAttacher attacher) {
        super(attacher);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (attacher == null) {
            return false;
        }
        float target = attacher.getScale() > attacher.getMinimumScale() ? attacher.getMinimumScale() : 3.0f;
        attacher.zoomTo(target, e.getX(), e.getY(), true);
        return true;
    }
}
