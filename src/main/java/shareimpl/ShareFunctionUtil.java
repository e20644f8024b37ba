package shareimpl;

import android.graphics.Bitmap;

import app.hybrid3.HandlerFactory;

import share.panel.ShareSdk;

/**
 * The app's share functions for the share SDK: no QR encoder and no extra url handlers are built in, so both answer null.
 */
public final class ShareFunctionUtil implements ShareSdk.ShareFunctionUtil {
    @Override
    public Bitmap loadBitmap(String nickKey, int width, int height, int widthTimes) {
        return null;
    }

    @Override
    public Bitmap processImage(String url, int size, int margin, String correctionLevel) {
        return null;
    }

    @Override
    public HandlerFactory getHandlerFactory() {
        return null;
    }
}
