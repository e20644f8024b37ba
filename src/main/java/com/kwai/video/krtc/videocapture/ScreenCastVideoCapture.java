/*
 * Captures the screen through a MediaProjection virtual display and delivers frames to a
 * CapturedFrameSink, either as byte arrays copied out of an ImageReader or as textures from a
 * SurfaceTexture helper. startCapture builds a dedicated handler thread, the output surface and
 * the virtual display, and stopCapture tears them down again; both run under lock and flip the
 * stopped flag, so a repeated call does nothing. Every incoming frame first passes
 * shouldDropFrame, which paces delivery to frameRate using counters shared by both listeners. On
 * the texture path a ScreenCastOutput forwards frames on the helper's thread. When minFps is
 * positive, it keeps resending the last frame while no new one arrives.
 */
package com.kwai.video.krtc.videocapture;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.DisplayMetrics;
import android.view.Surface;

import com.kwai.privacykit.proxy.generate.MediaProxy;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.krtc.GL.SurfaceTextureHelper;
import com.kwai.video.krtc.GL.TextureBuffer;
import com.kwai.video.krtc.observers.AryaMediaProjectionObserver;
import com.velbeno.utility.Log;

import display.scale.DensityResources;

import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

@TargetApi(21)
public class ScreenCastVideoCapture implements VideoCapturer {

    private static final String TAG = "ScreenCastVideoCapture";

    /**
     * Forwards texture frames to the sink on one handler's thread and keeps a copy of the newest
     * frame in lastBuffer. When frameMaxInterval is positive, a self-reposting task resends that
     * copy whenever a whole interval passes without a new frame. frameReady is set by each
     * delivered frame and cleared on each tick, which is how the task tells the two cases apart.
     */
    public class ScreenCastOutput {
        public Handler handler;
        public long frameMaxInterval;
        public boolean running;
        public TextureBuffer lastBuffer;
        public boolean frameReady;
        public Runnable frameTask;
        /**
         * Recomputed on every incoming texture; kept so a change of calling thread is logged once.
         */
        public boolean needPost;

        public ScreenCastOutput(Handler handler) {
            this.handler = handler;
            this.lastBuffer = null;
            this.running = false;
            this.frameReady = false;
            needPost = true;
            frameMaxInterval = 0;
            // Reads the outer minFps. A minFps of zero leaves the interval at 0, which turns
            // repeating off; minFps 10 gives 100 ms, and 15 gives 66 ms after integer division.
            if (minFps > 0) {
                frameMaxInterval = 1000 / minFps;
            }
            Log.i(TAG, "ScreenCastOutput frameMaxInterval " + this.frameMaxInterval);
        }

        public void exit() {
            if (PatchProxy.applyVoid(this, ScreenCastOutput.class, "1")) {
                return;
            }
            Log.i(TAG, "ScreenCastOutput exit");

            // Clearing running first makes a tick that is already executing return before it
            // reposts; removeCallbacks then drops the pending one.
            running = false;

            if (frameTask != null) {
                handler.removeCallbacks(frameTask);
                frameTask = null;
            }

            Log.i(TAG, "ScreenCastOutput exit done");
        }

        public void release() {
            if (PatchProxy.applyVoid(this, ScreenCastOutput.class, "2")) {
                return;
            }
            Log.i(TAG, "ScreenCastOutput release");

            // Posted to the handler thread, so the release runs after any processTexture or tick
            // already queued there instead of racing with them.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.applyVoid(this, getClass(), "1")) {
                        return;
                    }

                    if (lastBuffer != null) {
                        lastBuffer.release();
                        lastBuffer = null;
                    }

                    Log.i(TAG, "ScreenCastOutput release last texture done");
                }
            });

            Log.i(TAG, "ScreenCastOutput release done");
        }

        public void start() {
            if (PatchProxy.applyVoid(this, ScreenCastOutput.class, "4")) {
                return;
            }
            Log.i(TAG, "start");

            running = true;

            if (isFrameLimited()) {
                // Re-sends the last frame when no new frame arrived within the interval.
                frameTask = new Runnable() {
                    @Override
                    public void run() {
                        if (PatchProxy.applyVoid(this, getClass(), "1")) {
                            return;
                        }
                        if (!running) {
                            return;
                        }

                        // Reposting before the send keeps the tick period at frameMaxInterval
                        // whatever sendFrame costs.
                        handler.postDelayed(this, frameMaxInterval);

                        // frameReady is true when processTexture delivered a frame since the
                        // previous tick, so a repeat goes out only after a full interval with no
                        // new frame. Clearing it starts the next interval.
                        if (lastBuffer != null && !frameReady) {
                            sendFrame();
                        }

                        frameReady = false;
                    }
                };
                // The first tick runs at once; with no lastBuffer yet it only reposts.
                handler.post(frameTask);
            }

            Log.i(TAG, "start done");
        }

        /**
         * Gives a repeated frame a timestamp at most one interval after the buffer's own time, but
         * never later than now and never earlier than half an interval before now. With a 100 ms
         * interval and a buffer stamped 1000: at now 1080 the result is 1080; at now 1250, min
         * gives 1100 and the lower bound raises it to 1200.
         */
        public final long computeTimestamp(TextureBuffer buffer, long timestamp) {
            Object result = PatchProxy.applyObjectLong(ScreenCastOutput.class, "7", this, buffer, timestamp);
            if (result != PatchProxyResult.class) {
                return ((Number) result).longValue();
            }
            long bufferTimestamp = buffer.getTimestamp();
            return Math.max(Math.min(bufferTimestamp + frameMaxInterval, timestamp), timestamp - frameMaxInterval / 2);
        }

        public final void sendFrame()
        {
            if (PatchProxy.applyVoid(this, ScreenCastOutput.class, "6")) {
                return;
            }
            // Milliseconds from System.nanoTime, the same clock the listeners fall back to.
            long timestamp = TimeUnit.NANOSECONDS.toMillis(System.nanoTime());

            // The sink gets a retained clone with a fresh timestamp, while lastBuffer stays held
            // for later repeats.
            TextureBuffer buffer = lastBuffer.clone();
            buffer.updateTimestamp(computeTimestamp(buffer, timestamp));
            buffer.retain();

            frameSink.onTextureFrame(buffer, true);
        }

        public final boolean isFrameLimited() {
            return frameMaxInterval > 0;
        }

        public void onIncomingTexture(final TextureBuffer texture) {
            if (PatchProxy.applyVoidOneRefs(texture, this, ScreenCastOutput.class, "3")) {
                return;
            }

            // A texture arriving after exit is released here, before any hop to the handler
            // thread.
            if (!running) {
                Log.w(TAG, "ScreenCastOutput incoming texture " + texture.getTimestamp() + " but not running ignore");
                texture.release();
                return;
            }
            if (null == handler) {
                return;
            }
            // processTexture always runs on the handler's thread: inline when the caller is
            // already on it, otherwise posted. Along with the tick, this keeps lastBuffer and
            // frameReady on that one thread.
            boolean newNeedPost = handler.getLooper().getThread() != Thread.currentThread();
            if (needPost != newNeedPost) {
                Log.i(TAG, "ScreenCastOutput processIncomingTexture needPost: " + newNeedPost);
                needPost = newNeedPost;
            }
            if (needPost) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (PatchProxy.applyVoid(this, getClass(), "1")) {
                            return;
                        }
                        processTexture(texture);
                    }
                });
            } else {
                processTexture(texture);
            }
        }

        public final void processTexture(TextureBuffer buffer)
        {
            if (PatchProxy.applyVoidOneRefs(buffer, this, ScreenCastOutput.class, "5")) {
                return;
            }
            if (buffer != null) {
                // Timestamps must strictly increase. A buffer stamped at or before lastBuffer, for
                // example 1000 after 1000, is released and dropped, as is anything that arrives
                // after exit.
                if (!running || (lastBuffer != null && buffer.getTimestamp() <= lastBuffer.getTimestamp())) {
                    if (!running) {
                        Log.w(TAG, "incoming texture " + buffer.getTimestamp() + " but not running ignore");
                    } else {
                        Log.w(TAG, "timestamp rewind from " + lastBuffer.getTimestamp() + " to " + buffer.getTimestamp() + " ignore");
                    }
                    buffer.release();
                    return;
                }

                // lastBuffer only ever holds the newest accepted frame; the previous copy is
                // released before it is replaced.
                if (lastBuffer != null) {
                    lastBuffer.release();
                }

                lastBuffer = buffer.clone();
                lastBuffer.retain();

                // The sink receives lastBuffer itself, not a separate clone as in sendFrame.
                frameSink.onTextureFrame(lastBuffer, true);

                // Marks that this interval produced a real frame, so the next tick skips its
                // repeat.
                frameReady = true;
            }
        }
    }

    /**
     * Receives each frame drawn into the helper's SurfaceTexture, converts its nanosecond
     * timestamp to milliseconds, paces it with shouldDropFrame, and hands a cloned OES texture
     * buffer to output.
     */
    public class TextureFrameListener implements SurfaceTextureHelper.OnTextureFrameAvailableListener {
        private TextureFrameListener() {}

        @Override
        public void onTextureFrameAvailable(int oesTextureId, float[] transformMatrix, long timestamp) {
            if (PatchProxy.isSupport(TextureFrameListener.class) && PatchProxy.applyVoidThreeRefs(Integer.valueOf(oesTextureId), transformMatrix, Long.valueOf(timestamp), this, TextureFrameListener.class, "1")) {
                return;
            }
            long timestamp_ms = TimeUnit.NANOSECONDS.toMillis(timestamp);
            // A non-positive timestamp is replaced by the current System.nanoTime, so pacing still
            // has a clock.
            if (timestamp <= 0) {
                timestamp_ms = TimeUnit.NANOSECONDS.toMillis(System.nanoTime());
            }

            // drop is released on every path below, including after the clone is made.
            TextureBuffer drop = textureHelper.createTextureBuffer(width, height, timestamp_ms, transformMatrix);

            if (stopped.get()) {
                drop.release();
                Log.d(TAG, "stopCapture is called, drop texture");
                return;
            }

            if (shouldDropFrame(timestamp_ms)) {
                drop.release();
                droppedFrames++;
                // Logs only on every 256th drop, when the low eight bits of the counter are zero.
                if ((droppedFrames & 0xFF) == 0) {
                    Log.d(TAG, "texture frame drop frames=" + droppedFrames);
                }
                return;
            }

            TextureBuffer textureBuffer = textureHelper.cloneTextureBuffer(TextureBuffer.Type.OES, oesTextureId, width, height, timestamp_ms, transformMatrix);

            drop.release();

            // Counted before the null checks, so a frame that passed pacing uses up budget even if
            // it is then released.
            frameCountInWindow++;

            if (textureBuffer != null) {
                if (output != null) {
                    // Setting windowStartTime to this frame's time makes shouldDropFrame's 500 ms
                    // window measure the gap since the last delivered frame.
                    windowStartTime = timestamp_ms;
                    output.onIncomingTexture(textureBuffer);
                } else {
                    textureBuffer.release();
                }
            }
        }
    }

    /**
     * Copies each image from the ImageReader into the shared buffer as packed planes with row
     * padding removed, then passes it to the sink with orientation 0. Runs on the capture handler
     * thread given to setOnImageAvailableListener.
     */
    public class ImageReaderListener implements ImageReader.OnImageAvailableListener {
        private ImageReaderListener() {}

        @Override
        public void onImageAvailable(ImageReader reader) {
            if (PatchProxy.applyVoidOneRefs(reader, this, ImageReaderListener.class, "1")) {
                return;
            }
            // acquireNextImage returns null when no new image is queued; there is nothing to close
            // then.
            Image image = reader.acquireNextImage();
            if (image == null) {
                Log.w(TAG, "return of acquireNextImage is null");
                return;
            }

            // After stopCapture the image is closed, not kept, which frees its slot among the
            // reader's three.
            if (stopped.get()) {
                image.close();
                Log.d(TAG, "stopCapture is called, drop image");
                return;
            }

            long timestamp = image.getTimestamp();

            // A non-positive timestamp falls back to System.nanoTime before both are converted to
            // milliseconds.
            if (timestamp <= 0) {
                timestamp = System.nanoTime();
            }

            timestamp = TimeUnit.NANOSECONDS.toMillis(timestamp);

            if (shouldDropFrame(timestamp)) {
                image.close();
                droppedFrames++;
                if ((droppedFrames & 0xFF) == 0) {
                    Log.d(TAG, "image reader drop frames=" + droppedFrames);
                }
                return;
            }

            int format;
            int imageSize;
            int imageFormat = image.getFormat();

            // The sink format code is 2 for NV21 and 0 for YUV_420_888 or YV12. Any other format
            // throws an AssertionError on the listener thread.
            if(imageFormat == ImageFormat.NV21) {
                format = 2;
                imageSize = width * height * 3 / 2; // NV21 is semi-planar, 4:2:0 format
            } else if (imageFormat == ImageFormat.YUV_420_888 || imageFormat == ImageFormat.YV12) {
                format = 0;
                imageSize = width * height * 3 / 2; // YV12 and YUV_420_888 are 4:2:0 formats
            } else {
                String errorMsg = "support format: " + imageFormat;
                Log.d(TAG, errorMsg);
                throw new AssertionError(errorMsg);
            }

            Image.Plane[] planes = image.getPlanes();

            // The array is reallocated only when the frame size changes, so the sink gets the same
            // array every frame and the next image overwrites it. For 1280x720, imageSize is
            // 1280*720*3/2 = 1382400 bytes.
            if (bufferSize != imageSize || buffer == null) {
                buffer = new byte[imageSize];
                bufferSize = imageSize;
            }

            // Copies each plane into the buffer, skipping the row padding.
            int offset = 0;
            // Planes are appended one after another in the order getPlanes returns them.
            for (int i = 0; i < planes.length; i++) {
                int height_real = height;
                if (i != 0) {
                    // Chroma planes have half the rows, rounded up: a height of 721 gives 361.
                    height_real = (height_real + 1) >> 1;
                }

                int width_real = width;
                // YUV_420_888 and YV12 chroma planes have half the width, rounded up.
                if ((imageFormat == ImageFormat.YUV_420_888 || imageFormat == ImageFormat.YV12) && i > 0) {
                    width_real = (width + 1) / 2;
                }

                Image.Plane plane = planes[i];
                int rowStride = plane.getRowStride();
                ByteBuffer planeBuffer = plane.getBuffer();
                int planeBufferSize = planeBuffer.remaining();
                // When rows carry no padding, the plane's remaining bytes are copied in one call.
                if (rowStride == width_real) {
                    planeBuffer.get(buffer, offset, planeBufferSize);
                    offset += planeBufferSize;
                } else {
                    // pixelStride here is the number of bytes copied from each row: width_real, or
                    // rowStride if the rows are shorter than that.
                    int pixelStride = width_real > rowStride ? rowStride : width_real;

                    int paddingSize = rowStride - pixelStride;
                    // A plane buffer too short to hold the padded rows is copied whole,
                    // unstripped. Otherwise each row is copied and its padding is read into a
                    // scratch array and discarded. Example: a 720-wide Y plane with rowStride 768
                    // and 1280 rows, whose last row has no padding, holds 982992 bytes. 983040 is
                    // not greater than 982992 + 48, so the rows are copied one by one.
                    if (rowStride * height_real > planeBufferSize + paddingSize) {
                        planeBuffer.get(buffer, offset, planeBufferSize);
                        offset += planeBufferSize;
                    } else {
                        byte[] padding = new byte[paddingSize];
                        for (int p = 0; p < height_real - 1; p++) {
                            planeBuffer.get(buffer, offset, pixelStride);
                            planeBuffer.get(padding, 0, paddingSize);
                            offset += width_real;
                        }
                        // The last row is read without padding, since the plane buffer may end
                        // right after its pixels.
                        planeBuffer.get(buffer, offset, pixelStride);
                        offset += width_real;
                    }
                }
            }

            // Closed only after copying, because the plane buffers become unusable once the image
            // is closed.
            image.close();

            frameCountInWindow++;

            // As on the texture path, the next 500 ms window starts at the last delivered frame.
            windowStartTime = timestamp;

            frameSink.onByteBufferFrame(buffer, width, height, timestamp, format, 0, true);
        }
    }

    public SurfaceTextureHelper textureHelper = null;
    public MediaProjection mediaProjection = null;
    public Context context = null;
    public VirtualDisplay virtualDisplay = null;
    /**
     * Serializes startCapture, stopCapture and changeCapturerFormat, and the clearing of
     * mediaProjection in release and in the projection stop callback.
     */
    public Object lock = new Object();
    public Surface surface = null;
    public CapturedFrameSink frameSink = null;
    public ImageReader imageReader = null;
    /**
     * Handler of the capture thread that startCapture creates; it runs the image listener and the
     * projection callback, and stopCapture quits it.
     */
    public Handler handler = null;
    /**
     * Frame array reused across images; bufferSize tracks its length.
     */
    public byte [] buffer = null;
    public int bufferSize = 0;

    public int width = 0, height = 0, frameRate = 0, frameIntervalMs = 0;
    /**
     * Default kept when the constructor gets a negative minFps; 0 turns repeating off.
     */
    public int minFps = 10;

    /**
     * Starts true. startCapture and stopCapture flip it with getAndSet, so a second start or stop
     * in a row returns at once, and the listeners check it to drop frames that arrive after stop.
     */
    public AtomicBoolean stopped = new AtomicBoolean(true);

    public ScreenCastOutput output = null;

    public AryaMediaProjectionObserver observer = null;

    /**
     * Ensures observer.onStop fires at most once per start; startCapture resets it.
     */
    public boolean stopNotified = false;

    /**
     * Selects the ImageReader byte path when true and the SurfaceTexture texture path when false.
     */
    public boolean captureToBuffer = true;

    /**
     * Pacing state for shouldDropFrame, all in milliseconds. frameCountInWindow counts frames
     * delivered since the budget was last rebased. timeBudget is the elapsed time at that rebase,
     * windowStartTime is the time of the last delivered frame, and firstTimestamp is the first
     * frame's time. Each start and format change resets them to 0.
     */
    public long frameCountInWindow = 0;

    /**
     * Never reset, so its periodic log shows a running total.
     */
    public long droppedFrames = 0;

    public long windowStartTime = 0;

    public long timeBudget = 0;
    public long firstTimestamp = 0;

    /**
     * Runs on the capture handler when the projection stops from outside. stopCapture goes first
     * because it calls unregisterCallback on mediaProjection, which is nulled right after. Later
     * startCapture calls then return early on the null projection.
     */
    public MediaProjection.Callback projectionCallback = new MediaProjection.Callback() {
        @Override
        public void onStop() {
            if (PatchProxy.applyVoid(this, getClass(), "1")) {
                return;
            }
            super.onStop();
            stopCapture();

            synchronized (lock) {
                mediaProjection = null;
            }

            // Skipped if the observer was already told for this start, for example after
            // createVirtualDisplay failed.
            if (observer != null && !stopNotified) {
                Log.e(TAG, "media projection become invalid");
                stopNotified = true;
                observer.onStop();
            }
        }
    };

    /**
     * Only stores collaborators; nothing is captured until startCapture. A negative minFps keeps
     * the field default.
     */
    public ScreenCastVideoCapture(Context context, SurfaceTextureHelper textureHelper,
                                  MediaProjection mediaProjection, CapturedFrameSink frameSink, AryaMediaProjectionObserver observer, boolean captureToBuffer, int minFps) {
        if (PatchProxy.isSupport(ScreenCastVideoCapture.class) && PatchProxy.applyVoid(new Object[]{context, textureHelper, mediaProjection, frameSink, observer, Boolean.valueOf(captureToBuffer), Integer.valueOf(minFps)}, this, ScreenCastVideoCapture.class, "1")) {
            return;
        }
        Log.i(TAG, "ScreenCastVideoCapture: " + captureToBuffer + " minFps: " + minFps);

        this.context = context;
        this.textureHelper = textureHelper;
        this.mediaProjection = mediaProjection;
        this.frameSink = frameSink;
        this.observer = observer;
        this.captureToBuffer = captureToBuffer;
        if (minFps >= 0) {
            this.minFps = minFps;
        }
    }

    /**
     * frameRate must be positive, since 1000 is divided by it here and in shouldDropFrame. A null
     * mediaProjection returns before stopped is touched, so capture stays stopped.
     */
    @Override
    public void startCapture(int width, int height, int frameRate) {
        if (PatchProxy.applyVoidIntIntInt(ScreenCastVideoCapture.class, "2", this, width, height, frameRate)) {
            return;
        }
        Log.i(TAG, "startCapture with width:" + width + " height:" + height + " fps:" + frameRate);

        if (mediaProjection == null) {
            Log.e(TAG, "startCapture fail with null mediaProjection");
            return;
        }

        synchronized (lock) {
            // getAndSet(false) checks and claims the running state in one step, so only the first
            // of repeated calls goes on.
            if (!stopped.getAndSet(false)) {
                Log.i(TAG, "startCapture already");
                return;
            }

            this.width = width;
            this.height = height;
            this.frameRate = frameRate;

            DisplayMetrics display = DensityResources.getDisplayMetricsCompat(context.getResources());

            // A new HandlerThread is made for each start; stopCapture quits its looper.
            HandlerThread handlerThread = new HandlerThread("AryaScreenCast");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
            if (captureToBuffer) {
                // YV12 with up to three images in flight; the listener runs on the capture thread.
                imageReader = ImageReader.newInstance(width, height, ImageFormat.YV12, 3);
                imageReader.setOnImageAvailableListener(new ImageReaderListener(), handler);
                surface = imageReader.getSurface();
            } else {
                // The helper's SurfaceTexture is sized to the capture size and wrapped in a
                // Surface for the display to draw into.
                SurfaceTexture surfaceTexture = textureHelper.getSurfaceTexture();
                surfaceTexture.setDefaultBufferSize(width, height);
                textureHelper.startListening(new TextureFrameListener());
                surface = new Surface(surfaceTexture);
            }
            stopNotified = false;
            mediaProjection.registerCallback(projectionCallback, handler);

            try {
                // VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR mirrors the screen into surface at the
                // requested size and the system's density.
                virtualDisplay =
                        mediaProjection.createVirtualDisplay("AryaScreenProjection",
                                width, height, display.densityDpi,
                                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                                surface, null, null);
            } catch (RuntimeException e) {
                // On failure stopped stays false and the thread and surface remain, so a later
                // stopCapture still releases them. The observer is told once.
                Log.e(TAG, "Create virtual display error " + e.getMessage());
                virtualDisplay = null;
                if (observer != null && !stopNotified) {
                    stopNotified = true;
                    observer.onStop();
                }
                return;
            }

            // The counters restart, so the first frame of this session always passes: its budget
            // is 0 and its elapsed time is 0.
            frameCountInWindow = 0;
            firstTimestamp = 0;
            windowStartTime = 0;
            timeBudget = 0;

            frameIntervalMs = 1000 / frameRate;

            // Only the texture path uses ScreenCastOutput, driven by the helper's handler rather
            // than the capture thread.
            if (!captureToBuffer) {
                output = new ScreenCastOutput(textureHelper.getHandler());
                output.start();
                textureHelper.returnTextureFrame();
            }
        }
        Log.i(TAG, "startCapture done");
    }

    /**
     * The virtual display is released before its reader and surface, so nothing renders into a
     * closed surface; then the thread is quit and the output stopped. mediaProjection must be
     * non-null while capture runs, and it is kept so capture can restart.
     */
    @Override
    public void stopCapture() {
        if (PatchProxy.applyVoid(this, ScreenCastVideoCapture.class, "4")) {
            return;
        }
        Log.i(TAG, "stopCapture");

        synchronized (lock) {
            // Only the call that flips stopped from false goes on; a repeat leaves the projection
            // untouched.
            if (stopped.getAndSet(true)) {
                Log.i(TAG, "stopCapture already");
                return;
            }

            mediaProjection.unregisterCallback(projectionCallback);
            if (virtualDisplay != null) {
                MediaProxy.release(virtualDisplay, "dqn0lybk/xjffq/msvd0wkegpebruwsg/g");
                virtualDisplay = null;
            }

            if (imageReader != null) {
                imageReader.close();
                imageReader = null;
            }

            if (surface != null) {
                surface.release();
                surface = null;
            }

            if (handler != null) {
                // Quitting the looper ends the capture HandlerThread and discards callbacks still
                // queued on it.
                handler.getLooper().quit();
                handler = null;
            }

            textureHelper.stopListening();
            // Stops ScreenCastOutput, which exists only on the texture path.
            exitScreenCastThread();
        }

        Log.i(TAG, "stopCapture done");
    }

    /**
     * On API 34 and above, the running display is resized and given a new surface in place,
     * keeping the projection, thread and output. Below that, capture is fully stopped and
     * restarted. Both reset the pacing counters.
     */
    @Override
    public void changeCapturerFormat(int width, int height, int frameRate) {
        if (PatchProxy.applyVoidIntIntInt(ScreenCastVideoCapture.class, "6", this, width, height, frameRate)) {
            return;
        }
        Log.i(TAG, "changeCapturerFormat");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) { // 34
            synchronized (lock) {
                Log.i(TAG, "changeCapturerFormat resize virsual display" + " width: " + width + " height: " + height);
                updateSurface(width, height);
                this.frameRate = frameRate;

                frameCountInWindow = 0;
                firstTimestamp = 0;
                windowStartTime = 0;
                timeBudget = 0;

                frameIntervalMs = 1000 / frameRate;
            }
        } else {
            stopCapture();
            startCapture(width, height, frameRate);
        }

        Log.i(TAG, "changeCapturerFormat done");
    }

    @Override
    public void setCaptureEnabled(boolean enabled) {
    }

    /**
     * Stops capture and then the projection itself. After this the instance cannot capture again,
     * since startCapture needs mediaProjection.
     */
    @Override
    public void release() {
        if (PatchProxy.applyVoid(this, ScreenCastVideoCapture.class, "7")) {
            return;
        }
        Log.i(TAG, "release");

        stopCapture();

        synchronized (lock) {
            if (mediaProjection != null) {
                mediaProjection.stop();
                mediaProjection = null;
            }
        }

        Log.i(TAG, "release done");
    }

    @Override
    public void onPaused() {
    }

    @Override
    public void onResumed() {
    }

    /**
     * Called under lock from stopCapture. exit stops repeats at once, and release queues the last
     * buffer's release on the output's handler; the output is dropped after both.
     */
    public final void exitScreenCastThread() {
        if (PatchProxy.applyVoid(this, ScreenCastVideoCapture.class, "3")) {
            return;
        }
        Log.i(TAG, "exitScreenCastThread");

        if (output != null) {
            output.exit();

            output.release();

            output = null;
        }

        Log.i(TAG, "exitScreenCastThread done");
    }

    // Returns true when the frame arrives ahead of the budget allowed by the frame rate.
    public final boolean shouldDropFrame(long timestamp)
    {
        long now = timestamp;

        if (firstTimestamp == 0) {
            firstTimestamp = now;
        }

        if (windowStartTime == 0) {
            windowStartTime = now;
        }

        long windowDuration = now - windowStartTime;
        long durationSinceFirecapture = now - firstTimestamp;

        // Once 500 ms or more pass since the last delivered frame, the budget is rebased to the
        // elapsed time. Frames after a pause are then paced normally instead of all passing until
        // the count catches up. Example: with the last frame delivered at 1050, a frame at 1700
        // sets the budget to 700 and the count to 0, and it passes.
        if (windowDuration >= 500) {
            timeBudget = durationSinceFirecapture;

            frameCountInWindow = 0;
        }

        // Each delivered frame adds 1000/frameRate ms to the budget, and a frame passes once
        // elapsed time catches up. With frameRate 20 and a first frame at 1000: that frame passes
        // with budget 0, one at 1016 is dropped (50 > 16), and one at 1050 passes (50 <= 50).
        long budget = timeBudget + frameCountInWindow * 1000L / frameRate;

        if (budget <= durationSinceFirecapture) {
            return false;
        }

        return true;
    }

    /**
     * Swaps in a fresh output surface at the new size and points the existing virtual display at
     * it; called under lock from changeCapturerFormat. The old reader and surface are closed
     * first, and the texture path keeps its existing listener.
     */
    public final void updateSurface(int width, int height)
    {
        if (PatchProxy.applyVoidIntInt(ScreenCastVideoCapture.class, "5", this, width, height)) {
            return;
        }
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }

        if (surface != null) {
            surface.release();
            surface = null;
        }

        Log.i(TAG, "setVirtualDisplay, get new surface");

        this.width = width;
        this.height = height;

        DisplayMetrics display = DensityResources.getDisplayMetricsCompat(context.getResources());

        if (captureToBuffer) {
            Log.i(TAG, "capture image to byte buffer, create new image reader");
            // The new reader reports on the same capture handler as the one it replaces.
            imageReader = ImageReader.newInstance(width, height, ImageFormat.YV12, 3);
            imageReader.setOnImageAvailableListener(new ImageReaderListener(), handler);
            surface = imageReader.getSurface();
        } else {
            Log.i(TAG, "capture image to texture, create new surface texture");
            SurfaceTexture surfaceTexture = textureHelper.getSurfaceTexture();
            surfaceTexture.setDefaultBufferSize(width, height);
            surface = new Surface(surfaceTexture);
        }

        // Without a virtual display the new size is stored, but nothing draws into the new
        // surface.
        if (virtualDisplay != null) {
            virtualDisplay.resize(width, height, display.densityDpi);
            virtualDisplay.setSurface(surface);
        } else {
            Log.w(TAG, "setVirtualDisplay failed, virtualDisplay is empty");
        }
    }
}
