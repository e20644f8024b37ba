/*
 * Double-tap handler that toggles zoom around the tap point. Below 2x it animates up to 2x, and
 * otherwise it animates back to the attacher's minimum scale. The tap is reported as consumed
 * unless no attacher is set.
 */
package app.imagezoom;

import android.view.MotionEvent;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import zoomview.GestureListenerBase;
import app.zoomview.ZoomAttacher;

public class ZoomDoubleTapListener extends GestureListenerBase {
    public ZoomDoubleTapListener(ZoomAttacher attacher) {
        super(attacher);
    }

    @Override
    public boolean onDoubleTap(MotionEvent evt) {
        Object apply = PatchProxy.applyOneRefs(evt, this, ZoomDoubleTapListener.class, "1");
        if (apply != PatchProxyResult.class) {
            return (Boolean) apply;
        }
        ZoomAttacher attacher = this.attacher;
        // Without an attacher the event is left unhandled by returning false.
        if (attacher == null) {
            return false;
        }
        float scale = attacher.getScale();
        float x = evt.getX();
        float y = evt.getY();
        // A scale of 1.0 zooms to 2.0, while a scale of 2.0 or 3.5 zooms back to the minimum.
        if (scale < 2.0f) {
            this.attacher.zoomTo(2.0f, x, y, true);
        } else {
            ZoomAttacher attacher2 = this.attacher;
            attacher2.zoomTo(attacher2.getMinimumScale(), x, y, true);
        }
        return true;
    }
}
