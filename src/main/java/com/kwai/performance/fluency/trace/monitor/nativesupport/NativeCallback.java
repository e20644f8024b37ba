/*
 * Bridges native code to TraceMonitor: begin and end calls are forwarded directly, and trace
 * records that native code writes into the shared NativeDataHolder buffer are decoded in order
 * when notifyNativeDataReadable is called.
 */
package com.kwai.performance.fluency.trace.monitor.nativesupport;

import android.util.Log;

import androidx.annotation.Keep;

import com.kwai.performance.fluency.trace.monitor.TraceMonitor;

import java.nio.ByteBuffer;

import nativedata.NativeDataHolder;

@Keep
public class NativeCallback {
    public static final String TAG = "AJJJOS";

    public static final NativeCallback instance = new NativeCallback();

    public static NativeCallback getInstance() {
        return instance;
    }

    public static boolean beginTrace(long tag) {
        return TraceMonitor.beginTrace(tag);
    }

    public static boolean endTrace(long tag) {
        return TraceMonitor.endTrace(tag);
    }

    /**
     * Reads an int length and then exactly that many bytes before decoding, so the buffer position
     * always ends after the string, even when decoding fails and the fallback text is returned.
     */
    public static String getStringFromBuffer(ByteBuffer byteBuffer) {
        int nameLen = byteBuffer.getInt();
        byte[] bytes = new byte[nameLen];
        for (int j = 0; j < nameLen; j++) {
            bytes[j] = byteBuffer.get();
        }
        String tagName;
        try {
            tagName = new String(bytes, "ASCII");
        } catch (Throwable th) {
            Log.getStackTraceString(th);
            tagName = "!! exception";
        }
        return tagName;
    }

    public static void notifyNativeDataReadable(long readableLength) {
        ByteBuffer byteBuffer = NativeDataHolder.bufferSource.getByteBuffer();
        // Decoding always starts at position 0 of the buffer.
        byteBuffer.position(0);

        // The bound is checked only between records, so a record that begins below readableLength
        // is read whole.
        while (byteBuffer.position() < readableLength) {
            int ph = byteBuffer.getInt();
            String category = getStringFromBuffer(byteBuffer);
            long time = byteBuffer.getLong();
            long threadId = byteBuffer.getLong();
            String name = getStringFromBuffer(byteBuffer);
            int keepId = byteBuffer.getInt();

            // Divided by 1000 to pass microseconds on; a ph of 1 marks a begin and any other value
            // an end, and only begins carry the category.
            long time_us = time / 1000;
            if (ph == 1) {
                //begin
                TraceMonitor.customMarkBegin(
                        keepId,
                        name,
                        threadId,
                        time_us,
                        category
                );
            } else {
                //end
                TraceMonitor.customMarkEnd(
                        keepId,
                        name,
                        threadId,
                        time_us
                );
            }
        }
    }
}
