/*
 * Drives video capture from either a camera or a screen-cast source and delivers the frames to one
 * VideoCapturerCallback. Both start methods need the SurfaceTextureHelper built in the
 * constructor. Each start releases any previous capturer and hands the new one a RawVideoForwarder
 * as its frame sink. The forwarder reads the callback, the conversion flag and the capture size
 * from this object, so the control methods and the frame path share these fields. stop() tears
 * down the capturer but keeps the texture helper, while release() also disposes it.
 */
package com.kwai.video.krtc.videocapture;

import android.content.Context;
import android.media.projection.MediaProjection;

import com.kwai.video.krtc.EglContextHolder;
import com.kwai.video.krtc.GL.EglBase;
import com.kwai.video.krtc.GL.SurfaceTextureHelper;
import com.kwai.video.krtc.GL.TextureBuffer;
import com.kwai.video.krtc.observers.AryaMediaProjectionObserver;
import com.velbeno.utility.Log;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;

public class AryaVideoCapturer {
    private static final String TAG = "AryaVideoCapturer";
    // default use front camera
    public boolean useFrontCamera = true;
    /**
     * Passed to every capturer; it survives stop() and is disposed only in release().
     */
    public SurfaceTextureHelper textureHelper = null;
    public VideoCapturerCallback callback = null;
    public VideoCapturer capturer = null;
    /**
     * When true, texture frames are read back into I420 bytes before reaching the callback instead
     * of being passed on as textures.
     */
    public boolean needsI420Conversion = false;
    public boolean mirrored = true;

    /**
     * Scratch buffers reused across frames by convertAndForward and dropped by stop(); they are
     * reallocated when the frame size differs from captureWidth by captureHeight.
     */
    public ByteBuffer uvBuffer = null;
    public ByteBuffer i420Buffer = null;

    public Context appContext = null;

    public long startTimeNs = 0;
    public long lastFrameTimeNs = 0;
    /**
     * Set by setCaptureFormat, but convertAndForward overwrites the width and height with the size
     * of the frames it actually receives.
     */
    public int captureWidth = 0;
    public int captureHeight = 0;
    public int captureFps = 0;
    public int maxQueuedFrames = 10;
    public CapturedFrameSink frameSink = null;
    /**
     * False when no context was given or the helper could not be created, and then both start
     * methods return false.
     */
    public boolean textureHelperReady = false;

    public AryaVideoCapturer(Context appContext) {
        this(appContext, EglContextHolder.sharedContext());
    }

    public AryaVideoCapturer(Context appContext, @NonNull EglBase.Context sharedContext) {
        if (appContext != null) {
            this.appContext = appContext;
            textureHelper = SurfaceTextureHelper.create("AryaCapturerTex", sharedContext);
            textureHelperReady = (textureHelper != null) ? true : false;
        }
    }

    public void setMirrored(boolean mirrored) {
        this.mirrored = mirrored;
    }

    public void setUseGles30(boolean use) {
        Log.i(TAG, "setUseGles30(" + use + ")");
        if (textureHelper != null) {
            textureHelper.setUseGlEs30(use);
        }
    }

    public void changeFormat(int width, int height, int fps) {
        // Asking for the current format again is a no-op, so the capturer is not restarted
        // needlessly.
        if (width == captureWidth && height == captureHeight && fps == captureFps) {
            return;
        }

        // With no active capturer the request is dropped and the stored format stays unchanged.
        if (capturer != null) {
            setCaptureFormat(width, height, fps);
            capturer.changeCapturerFormat(width, height, fps);
        }
    }

    public final void setCaptureFormat(int width, int height, int fps) {
        captureWidth = width;
        captureHeight = height;
        captureFps = fps;
    }

    public boolean startScreencast(final VideoCapturerCallback videoCallback,
                                   MediaProjection mediaProjection, int width, int height, int fps) {
        if (!textureHelperReady) {
            Log.i(TAG, "startScreencast failed, because surfaceTextureHelper is null");
            return false;
        }
        Log.i(TAG, "startScreencast width:" + width
                + ", height:" + height
                + ",fps" + fps);
        callback = videoCallback;
        if (frameSink == null) {
            frameSink = new RawVideoForwarder();
        }
        // Both sides are rounded down to a multiple of 8, e.g. 1082 x 2340 becomes 1080 x 2336,
        // and only the rounded size is stored and started.
        int newWidth = (width / 8) * 8;
        int newHeight = (height / 8) * 8;
        setCaptureFormat(newWidth, newHeight, fps);

        if (capturer != null) {
            capturer.release();
        }
        // The observer turns the end of the projection into onScreencastStopped on the callback
        // passed to this call, not on whatever callback is current later.
        capturer = new ScreenCastVideoCapture(appContext, textureHelper, mediaProjection, frameSink, new AryaMediaProjectionObserver() {
            @Override
            public void onStop() {
                if (videoCallback != null) {
                    videoCallback.onScreencastStopped();
                }
            }
        }, this.mirrored, this.maxQueuedFrames);
        capturer.startCapture(newWidth, newHeight, fps);
        return true;
    }

    public boolean startCamera(final VideoCapturerCallback videoCallback,
                               boolean frontCamera, int width, int height, int fps) {
        if (!textureHelperReady) {
            Log.i(TAG, "startCamera failed, because surfaceTextureHelper is null");
            return false;
        }
        Log.i(TAG, "StartCamera frontCamera:" + frontCamera
                + ", width:" + width + ", height:" + height + ",fps:" + fps);
        callback = videoCallback;
        if (frameSink == null) {
            frameSink = new RawVideoForwarder();
        }
        if (capturer != null) {
            capturer.release();
        }
        // The capturer is built with the old facing; it has no session yet, so setCaptureEnabled
        // below only records the new facing before startCapture opens the camera.
        capturer = new KwaiVideoCapturer(appContext, mirrored, textureHelper, useFrontCamera, frameSink);
        // must call switch to make sure front camera is set to wanted
        if (frontCamera != useFrontCamera) {
            useFrontCamera = frontCamera;
            capturer.setCaptureEnabled(useFrontCamera);
        }
        setCaptureFormat(width, height, fps);
        capturer.startCapture(width, height, fps);
        return true;
    }

    public void switchCamera() {
        useFrontCamera = !useFrontCamera;
        Log.d(TAG, "switchCamera, useFrontCamera:" + useFrontCamera);
        if (capturer != null) {
            capturer.setCaptureEnabled(useFrontCamera);
        }
    }

    public void stop() {
        Log.i(TAG, "stop");
        if (capturer != null) {
            capturer.release();
            capturer = null;
        }

        // The scratch buffers are dropped here and rebuilt on the next converted frame.
        frameSink = null;
        callback = null;
        uvBuffer = null;
        i420Buffer = null;
    }

    public void release() {
        Log.i(TAG, "release");
        // stop() runs first so the capturer is released before the helper it uses is disposed.
        stop();
        if (textureHelper != null) {
            textureHelper.dispose();
            textureHelper = null;
        }
        Log.i(TAG, "release done");
    }

    public void startPreview() {
        Log.i(TAG, "startPreview");
        if (capturer != null) {
            capturer.onPaused();
        }
    }

    public void stopPreview() {
        Log.i(TAG, "stopPreview");
        if (capturer != null) {
            capturer.onResumed();
            capturer.stopCapture();
        }
    }

    /**
     * As an inner class it reads the enclosing object's callback and conversion settings at the
     * moment each frame arrives.
     */
    public class RawVideoForwarder implements CapturedFrameSink {
        @Override
        public void onTextureFrame(TextureBuffer frame, boolean mirror) {
            // Read once into a local so the null check and the call see the same value even if
            // stop() clears the field meanwhile.
            final VideoCapturerCallback cb = callback;
            if (cb != null) {
                if (needsI420Conversion) {
                    convertAndForward(frame, mirror);
                } else {
                    cb.onRawVideo(frame, "", true, mirror);
                }
            }
        }

        public final void convertAndForward(final TextureBuffer frame, boolean mirror) {
            int width = frame.getWidth();
            int height = frame.getHeight();
            long timeStamp = frame.getTimestamp();
            final VideoCapturerCallback cb = callback;
            ByteBuffer uv = uvBuffer;
            ByteBuffer i420 = i420Buffer;

            // For 640 x 480 the I420 buffer gets 460800 bytes and the chroma scratch buffer
            // 153600, the size of the two quarter-size planes together.
            if (uv == null || i420 == null || captureWidth != width || captureHeight != height) {
                int bufferSize = width * height * 3 / 2; // for I420, WxH*3/2
                uv = ByteBuffer.allocate(bufferSize/ 3); // for uv buffer, 1/3 of total size
                i420 = ByteBuffer.allocate(bufferSize);
                uvBuffer = uv;
                i420Buffer = i420;
                captureWidth = width;
                captureHeight = height;
            }

            // now only support I420
            frame.toI420(i420);
            // This path releases the frame itself once its pixels are in i420.
            frame.release();
            // chroma rows follow the Y plane side by side; repack them into consecutive U and V planes
            byte[] i420Arr = i420.array();
            byte[] uvArr = uv.array();

            // For 640 x 480, uOff is 307200 and uvLen 76800; each of the 240 chroma rows sends its
            // first 320 bytes to the U plane at i*320 and the next 320 to the V plane at 76800 +
            // i*320.
            int uOff = captureWidth * captureHeight;
            int uvLen = ((captureWidth + 1) / 2) * ((captureHeight + 1) / 2);
            for (int i = 0; i < (captureHeight + 1) / 2; ++i) {
                System.arraycopy(i420Arr, uOff + i * captureWidth, uvArr, i * ((captureWidth + 1) / 2), (captureWidth + 1) / 2);
                System.arraycopy(i420Arr, uOff + i * captureWidth + (captureWidth + 1) / 2, uvArr, i * ((captureWidth + 1) / 2) + uvLen, (captureWidth + 1) / 2);
            }
            // The repacked U-then-V planes overwrite the chroma area in place, right after the Y
            // plane.
            System.arraycopy(uvArr, 0, i420Arr, uOff, uvLen * 2);
            if (cb != null) {
                cb.onRawVideo(0, i420Arr, captureWidth, captureHeight, timeStamp, 0, frame.getColorSpace(), "", true, mirror);
            }
        }

        @Override
        public void onByteBufferFrame(byte[] buffer, int width, int height, long timeStamp, int format, int rotation, boolean mirror) {
            // Byte frames need no conversion and are forwarded with their own format, size and
            // rotation.
            final VideoCapturerCallback cb = callback;
            if (cb != null) {
                cb.onRawVideo(format, buffer, width, height, timeStamp, rotation, 1, "", true, mirror);
            }
        }
    };
}
