package camera;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

/**
 * Tells the handler that asked for a focus pass when it is over, after a pause, so that the
 * handler asks for the next one.
 */
public final class AutoFocusCallback implements Camera.AutoFocusCallback {
    private static final long AUTO_FOCUS_INTERVAL_MS = 1500L;

    public Handler autoFocusHandler;
    public int autoFocusMessage;

    public void setHandler(Handler autoFocusHandler, int autoFocusMessage) {
        this.autoFocusHandler = autoFocusHandler;
        this.autoFocusMessage = autoFocusMessage;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (autoFocusHandler == null) {
            return;
        }
        Message message = autoFocusHandler.obtainMessage(autoFocusMessage, success);
        autoFocusHandler.sendMessageDelayed(message, AUTO_FOCUS_INTERVAL_MS);
        autoFocusHandler = null;
    }
}
