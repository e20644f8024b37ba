package app.face.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;

/**
 * The last camera frame (NV21) of the face capture, drawn into the preview mask and kept as the
 * snapshot of a failed capture.
 */
public class ImageCache {
    private static final ImageCache INSTANCE = new ImageCache();

    public byte[] frame;
    public int frameWidth;
    public int frameHeight;
    public int frameOrientation;
    public Bitmap bitmap;

    public static ImageCache getInstance() {
        return INSTANCE;
    }

    /** Decodes an NV21 frame into a bitmap turned by the orientation (mirrored for the front camera). */
    public Bitmap render(byte[] data, int width, int height, int orientation, boolean mirror) {
        if (data == null || width <= 0 || height <= 0) {
            return null;
        }
        try {
            YuvImage image = new YuvImage(data, ImageFormat.NV21, width, height, null);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            image.compressToJpeg(new Rect(0, 0, width, height), 90, out);
            byte[] jpeg = out.toByteArray();
            Bitmap decoded = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
            if (decoded == null) {
                return null;
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(orientation);
            if (mirror) {
                matrix.postScale(-1, 1);
            }
            bitmap = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
            return bitmap;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The last frame as a bitmap, or null when none was seen. */
    public Bitmap snapshot() {
        return render(frame, frameWidth, frameHeight, frameOrientation, true);
    }

    public String getStatus() {
        return frame == null ? "noFrame" : "frame " + frameWidth + "x" + frameHeight;
    }

    public void clear() {
        frame = null;
        frameWidth = 0;
        frameHeight = 0;
        frameOrientation = 0;
    }
}
