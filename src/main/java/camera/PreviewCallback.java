package camera;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

/**
 * Passes one preview frame to the handler that asked for it, then forgets the handler.
 */
public final class PreviewCallback implements Camera.PreviewCallback {
    public Handler previewHandler;
    public int previewMessage;

    public void setHandler(Handler previewHandler, int previewMessage) {
        this.previewHandler = previewHandler;
        this.previewMessage = previewMessage;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (previewHandler == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        Message.obtain(previewHandler, previewMessage, size.width, size.height, data).sendToTarget();
        previewHandler = null;
    }
}
