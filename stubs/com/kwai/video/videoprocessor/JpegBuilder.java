// Stands in for the video processor SDK's JPEG builder: joins the given pictures top to bottom, each scaled to the
// first one's width, into one JPEG file, on a thread of its own, reporting to its event listener.
package com.kwai.video.videoprocessor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class JpegBuilder {
    public static final int ERROR_DECODE = -1;
    public static final int ERROR_WRITE = -2;

    private JpegBuilderEventListener listener;
    private volatile boolean cancelled;
    private volatile boolean running;

    public JpegBuilder(Context context) {
    }

    public void setEventListener(JpegBuilderEventListener listener) {
        this.listener = listener;
    }

    public boolean isRunning() {
        return running;
    }

    /** Starts joining the pictures at inputPaths into outputPath. */
    public void startBuild(List<String> inputPaths, String outputPath) {
        running = true;
        new Thread(() -> build(new ArrayList<>(inputPaths), outputPath), "JpegBuilder").start();
    }

    /** Stops a build in progress: the listener hears onCancelled instead of onFinished. */
    public void cancel() {
        cancelled = true;
    }

    private void build(List<String> inputPaths, String outputPath) {
        try {
            List<Bitmap> bitmaps = new ArrayList<>();
            int width = 0;
            int height = 0;
            for (String path : inputPaths) {
                if (cancelled) {
                    listener.onCancelled();
                    return;
                }
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                if (bitmap == null) {
                    listener.onError(new JpegBuilderException(ERROR_DECODE, "can't decode " + path));
                    return;
                }
                if (width == 0) {
                    width = bitmap.getWidth();
                }
                height += Math.round(bitmap.getHeight() * (width / (float) bitmap.getWidth()));
                bitmaps.add(bitmap);
                listener.onProgress(50.0 * bitmaps.size() / inputPaths.size());
            }
            if (bitmaps.isEmpty()) {
                listener.onError(new JpegBuilderException(ERROR_DECODE, "no pictures"));
                return;
            }
            Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            canvas.drawColor(Color.WHITE);
            int top = 0;
            for (Bitmap bitmap : bitmaps) {
                int scaledHeight = Math.round(bitmap.getHeight() * (width / (float) bitmap.getWidth()));
                canvas.drawBitmap(bitmap, null, new Rect(0, top, width, top + scaledHeight), null);
                top += scaledHeight;
            }
            if (cancelled) {
                listener.onCancelled();
                return;
            }
            try (OutputStream out = new FileOutputStream(outputPath)) {
                result.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            listener.onProgress(100.0);
            listener.onFinished();
        } catch (Exception e) {
            listener.onError(new JpegBuilderException(ERROR_WRITE, String.valueOf(e.getMessage())));
        } finally {
            running = false;
        }
    }
}
