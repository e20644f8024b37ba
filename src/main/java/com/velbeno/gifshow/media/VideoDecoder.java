/*
 * Wraps a native video decoder, addressed by a handle, that opens a file at a requested decode
 * size and yields frames into bitmaps supplied by the caller. The constructor loads the native
 * library and opens the handle. Width, height and rotation are read from native code on first use
 * and then cached, and readFrame pulls the next frame. close frees the handle, and finalize calls
 * close as a fallback. Every native call is made while holding lock, and only when the handle is
 * non-zero; zero means closed, so calls after close return cached values or false.
 */
package com.velbeno.gifshow.media;

import android.app.Application;
import android.graphics.Bitmap;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import nativelib.NativeLibLoader;

import appcontext.AppContextHolder;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

public class VideoDecoder implements Closeable {
    public int frameRate;
    public int height;
    public int initialRotation;
    public Object lock;
    public long nativeHandle;
    public int rotation;
    public int width;
    public File file;
    public long durationUs;

    public VideoDecoder(File file, int decodeWidth, int decodeHeight) throws IOException {
        if (PatchProxy.applyVoidObjectIntInt(VideoDecoder.class, "1", this, file, decodeWidth, decodeHeight)) {
            return;
        }
        this.initialRotation = -1;
        this.lock = new Object();
        Application application = AppContextHolder.getApplication();
        if (!PatchProxy.applyVoidOneRefs(application, null, MediaDecoderNativeWrapper.class, "1")) {
            if (application != null) {
                NativeLibLoader.loadLibrary(application, "ksvideoprocessor");
            } else {
                System.loadLibrary("ksvideoprocessor");
            }
        }
        this.nativeHandle = MediaDecoderNativeWrapper.open(file.getAbsolutePath(), decodeWidth, decodeHeight);
        this.file = file;
    }

    /**
     * Because close zeroes the handle under the lock, calling it here after an explicit close does
     * nothing, so the native side is freed at most once.
     */
    @Override
    public void finalize() throws Throwable {
        if (PatchProxy.applyVoid(this, VideoDecoder.class, "13")) {
            return;
        }
        try {
            close();
        } finally {
            super.finalize();
        }
    }

    public int getHeight() {
        Object result = PatchProxy.apply(this, VideoDecoder.class, "4");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        // Zero doubles as "not read yet", so while the native side reports 0 the query repeats on
        // every call; a single computation fills both width and height.
        if (this.height == 0) {
            synchronized (this.lock) {
                // getRotation takes the same lock inside this block, and Java monitors are
                // reentrant, so the nested acquire does not deadlock.
                if (this.nativeHandle != 0) {
                    // Rotations of 90 and 270 swap the stored axes: a 1920x1080 stream rotated by
                    // 90 reports width 1080 and height 1920.
                    if (getRotation() % 180 == 90) {
                        this.width = MediaDecoderNativeWrapper.getHeight(this.nativeHandle);
                        this.height = MediaDecoderNativeWrapper.getWidth(this.nativeHandle);
                    } else {
                        this.width = MediaDecoderNativeWrapper.getWidth(this.nativeHandle);
                        this.height = MediaDecoderNativeWrapper.getHeight(this.nativeHandle);
                    }
                }
            }
        }
        return this.height;
    }

    public int getRotation() {
        Object result = PatchProxy.apply(this, VideoDecoder.class, "6");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        // A rotation of 0 cannot be told apart from "not read yet", so an unrotated video is
        // queried again on each call while it is open.
        if (this.rotation == 0) {
            synchronized (this.lock) {
                long handle = this.nativeHandle;
                if (handle != 0) {
                    this.rotation = MediaDecoderNativeWrapper.getRotation(handle);
                }
            }
        }
        return this.rotation;
    }

    public int getWidth() {
        Object result = PatchProxy.apply(this, VideoDecoder.class, "3");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        // This is the same lazy fill as in getHeight, so whichever of the two runs first caches
        // both dimensions.
        if (this.width == 0) {
            synchronized (this.lock) {
                if (this.nativeHandle != 0) {
                    if (getRotation() % 180 == 90) {
                        this.width = MediaDecoderNativeWrapper.getHeight(this.nativeHandle);
                        this.height = MediaDecoderNativeWrapper.getWidth(this.nativeHandle);
                    } else {
                        this.width = MediaDecoderNativeWrapper.getWidth(this.nativeHandle);
                        this.height = MediaDecoderNativeWrapper.getHeight(this.nativeHandle);
                    }
                }
            }
        }
        return this.width;
    }

    public boolean readFrame(Bitmap bitmap) {
        Object result = PatchProxy.applyOneRefs(bitmap, this, VideoDecoder.class, "10");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        synchronized (this.lock) {
            long handle = this.nativeHandle;
            if (handle != 0) {
                // The frame is written into the caller's bitmap; once the decoder is closed, false
                // is returned without a native call.
                return MediaDecoderNativeWrapper.nextBitmap(handle, bitmap);
            }
            return false;
        }
    }

    @Override
    public void close() {
        if (PatchProxy.applyVoid(this, VideoDecoder.class, "12")) {
            return;
        }
        synchronized (this.lock) {
            long handle = this.nativeHandle;
            if (handle != 0) {
                // The handle is zeroed whether or not the native close succeeds, so a failed close
                // is not retried and later calls see the decoder as closed; the error is still
                // rethrown.
                try {
                    MediaDecoderNativeWrapper.close(handle);
                    this.nativeHandle = 0L;
                } catch (Throwable t) {
                    this.nativeHandle = 0L;
                    throw t;
                }
            }
        }
    }
}
