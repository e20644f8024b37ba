// Stand-in for the Kwai RTC SDK's SurfaceTextureHelper: owns a handler thread and a SurfaceTexture; there is no GL here, so no frames become available.
package com.kwai.video.krtc.GL;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;

public class SurfaceTextureHelper {
    public interface OnTextureFrameAvailableListener {
        void onTextureFrameAvailable(int oesTextureId, float[] transformMatrix, long timestampNs);
    }

    private final HandlerThread thread;
    private final Handler handler;
    private final SurfaceTexture surfaceTexture;
    private final int oesTextureId = 0;
    private OnTextureFrameAvailableListener listener;
    private boolean useGlEs30;

    private SurfaceTextureHelper(String threadName) {
        thread = new HandlerThread(threadName);
        thread.start();
        handler = new Handler(thread.getLooper());
        surfaceTexture = new SurfaceTexture(oesTextureId);
    }

    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        return new SurfaceTextureHelper(threadName);
    }

    public Handler getHandler() {
        return handler;
    }

    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    public void setUseGlEs30(boolean useGlEs30) {
        this.useGlEs30 = useGlEs30;
    }

    public void startListening(OnTextureFrameAvailableListener listener) {
        this.listener = listener;
    }

    public void stopListening() {
        this.listener = null;
    }

    public void returnTextureFrame() {
    }

    public TextureBuffer createTextureBuffer(int width, int height, long timestampMs, float[] transformMatrix) {
        return new TextureBuffer(TextureBuffer.Type.OES, oesTextureId, width, height, timestampMs, transformMatrix);
    }

    public TextureBuffer cloneTextureBuffer(TextureBuffer.Type type, int textureId, int width, int height, long timestampMs, float[] transformMatrix) {
        return new TextureBuffer(type, textureId, width, height, timestampMs, transformMatrix);
    }

    public void dispose() {
        listener = null;
        surfaceTexture.release();
        thread.quitSafely();
    }
}
