package callback;

import android.graphics.Bitmap;

import com.velbeno.image.fresco.wrapper.FrescoLoader;
import com.velbeno.plugin.qrcode.api.weight.QRCodeScanBoxView;

/**
 * The scan box's scan line picture, once loaded, is drawn from then on.
 */
public final class BoxImageCallback implements FrescoLoader.BitmapCallback {
    public final QRCodeScanBoxView view;

    public BoxImageCallback(QRCodeScanBoxView view) {
        this.view = view;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        view.scanBitmap = bitmap;
        view.invalidate();
    }
}
