package com.velbeno.gifshow.media;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Video decoding by handle: open returns a handle (0 on failure), nextBitmap draws the next frame
 * into the given bitmap, frames step by one thirtieth of a second.
 */
public final class MediaDecoderNativeWrapper {
    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);
    private static final Map<Long, Decoder> DECODERS = new ConcurrentHashMap<>();

    private static final class Decoder {
        final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        long positionUs;
    }

    public static long open(String path, int decodeWidth, int decodeHeight) {
        Decoder decoder = new Decoder();
        try {
            decoder.retriever.setDataSource(path);
        } catch (RuntimeException e) {
            try {
                decoder.retriever.release();
            } catch (java.io.IOException ignored) {
            }
            return 0L;
        }
        long handle = NEXT_HANDLE.getAndIncrement();
        DECODERS.put(handle, decoder);
        return handle;
    }

    public static int getWidth(long handle) {
        return intMetadata(handle, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
    }

    public static int getHeight(long handle) {
        return intMetadata(handle, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
    }

    public static int getRotation(long handle) {
        return intMetadata(handle, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
    }

    public static boolean nextBitmap(long handle, Bitmap bitmap) {
        Decoder decoder = DECODERS.get(handle);
        if (decoder == null) {
            return false;
        }
        Bitmap frame = decoder.retriever.getFrameAtTime(decoder.positionUs, MediaMetadataRetriever.OPTION_CLOSEST);
        if (frame == null) {
            return false;
        }
        decoder.positionUs += 1000000L / 30;
        new Canvas(bitmap).drawBitmap(frame, null, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), null);
        return true;
    }

    public static void close(long handle) {
        Decoder decoder = DECODERS.remove(handle);
        if (decoder != null) {
            try {
                decoder.retriever.release();
            } catch (java.io.IOException ignored) {
            }
        }
    }

    private static int intMetadata(long handle, int key) {
        Decoder decoder = DECODERS.get(handle);
        String value = decoder != null ? decoder.retriever.extractMetadata(key) : null;
        return value != null ? Integer.parseInt(value) : 0;
    }
}
