package viewfinder;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.velbeno.plugin.qrcode.api.zxing.view.ViewfinderView;

/**
 * Shows the points that the decoder finds on a frame in the viewfinder.
 */
public final class ViewfinderCallback implements ResultPointCallback {
    public final ViewfinderView viewfinderView;

    public ViewfinderCallback(ViewfinderView viewfinderView) {
        this.viewfinderView = viewfinderView;
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint point) {
        if (viewfinderView != null) {
            viewfinderView.addPossibleResultPoint(point);
        }
    }
}
