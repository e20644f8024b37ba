package app.face.core;

import android.os.Handler;
import android.os.Message;

import com.dtf.face.WorkState;
import com.dtf.toyger.base.face.ToygerFaceCallback;
import com.dtf.toyger.base.face.ToygerFaceService;

import app.capture.VideoRecorder;
import app.face.config.FaceConfigHolder;
import camera.CameraCallback;
import camera.CameraFrame;
import camera.CameraInterface;
import faceverify.FaceDetector;
import faceverify.FaceImageState;
import faceverify.FaceSdkSession;
import faceverify.l;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * State of the face capture now running: the camera frames it hears, the native face service it
 * feeds and the captured results. The capture page's presenter sets it up and tears it down.
 */
public class VerifySession implements CameraCallback, ToygerFaceCallback {
    private static final VerifySession INSTANCE = new VerifySession();

    public FaceImageState faceImageState = new FaceImageState();
    public volatile WorkState workState = WorkState.INIT;
    public AtomicBoolean finishFlag = new AtomicBoolean(false);
    public boolean captured;
    public boolean photinusVideo;
    public boolean photinusEnabled;
    public boolean videoRecorded;
    public int tryCount;
    public CopyOnWriteArrayList<CameraFrame> frameListeners;
    public CopyOnWriteArrayList<CameraFrame> backupListeners;
    public Handler verifyHandler;
    public CameraInterface cameraInterface;
    public boolean released;
    public boolean initialized;
    public ToygerFaceService toygerService;
    public boolean waitingConfig;
    public VideoRecorder videoRecorder;
    public l sdkSession;
    public boolean videoCaptureEnable;
    public int frameCount;
    public boolean frameFull;
    public int captureFrameLimit;
    public final Map<String, Object> params = new HashMap<>();
    public FaceDetector detector;
    public Object pendingData;
    public FaceSdkSession chameleonSession;

    public static VerifySession getInstance() {
        return INSTANCE;
    }

    /** Sets the new state and returns the one it replaces. */
    public WorkState switchState(WorkState state) {
        WorkState old = workState;
        workState = state;
        return old;
    }

    public void clearListeners(CopyOnWriteArrayList<CameraFrame> listeners) {
        if (listeners != null) {
            listeners.clear();
        }
    }

    /** Ends the verification once with the given code; later calls are ignored. */
    public void finishVerify(String errCode, String errMsg) {
        if (finishFlag.getAndSet(true)) {
            return;
        }
        workState = WorkState.RET;
        Map<String, String> extInfo = new HashMap<>();
        extInfo.put("errMsg", errMsg);
        FaceConfigHolder.getInstance().finishWithResult(errCode, extInfo);
    }

    private void send(int what, int arg1, int arg2, Object obj) {
        Handler handler = verifyHandler;
        if (handler != null) {
            handler.sendMessage(Message.obtain(handler, what, arg1, arg2, obj));
        }
    }

    @Override
    public void onError(int code, Throwable error) {
        send(903, 0, 0, "Z1020");
    }

    @Override
    public void onStart() {
        send(923, 0, 0, null);
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onSizeChanged(double width, double height) {
        send(901, (int) width, (int) height, null);
    }

    /** Keeps the latest frame for the preview mask while capturing. */
    @Override
    public void onPreviewFrame(CameraFrame frame) {
        if (workState != WorkState.FACE_CAPTURING || frame == null || frame.colorBuffer == null) {
            return;
        }
        ByteBuffer buffer = frame.colorBuffer.duplicate();
        buffer.rewind();
        byte[] data = new byte[buffer.remaining()];
        buffer.get(data);
        ImageCache cache = ImageCache.getInstance();
        cache.frame = data;
        cache.frameWidth = frame.colorWidth;
        cache.frameHeight = frame.colorHeight;
        cache.frameOrientation = frame.rotation;
    }
}
