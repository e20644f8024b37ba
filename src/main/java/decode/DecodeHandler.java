package decode;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import camera.CameraManager;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.kwai.ksquan.R;
import com.velbeno.plugin.qrcode.api.zxing.fragment.CaptureBaseFragment;

import decoderesult.DecodeResult;

import java.util.Map;

/**
 * Decodes one preview frame at a time on the decode thread and tells the capture page's handler
 * what it read.
 */
public final class DecodeHandler extends Handler {
    public final CaptureBaseFragment fragment;
    public final MultiFormatReader multiFormatReader = new MultiFormatReader();

    public DecodeHandler(CaptureBaseFragment fragment, Map<DecodeHintType, Object> hints) {
        this.fragment = fragment;
        multiFormatReader.setHints(hints);
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.decode) {
            decode((byte[]) message.obj, message.arg1, message.arg2);
        } else if (message.what == R.id.quit) {
            Looper.myLooper().quit();
        }
    }

    public void decode(byte[] data, int width, int height) {
        Result rawResult = null;
        LuminanceSource source = CameraManager.get().buildLuminanceSource(data, width, height);
        try {
            rawResult = multiFormatReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            // no code in this frame
        } finally {
            multiFormatReader.reset();
        }
        Handler captureHandler = fragment.getCaptureHandler();
        if (captureHandler == null) {
            return;
        }
        if (rawResult != null) {
            Message.obtain(captureHandler, R.id.decode_succeeded, new DecodeResult(rawResult)).sendToTarget();
        } else {
            Message.obtain(captureHandler, R.id.decode_failed).sendToTarget();
        }
    }
}
