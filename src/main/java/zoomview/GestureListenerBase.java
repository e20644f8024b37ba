package zoomview;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.zoomview.OnViewTapListener;
import app.zoomview.ZoomAttacher;

public class GestureListenerBase implements GestureDetector.OnDoubleTapListener {
    protected ZoomAttacher attacher;

    public GestureListenerBase(ZoomAttacher attacher) {
        this.attacher = attacher;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (attacher == null) {
            return false;
        }
        OnViewTapListener listener = attacher.getOnViewTapListener();
        if (listener != null) {
            listener.onViewTap(attacher.getView(), e.getX(), e.getY());
        }
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }
}
