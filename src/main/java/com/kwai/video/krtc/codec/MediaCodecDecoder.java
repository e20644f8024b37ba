/*
 * Wraps an Android MediaCodec video decoder for native callers. initDecode picks a hardware
 * decoder and color format for a mime type, then sets it to decode either into byte buffers or,
 * when a SurfaceTextureHelper is given, onto a Surface whose frames come back as OES textures.
 * Native code feeds input through dequeueInputBuffer and queueInputBuffer, which record a
 * wall-clock time per frame in inputTimestamps. Output is drained with dequeueOutputBuffer in byte
 * mode or dequeueTextureBuffer in texture mode, where decoded buffers wait in pendingOutputBuffers
 * and are rendered one at a time through TextureFrameHolder. Native-facing calls are expected on
 * the thread that ran initDecode; reset flushes and clears the queues, and release stops the codec
 * on a helper thread with a 5000 ms limit.
 */
package com.kwai.video.krtc.codec;

import android.annotation.TargetApi;
import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;
import android.os.SystemClock;
import android.view.Surface;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.krtc.GL.SurfaceTextureHelper;
import com.kwai.video.krtc.annotations.CalledFromNative;
import com.kwai.video.krtc.annotations.ReadFromNative;
import com.kwai.video.krtc.utils.BridgeModuleSpec;
import com.velbeno.utility.Log;

import java.nio.ByteBuffer;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@TargetApi(Build.VERSION_CODES.KITKAT)
public class MediaCodecDecoder {
    public static final String TAG = MediaCodecDecoder.class.getName();

    public static String getTag() {
      return MediaCodecDecoder.TAG;
    }

    /**
     * Result of findHwDecoder: the name of a decoder that lists the requested mime type, and the
     * first color format from KrnDynamicHostView.supportedColorFormats that this decoder also
     * offers.
     */
    public static class DecoderCandidate {
        public DecoderCandidate(String codecName, int colorFormat) {
            // When PatchProxy reports the call as handled, the constructor returns before
            // assigning any field; many methods below open with the same guard.
            if (PatchProxy.applyVoidObjectInt(DecoderCandidate.class, "1", this, codecName, colorFormat)) {
                return;
            }
            this.codecName = codecName;
            this.colorFormat = colorFormat;
        }
        public String codecName;
        public int colorFormat;
    }

    /**
     * Cropped picture size, set from the arguments by initDecode and reset, then replaced on each
     * output format change.
     */
    @ReadFromNative
    public int width;
    @ReadFromNative
    public int height;
    /**
     * Row stride and rows per plane of output buffers; they start equal to width and height and
     * are never left below them after a format change.
     */
    @ReadFromNative
    public int stride;
    @ReadFromNative
    public int sliceHeight;
    /**
     * Chosen by findHwDecoder, then overwritten from the output format in byte-buffer mode when
     * that format carries a color key.
     */
    @ReadFromNative
    public int colorFormat;
    /**
     * Set only in byte-buffer mode, on a format change, to a value from 0 to 3 derived from color
     * range and standard; see dequeueOutputBuffer.
     */
    @ReadFromNative
    public int colorSpace;
    /**
     * Fetched after codec start; queueInputBuffer indexes this array directly with the
     * native-supplied index.
     */
    @ReadFromNative
    public ByteBuffer[] inputBuffers;
    /**
     * Refreshed on INFO_OUTPUT_BUFFERS_CHANGED; its length also caps the drop threshold in
     * dequeueTextureBuffer.
     */
    @ReadFromNative
    public ByteBuffer[] outputBuffers;

    /**
     * True when initDecode received a SurfaceTextureHelper; selects Surface output and skips the
     * color setup.
     */
    public boolean textureMode;
    /**
     * When set, a timed-out release sets releaseStuck, which makes later initDecode calls on this
     * instance fail.
     */
    public boolean enableStuckFallback;

    public MediaCodec codec;
    /**
     * Thread that called initDecode; a non-null value blocks another initDecode and is the thread
     * checkCalledOnValidThread compares against.
     */
    public Thread codecThread;
    /**
     * elapsedRealtime of each queued input, oldest first; each decoded output removes one to
     * measure its decode time.
     */
    public Queue<Long> inputTimestamps;
    public boolean hasDecodedFirstFrame;
    /**
     * Counter and window start for logFrameRate, which is called only for frames dropped without
     * rendering.
     */
    public int frameCount;
    public long statsStartMs;
    /**
     * Cleared only by the constructor, so once set it stays set for the life of this instance.
     */
    public boolean releaseStuck;

    public TextureFrameHolder textureFrameHolder; // 用于硬解持有纹理变量
    public Surface outputSurface; // 用于持有 textureFrameHolder 当前的纹理信息


    /**
     * One decoded output buffer: the codec index needed to release it later, the valid byte range,
     * and the presentation time in milliseconds.
     */
    public static class DecodedOutputBuffer {
        @ReadFromNative
        public final int index;
        @ReadFromNative
        public final int offset;
        @ReadFromNative
        public final int size;
        @ReadFromNative
        public final long timestampMs;

        public static long getTimestampMs(DecodedOutputBuffer buffer) {
            return buffer.timestampMs;
        }

        public static int getIndex(DecodedOutputBuffer buffer) {
            return buffer.index;
        }

        public DecodedOutputBuffer(int index, int offset, int size, long timestampMs) {
            this.index = index;
            this.offset = offset;
            this.size = size;
            this.timestampMs = timestampMs;
        }


    }

    /**
     * A frame in texture form; dequeueTextureBuffer returns texture id -1 with a null matrix for a
     * frame released without rendering.
     */
    public class DecodedTextureBuffer {
        @ReadFromNative
        public final int textureId;
        @ReadFromNative
        public final float[] transformMatrix;
        @ReadFromNative
        public final long timestampMs;

        public DecodedTextureBuffer(int textureId, float[] transformMatrix, long timestampMs) {
            this.textureId = textureId;
            this.transformMatrix = transformMatrix;
            this.timestampMs = timestampMs;
        }

    }

    public Queue<DecodedOutputBuffer> pendingOutputBuffers; // 硬解码输出队列

    /**
     * Passes one frame at a time between the codec thread and the texture callback: pendingBuffer
     * is set when a buffer is sent to the Surface and cleared when its texture arrives, and
     * renderedTexture then holds that texture until waitForTexture takes it.
     */
    public class TextureFrameHolder  implements SurfaceTextureHelper.OnTextureFrameAvailableListener {
        /**
         * Guards pendingBuffer and renderedTexture, and is the monitor that waitForTexture waits
         * on.
         */
        public final Object lock = new Object();
        public SurfaceTextureHelper textureHelper;
        public DecodedTextureBuffer renderedTexture;  // 硬解码输出 surface map 到 gl 纹理的信息
        public DecodedOutputBuffer pendingBuffer; // 硬解码当前渲染的 buffer

        public TextureFrameHolder(SurfaceTextureHelper textureHelper) {
            this.textureHelper = textureHelper;
            // Registers this holder so onTextureFrameAvailable is called for frames drawn to the
            // helper's SurfaceTexture.
            textureHelper.startListening(this);
        }

        public void release() {
            if (PatchProxy.applyVoid(this, TextureFrameHolder.class, "4")) {
                return;
            }
            Log.i(getTag(), "Java release decoder");
            // Listening stops before any untaken texture is returned to the helper and the helper
            // reference is dropped.
            textureHelper.stopListening();
            synchronized (lock) {
                if (renderedTexture != null) {
                    textureHelper.returnTextureFrame();
                    renderedTexture = null;
                }
            }
            textureHelper = null;
        }

        // 等待并取出当前渲染 buffer 对应的纹理数据
        public DecodedTextureBuffer waitForTexture(int timeoutMs) {
            Object proxyResult = PatchProxy.applyInt(TextureFrameHolder.class, "3", this, timeoutMs);
            if (proxyResult != PatchProxyResult.class) {
                return (DecodedTextureBuffer) proxyResult;
            }
            synchronized (lock) {
                // Waits only when a buffer was sent to render and its texture has not arrived yet;
                // with no pending buffer or a timeoutMs of 0 it returns at once, possibly with
                // null.
                if ( renderedTexture == null && timeoutMs > 0 && pendingBuffer != null) {
                    try {
                        // There is no loop, so a notifyAll, a timeout or a spurious wakeup all end
                        // the wait, and the result is whatever renderedTexture holds at that
                        // moment.
                        lock.wait(timeoutMs);
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag so code further up the stack can still see
                        // it.
                        Thread.currentThread().interrupt();
                    }
                }
                DecodedTextureBuffer result = renderedTexture;
                // Taking the texture empties the slot, so the next onTextureFrameAvailable can
                // store its frame without throwing.
                renderedTexture = null;
                return result;
            }
        }

        public void addBufferToRender(DecodedOutputBuffer buffer) {
            if (PatchProxy.applyVoidOneRefs(buffer, this, TextureFrameHolder.class, "1")) {
                return;
            }
            synchronized (lock) {
                // Only one buffer may be in flight to the Surface; renderPendingBuffer checks
                // hasPendingBuffer first, so its own calls never reach this throw.
                if (pendingBuffer != null ) {
                    Log.e(getTag(), "Unexpected addBufferToRender Called while waiting for a texture");
                    throw new IllegalStateException("Add buffer to render exception");
                }
                pendingBuffer = buffer;
            }
        }

        public boolean hasPendingBuffer() {
            synchronized (lock) {
                return pendingBuffer != null;
            }
        }

        // 纹理数据准备好后，取出当前渲染 buffer 的信息
        @Override
        public void onTextureFrameAvailable(int oesTextureId, float[] transformMatrix, long timestampNs) {
            if (PatchProxy.isSupport(TextureFrameHolder.class) && PatchProxy.applyVoidThreeRefs(oesTextureId, transformMatrix, timestampNs, this, TextureFrameHolder.class, "2")) {
                return;
            }
            synchronized (lock) {
                // A texture that waitForTexture has not taken yet must not be overwritten.
                if ( renderedTexture != null) {
                    throw new IllegalStateException("Already has a texture");
                }
                // The timestamp comes from the pending buffer's presentation time in milliseconds,
                // not from timestampNs passed by the callback.
                renderedTexture = new DecodedTextureBuffer(oesTextureId, transformMatrix, MediaCodecDecoder.DecodedOutputBuffer.getTimestampMs(pendingBuffer));
                pendingBuffer = null;
                // Wakes any waitForTexture blocked on the lock.
                lock.notifyAll();
            }
        }
    }

    public final void logCodecInfo() {
        if (PatchProxy.applyVoid(this, MediaCodecDecoder.class, "4")) {
            return;
        }
        // Called at the end of initDecode; an exception here, for instance from getName, is logged
        // and does not fail initialization.
        try {
            Log.i(getTag(),
                    "Codec start success, input buffers: " + inputBuffers.length
                            + ", output buffers: " + outputBuffers.length
                            + ", Codec name: " + codec.getName());
        } catch (Exception e) {
            Log.i(getTag(), "Get codec name error " + e);
        }
    }

    public final void renderPendingBuffer() {
        if (PatchProxy.applyVoid(this, MediaCodecDecoder.class, "14")) {
            return;
        }
        // Keeps at most one frame between releaseOutputBuffer and its texture callback; further
        // buffers stay queued until the holder is free.
        if (pendingOutputBuffers.isEmpty() || textureFrameHolder.hasPendingBuffer()) {
            return;
        }
        DecodedOutputBuffer buffer = popDecodedOutputBuffer();
        if (buffer != null) {
            // pendingBuffer is set before the buffer is released with render true, so the callback
            // for this frame finds its timestamp.
            textureFrameHolder.addBufferToRender(buffer);
            // render true sends the buffer's content to outputSurface, the Surface the codec was
            // configured with.
            releaseOutputBuffer(DecodedOutputBuffer.getIndex(buffer),true);
        }
    }

    public final DecodedOutputBuffer popDecodedOutputBuffer() {
        Object proxyResult = PatchProxy.apply(this, MediaCodecDecoder.class, "15");
        if (proxyResult != PatchProxyResult.class) {
            return (DecodedOutputBuffer) proxyResult;
        }
        DecodedOutputBuffer buffer = null;
        try {
            // remove throws on an empty queue; the exception is caught and logged, so callers get
            // null instead.
            buffer = pendingOutputBuffers.remove();
        } catch (Exception e) {
            Log.i(getTag(), "popDecodedOutputBuffer error: " + e);
        }
        return buffer;
    }

    /**
     * 硬解码成功后从硬解队列中拿出buffer，获取buffer信息
     *
     */
    @CalledFromNative
    public final DecodedTextureBuffer dequeueTextureBuffer(int dequeueTimeoutMs) {
        Object proxyResult = PatchProxy.applyInt(MediaCodecDecoder.class, "12", this, dequeueTimeoutMs);
        if (proxyResult != PatchProxyResult.class) {
            return (DecodedTextureBuffer) proxyResult;
        }
        // Each call moves at most one new decoded buffer into the pending queue, tries to start
        // rendering, then waits for a texture, so dequeueTimeoutMs can be spent twice: once in the
        // codec dequeue and once in the wait.
        checkCalledOnValidThread("dequeueTextureBuffer");
        //从Java硬解码器队列中获取当前缓存帧buffer
        DecodedOutputBuffer buffer = dequeueOutputBuffer(dequeueTimeoutMs);
        if (buffer != null) {
            pendingOutputBuffers.add(buffer);
        }

        // Starts rendering the oldest pending buffer only when no frame is already in flight.
        renderPendingBuffer();
        // 从holder中 拿出buffer 信息
        DecodedTextureBuffer textureBuffer = takeTextureFromHolder(dequeueTimeoutMs);
        if (textureBuffer != null) {
            return textureBuffer;
        }

        // 待渲染 buffer 过多时，直接释放最早的 buffer 且不渲染
        if (pendingOutputBuffers.size() >= Math.min(outputBuffers.length, 6)) {
            // No texture arrived and the queue has reached min(output buffer count, 6), e.g. 6
            // pending out of 8 codec buffers, so the oldest is released unrendered to free a codec
            // buffer; the result carries texture id -1, no matrix and that frame's timestamp.
            buffer = popDecodedOutputBuffer();
            if (buffer != null) {
                releaseOutputBuffer(DecodedOutputBuffer.getIndex(buffer),false);
                logFrameRate();
                return new DecodedTextureBuffer(-1, null, DecodedOutputBuffer.getTimestampMs(buffer));
            }
        }
        // null means no frame was produced or dropped in this call.
        return null;
    }

    @CalledFromNative
    public final DecodedOutputBuffer dequeueOutputBuffer(int dequeueTimeoutMs) {
        Object proxyResult = PatchProxy.applyInt(MediaCodecDecoder.class, "11", this, dequeueTimeoutMs);
        if (proxyResult != PatchProxyResult.class) {
            return (DecodedOutputBuffer) proxyResult;
        }
        checkCalledOnValidThread("dequeueOutputBuffer");
        // With no input outstanding there is nothing to drain; this also keeps the
        // inputTimestamps.remove on a decoded frame from running on an empty queue.
        if (inputTimestamps.isEmpty()) {
            return null;
        }
        // Drain the decoder until receiving a decoded buffer or hitting
        // MediaCodec.INFO_TRY_AGAIN_LATER.
        final MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
      while (true) {
        int index = -1;
        try {
          // The timeout is converted from milliseconds to the microseconds MediaCodec expects; any
          // exception, such as a codec in the wrong state, ends the call with null.
          index = codec.dequeueOutputBuffer(info, TimeUnit.MILLISECONDS.toMicros(dequeueTimeoutMs));
        } catch ( Exception e) {
          Log.i(getTag(), "DequeueOutputBuffer error: " + e);
          return null;
        }
        switch (index) {
          case MediaCodec.INFO_TRY_AGAIN_LATER:
            return null;
          // Format and buffer change notices break out of the switch and the loop dequeues again,
          // so one call may handle several notices before it returns a frame or times out.
          case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED: {
            MediaFormat format = codec.getOutputFormat();
            final int cropLeft;
            final int cropRight;
            final int cropTop;
            final int cropBottom;
            int decoderWidth = width;
            int decoderHeight = height;
            // Check if new-style decoder crop is provided.
            if (format.containsKey("crop-left") && format.containsKey("crop-right")
                    && format.containsKey("crop-bottom") && format.containsKey("crop-top")) {
              cropLeft = format.getInteger("crop-left");
              cropRight = format.getInteger("crop-right");
              cropTop = format.getInteger("crop-top");
              cropBottom = format.getInteger("crop-bottom");
            } else {
              // Example without crop keys: KEY_WIDTH 1920 and KEY_HEIGHT 1088 give crop right 1919
              // and bottom 1087, hence a size of 1920x1088.
              cropLeft = 0;
              cropTop = 0;
              decoderWidth = format.getInteger(MediaFormat.KEY_WIDTH);
              decoderHeight = format.getInteger(MediaFormat.KEY_HEIGHT);
              // Crop info not found. Use full resolution.
              cropRight = decoderWidth - 1;
              cropBottom = decoderHeight - 1;
            }
            // Crop bounds are inclusive, so the size is right + 1 - left; crop-left 0 and
            // crop-right 1279 give width 1280.
            final int width = cropRight + 1 - cropLeft;
            final int height = cropBottom + 1 - cropTop;
            // A size change is only logged, and only once a frame has been decoded; the new size
            // is adopted below in every case.
            if (hasDecodedFirstFrame){
                if (width != this.width || height != this.height) {
                    Log.i(getTag(), "Decoder output format unexpected size change from " + this.width + "x" + this.height + " to " + width + "x" + height);
                }
            }

            this.width = width;
            this.height = height;
            // Color details are needed only when frames are read from byte buffers, so texture
            // mode skips them.
            if (!textureMode) {
              if (format.containsKey(MediaFormat.KEY_COLOR_FORMAT)) {
                colorFormat = format.getInteger(MediaFormat.KEY_COLOR_FORMAT);
                Log.i(getTag(), "Color: 0x" + Integer.toHexString(colorFormat));
                // An unsupported format is only logged; colorFormat still takes the reported
                // value.
                if (!KrnDynamicHostView.supportedColorFormats.contains(colorFormat)) {
                    Log.w(getTag(), "Non supported color format: " + colorFormat);
                }
              }
              int colorStandard = MediaFormat.COLOR_STANDARD_BT601_NTSC;

              if (format.containsKey(MediaFormat.KEY_COLOR_STANDARD))
                colorStandard = format.getInteger(MediaFormat.KEY_COLOR_STANDARD);
              Log.i(getTag(), "Video color standard: " + colorStandard);

              // A format without a range key is treated as full range. A missing standard is
              // treated as BT.601.
              int colorRange = MediaFormat.COLOR_RANGE_FULL;
              if (format.containsKey(MediaFormat.KEY_COLOR_RANGE))
                colorRange = format.getInteger(MediaFormat.KEY_COLOR_RANGE);
              Log.i(getTag(), "Video color range: " + colorRange);

              // Full range gives 3 for BT.709 and 1 for any other standard, while a non-full range
              // gives 2 for BT.709 and 0 otherwise; a format with neither key gives 1.
              if (colorRange == MediaFormat.COLOR_RANGE_FULL) {
                if (colorStandard == MediaFormat.COLOR_STANDARD_BT709)
                  colorSpace = 3;
                else
                  colorSpace = 1;
              } else {
                if (colorStandard == MediaFormat.COLOR_STANDARD_BT709)
                  colorSpace = 2;
                else
                  colorSpace = 0;
              }
            }

            // Both keys are optional; when a key is absent the previous value is kept.
            if (format.containsKey("stride")) {
                stride = format.getInteger("stride");
            }
            if (format.containsKey("slice-height")) {
                sliceHeight = format.getInteger("slice-height");
            }
            Log.i(getTag(), "Frame stride and slice height: " + stride + " x " + sliceHeight);
            // The clamp keeps them at or above the cropped size; e.g. a reported stride of 0 for a
            // 1280-wide frame becomes 1280.
            stride = Math.max(width, stride);
            sliceHeight = Math.max(height, sliceHeight);
            break;
          }
          case MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED:
            try {
                // Reloads the array so codec output indices match outputBuffers; a failure is only
                // logged and the old array stays.
                outputBuffers = codec.getOutputBuffers();
                Log.i(getTag(), "Decoder output buffers changed: " + outputBuffers.length + ", hasDecodedFirstFrame: " + hasDecodedFirstFrame);
            } catch (Exception e) {
                Log.i(getTag(), "GetOutputBuffers error: " + e);
            }
            break;
          default:
            // A non-negative index is a decoded frame; the oldest recorded input time is paired
            // with it to measure decode time.
            hasDecodedFirstFrame = true;
              long decodeTimeMs = SystemClock.elapsedRealtime() - inputTimestamps.remove();
              // A decode time above 500 ms only logs a warning.
              if (decodeTimeMs > 500) {
                  Log.w(getTag(), "Very high decode time: " + decodeTimeMs + "ms, Queue size: " + inputTimestamps.size());
              }
            // Presentation time is converted from microseconds to milliseconds with truncation;
            // 33366 µs gives 33 ms.
            return new DecodedOutputBuffer(index, info.offset, info.size,
                    TimeUnit.MICROSECONDS.toMillis(info.presentationTimeUs));
        }
      }

    }

    public final DecodedTextureBuffer takeTextureFromHolder(int dequeueTimeoutMs) {
        Object proxyResult = PatchProxy.applyInt(MediaCodecDecoder.class, "13", this, dequeueTimeoutMs);
        if (proxyResult != PatchProxyResult.class) {
            return (DecodedTextureBuffer) proxyResult;
        }
        // Once a texture is taken the holder is free, so the next pending buffer is sent to render
        // at once and its texture can be ready for a later call.
        DecodedTextureBuffer decodedTexture = textureFrameHolder.waitForTexture(dequeueTimeoutMs);
        if (decodedTexture != null) {
            renderPendingBuffer();
        }
        return decodedTexture;
    }

    /**
     * Native callers return a byte-mode output buffer by index with this once done with it; it is
     * released without rendering.
     */
    @CalledFromNative
    public final void returnDecodedOutputBuffer(int index) throws IllegalStateException, MediaCodec.CodecException {
        if (PatchProxy.applyVoidInt(MediaCodecDecoder.class, "16", this, index)) {
            return;
        }
        checkCalledOnValidThread("returnDecodedOutputBuffer");
        releaseOutputBuffer(index, false);
    }

    public final void releaseOutputBuffer(int index, boolean render) {
        if (PatchProxy.applyVoidIntBoolean(MediaCodecDecoder.class, "17", this, index, render)) {
            return;
        }
        try {
            // Any exception from the codec is logged and swallowed; callers get no failure signal.
            codec.releaseOutputBuffer(index, render);
        } catch (Exception e) {
            Log.i(getTag(), "ReleaseOutputBuffer error: " + e);
        }
    }

    /**
     * Gives an Image view of a byte-mode output buffer, or null when the codec is in the wrong
     * state; the buffer itself is still released through returnDecodedOutputBuffer.
     */
    @CalledFromNative
    public final Image getOutputImage(int index) {
        Object proxyResult = PatchProxy.applyInt(MediaCodecDecoder.class, "9", this, index);
        if (proxyResult != PatchProxyResult.class) {
            return (Image) proxyResult;
        }
        checkCalledOnValidThread("getOutputImage");
        try {
            return codec.getOutputImage(index);
        } catch (IllegalStateException e) {
            Log.e(getTag(), "getOutputImage failed", e);
            return null;
        }
    }

    @CalledFromNative
    public final boolean queueInputBuffer(int inputBufferIndex, int size, long presentationTimeUS) {
        if (PatchProxy.isSupport(MediaCodecDecoder.class)) {
            Object proxyResult = PatchProxy.applyThreeRefs(inputBufferIndex, size, presentationTimeUS, this, MediaCodecDecoder.class, "10");
            if (proxyResult != PatchProxyResult.class) {
                return (Boolean) proxyResult;
            }
        }
        checkCalledOnValidThread("queueInputBuffer");
        try {
            // Native code has already written size bytes into this buffer; position and limit
            // frame exactly those bytes.
            inputBuffers[inputBufferIndex].position(0);
            inputBuffers[inputBufferIndex].limit(size);
            // One timestamp is recorded per queued input, which dequeueOutputBuffer consumes in
            // the same order.
            inputTimestamps.add((Long) SystemClock.elapsedRealtime());
            codec.queueInputBuffer(inputBufferIndex, 0, size, presentationTimeUS, 0);
            return true;
        } catch (IllegalStateException e) {
            Log.e(getTag(), "queue input buffer failed");
            return false;
        }
    }

    @CalledFromNative
    public final int dequeueInputBuffer() {
        Object proxyResult = PatchProxy.apply(this, MediaCodecDecoder.class, "8");
        if (proxyResult != PatchProxyResult.class) {
            return ((Number) proxyResult).intValue();
        }
        checkCalledOnValidThread("dequeueInputBuffer");
        try {
            // Waits up to 500000 µs, which is 0.5 s, and returns a buffer index or MediaCodec's -1
            // when none frees up in time.
            return codec.dequeueInputBuffer(500000);
        } catch (IllegalStateException e) {
            // -2 reports a codec in the wrong state, distinct from the -1 timeout value.
            return -2;
        }
    }

    public final void logFrameRate() {
        if (PatchProxy.applyVoid(this, MediaCodecDecoder.class, "18")) {
            return;
        }
        long currTime = TimeUnit.NANOSECONDS.toMillis(System.nanoTime());
        // A statsStartMs of 0 means no window yet, so the first call opens one at the current time
        // and counts as its first frame.
        if (statsStartMs == 0) {
            statsStartMs = currTime;
        }
        frameCount++;
        // After at least 5000 ms the rate is logged and the window restarts; e.g. 30 frames over
        // 5000 ms logs 6.0.
        if (currTime >= statsStartMs + 5000) {
            Log.i(getTag(), "StatisticDropFps: " + frameCount * 1000.0f / (currTime - statsStartMs));
            statsStartMs = currTime;
            frameCount = 0;
        }
    }

    @CalledFromNative
    public final void release() {
        if (PatchProxy.applyVoid(this, MediaCodecDecoder.class, "7")) {
            return;
        }
        Log.i(TAG, "Media codec release");
        if (codec != null) {
            // stop and release run on a new thread while this thread waits through
            // BridgeModuleSpec.awaitWithTimeout with 5000; a false result is treated as a stuck
            // release.
            final CountDownLatch releaseLatch = new CountDownLatch(1);
            // Held in a final local so the runnable keeps this codec after the field is set to
            // null below.
            final MediaCodec codecToRelease = codec;
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.applyVoid(this, getClass(), "1")) {
                      return;
                    }
                    if (codecToRelease != null) {
                        // A failed stop is logged, and release still runs on the same codec.
                        try {
                            codecToRelease.stop();
                        } catch (Exception e) {
                            Log.e(getTag(), "Media codec stop failed: " + e);
                        }
                        codecToRelease.release();
                    }
                    if (releaseLatch != null) {
                        releaseLatch.countDown();
                    }
                }
            };

            new Thread(runnable).start();
            boolean released = BridgeModuleSpec.awaitWithTimeout(releaseLatch, 5000);
            if (!released) {
                // Because releaseStuck is cleared only in the constructor, initDecode returns
                // false for the rest of this instance's life.
                if (enableStuckFallback) {
                    releaseStuck = true;
                }
                Log.e(TAG, "Media codec release timeout");
            }

            // The field is cleared whether or not the release finished in time.
            codec = null;
        }
        // Clearing codecThread allows initDecode to run again.
        codecThread = null;
        // The Surface and holder are released after the codec, which was configured to draw into
        // outputSurface.
        if (outputSurface != null) {
            outputSurface.release();
            outputSurface = null;
        }
        if (textureFrameHolder != null) {
            textureFrameHolder.release();
            textureFrameHolder = null;
        }
        Log.i(TAG, "Media codec release decoder done");
    }

    public final void checkCalledOnValidThread(final String methodName) {
        if (PatchProxy.applyVoidOneRefs(methodName, this, MediaCodecDecoder.class, "3")) {
            return;
        }
        // A thread mismatch is only logged; the calling method still proceeds.
        if (codecThread.getId() != Thread.currentThread().getId()) {
            Log.w(getTag(), methodName + " is not on valid thread.");
        }
    }

    @CalledFromNative
    public final void reset(int width, int height) {
        if (PatchProxy.applyVoidIntInt(MediaCodecDecoder.class, "6", this, width, height)) {
            return;
        }
        // Does nothing before initDecode or after release.
        if (codecThread == null || codec == null) {
            Log.e(getTag(), "Reset codec with invalid state");
            return;
        }
        Log.i(getTag(), "Java reset: " + width + " x " + height);
        checkCalledOnValidThread("reset");
        try {
            // Flushing returns all codec buffers, so the Java-side queues are cleared below to
            // match; a flush error is only logged and the reset still happens.
            codec.flush();
        } catch (Exception e) {
            Log.e(getTag(), "Flush error: " + e);
        }
        this.width = width;
        this.height = height;
        inputTimestamps.clear();
        pendingOutputBuffers.clear();
        hasDecodedFirstFrame = false;
        frameCount = 0;
    }

    /**
     * Scans MediaCodecList in order and returns the first decoder that lists mime and offers a
     * format from KrnDynamicHostView.supportedColorFormats, or null when none qualifies.
     */
    public static DecoderCandidate findHwDecoder(final String mime, boolean enableBroken264) {
        Object proxyResult = PatchProxy.applyObjectBoolean(MediaCodecDecoder.class, "2", null, mime, enableBroken264);
        if (proxyResult != PatchProxyResult.class) {
            return (DecoderCandidate) proxyResult;
        }
        Log.i(TAG, "Android sdk version: " + Build.VERSION.SDK_INT);
        try {
            for (int i = 0; i < MediaCodecList.getCodecCount(); i++) {
                MediaCodecInfo info = null;
                try {
                    info = MediaCodecList.getCodecInfoAt(i);
                } catch (IllegalArgumentException e) {
                    Log.e(TAG, "Cannot retrieve decoder codec info", e);
                }
                // Skips entries whose info could not be read, and every encoder.
                if (info == null || info.isEncoder()) {
                    continue;
                }
                String name = null;
                for (String mimeType : info.getSupportedTypes()) {
                    if (mimeType.equals(mime)) {
                        name = info.getName();
                        break;
                    }
                }
                if (name == null) {
                    continue; // Decoder does not support this mime type.
                }

                // With enableBroken264 only decoders accepted by
                // KrnDynamicHostView.isHardwareAccelerated remain; without it any decoder for the
                // mime qualifies.
                if (enableBroken264) {
                    final boolean isHw = KrnDynamicHostView.isHardwareAccelerated(info);
                    Log.i(TAG, "Found candidate decoder is hardware accelerated: " + isHw);
                    if (!isHw) {
                        continue;
                    }
                }
                Log.i(TAG, "Found candidate decoder " + name);

                MediaCodecInfo.CodecCapabilities capabilities = null;
                // A decoder whose capabilities cannot be read is skipped instead of ending the
                // search.
                try {
                    capabilities = info.getCapabilitiesForType(mime);
                } catch (IllegalArgumentException e) {
                    Log.e(TAG, "Cannot retrieve decoder capabilities", e);
                    continue;
                }

                for (int codecColorFormat : capabilities.colorFormats) {
                  Log.i(TAG, "   Color: 0x" + Integer.toHexString(codecColorFormat));
                }

                    // The outer loop gives the supported list's order priority over the decoder's:
                    // if a decoder lists A then B and the supported list is B then A, B is chosen.
                    for (int supportedColorFormat : KrnDynamicHostView.supportedColorFormats) {
                      for (int codecColorFormat : capabilities.colorFormats) {
                        if (codecColorFormat != supportedColorFormat) {
                          continue;
                        }
                        Log.i(TAG, "Found target decoder " + name + ". Color: 0x" +
                                Integer.toHexString(codecColorFormat));
                        return new DecoderCandidate(name, codecColorFormat);
                      } // end of decoder capabilities loop
                    } // end of supported color format loop
            } // end of codec info list loop
        } catch (RuntimeException e) {
          Log.e(TAG,"find hw decoder run exception", e);
        }
        Log.i(TAG, "No HW decoder found for mime " + mime);
        return null; // No HW decoder.
    }

    @CalledFromNative
    public final boolean initDecode(
            int specIndex, int width, int height,
            boolean enableBroken264, boolean enableStuckFallback,
            SurfaceTextureHelper surfaceTextureHelper) {
        if (PatchProxy.isSupport(MediaCodecDecoder.class)) {
            Object proxyResult = PatchProxy.apply(new Object[]{Integer.valueOf(specIndex), Integer.valueOf(width),
                    Integer.valueOf(height), Boolean.valueOf(enableBroken264), Boolean.valueOf(enableStuckFallback),
                    surfaceTextureHelper}, this, MediaCodecDecoder.class, "5");
            if (proxyResult != PatchProxyResult.class) {
                return (Boolean) proxyResult;
            }
        }
        // A second call without a release in between fails here because codecThread is still set.
        if (codecThread != null) {
            Log.e(TAG, "Media codec thread should be null here");
            return false;
        }
        Log.i(TAG, "InitDecode: width " + width + " height " + height + " enableStuckFallback " + enableStuckFallback);
        // codecThread is set before the stuck and decoder checks, so their false returns leave it
        // set until release clears it.
        codecThread = Thread.currentThread();
        if (releaseStuck) {//确保硬解不会初始化
            Log.w(TAG, "InitDecode.hw release Stuck!");
            return false;
        }
        textureMode = surfaceTextureHelper != null;
        // An index at or past the end of codecSpecs falls back to entry 0; with 3 specs, index 5
        // uses spec 0.
        String mime = KrnDynamicHostView.codecSpecs[specIndex >= KrnDynamicHostView.codecSpecs.length ? 0: specIndex].getMimeType();
        DecoderCandidate candidate = findHwDecoder(mime, enableBroken264);
        if (candidate == null) {
            Log.e(TAG, "Failed in find color format");
            return false;
        }
        colorFormat = candidate.colorFormat;

        try {
            this.width = width;
            this.height = height;
            this.enableStuckFallback = enableStuckFallback;
            // They hold the requested size until an output format change reports real values.
            stride = width;
            sliceHeight = height;
            if (textureMode) {
                // 设置硬解纹理holder
                textureFrameHolder = new TextureFrameHolder(surfaceTextureHelper);
                // 设置硬解渲染纹理
                outputSurface = new Surface(surfaceTextureHelper.getSurfaceTexture()); // java new surface
            }
            MediaFormat format = MediaFormat.createVideoFormat(mime, width, height);
            // In texture mode the Surface defines the output, so no color format is requested.
            if (!textureMode) {
                format.setInteger(MediaFormat.KEY_COLOR_FORMAT, candidate.colorFormat);
            }
            Log.i(TAG, "Decoder format: " + format);
            // With enableBroken264 the exact decoder found is created by name; otherwise
            // createDecoderByType picks a decoder for the mime, which may differ from the
            // candidate.
            if (enableBroken264 && candidate.codecName != null && !candidate.codecName.isEmpty()) {
                Log.i(TAG, "create decoder by codec name: " + candidate.codecName);
                codec = KrnDynamicHostView.createDecoderByName(candidate.codecName);
            } else {
                codec = MediaCodec.createDecoderByType(mime);
            }
            // release here clears codecThread along with the Surface and holder created above.
            if (codec == null) {
                Log.w(TAG, "Create media decoder failed");
                release();
                return false;
            }
            // outputSurface is null in byte mode, so decoded frames stay in buffers.
            codec.configure(format, outputSurface, null, 0);
            codec.start();
            // MediaCodec provides the buffer arrays only after start, hence this order.
            inputBuffers = codec.getInputBuffers();
            outputBuffers = codec.getOutputBuffers();
            //清空解码数据缓存队列
            inputTimestamps.clear();
            pendingOutputBuffers.clear();
            hasDecodedFirstFrame = false;
            frameCount = 0;
            logCodecInfo();
            return true;
        } catch (Exception e) {
            Log.e(TAG, "Exception throwed in initDecode, ", e);
            return false;
        }
    }

    public MediaCodecDecoder() {
        if (PatchProxy.applyVoid(this, MediaCodecDecoder.class, "1")) {
          return;
        }
        releaseStuck = false;
        statsStartMs = 0;
        textureFrameHolder = null;
        outputSurface = null;
        // The queues are created once here and only cleared elsewhere, never replaced.
        pendingOutputBuffers = new LinkedList<>();
        inputTimestamps = new LinkedList<>();
    }

}
