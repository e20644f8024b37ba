package com.velbeno.gifshow.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.ThumbnailUtils;
import android.view.View;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Bitmap helpers: decode at a size, scale, crop, draw a view, and write JPEGs.
 */
public final class BitmapUtil {

    public enum BitmapCropMode {
        TOP,
        CENTER,
        BOTTOM
    }

    private BitmapUtil() {
    }

    public static Bitmap decodeFile(String path, int width, int height, boolean exact) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        return exact && bitmap != null ? scaleBitmap(bitmap, width, height, Bitmap.Config.ARGB_8888) : bitmap;
    }

    public static Bitmap decodeFile(File file, int width, int height, boolean exact) {
        return decodeFile(file.getAbsolutePath(), width, height, exact);
    }

    public static Bitmap decodeBitmap(File file, int sampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    public static Bitmap createVideoThumbnail(String path, int kind) {
        return ThumbnailUtils.createVideoThumbnail(path, kind);
    }

    public static Bitmap scaleBitmap(Bitmap source, int width, int height, Bitmap.Config config) {
        Bitmap result = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(result);
        Matrix matrix = new Matrix();
        matrix.setScale((float) width / source.getWidth(), (float) height / source.getHeight());
        canvas.drawBitmap(source, matrix, null);
        return result;
    }

    public static Bitmap fitToSize(Bitmap source, int maxWidth, int maxHeight) {
        float scale = Math.min((float) maxWidth / source.getWidth(), (float) maxHeight / source.getHeight());
        if (scale >= 1f) {
            return source;
        }
        return Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * scale)),
                Math.max(1, Math.round(source.getHeight() * scale)), true);
    }

    public static Bitmap cropCenter(Bitmap source, int width, int height, BitmapCropMode mode) {
        float scale = Math.max((float) width / source.getWidth(), (float) height / source.getHeight());
        int cropWidth = Math.min(source.getWidth(), Math.round(width / scale));
        int cropHeight = Math.min(source.getHeight(), Math.round(height / scale));
        int x = (source.getWidth() - cropWidth) / 2;
        int y = mode == BitmapCropMode.TOP ? 0
                : mode == BitmapCropMode.BOTTOM ? source.getHeight() - cropHeight : (source.getHeight() - cropHeight) / 2;
        Bitmap cropped = Bitmap.createBitmap(source, x, y, cropWidth, cropHeight);
        return Bitmap.createScaledBitmap(cropped, width, height, true);
    }

    public static Bitmap viewToBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static byte[] toByteArray(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }

    public static boolean saveToFile(Bitmap bitmap, String path, int quality) {
        try (OutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean saveBitmap(Bitmap bitmap, String path, int quality) {
        return saveToFile(bitmap, path, quality);
    }

    public static boolean compressToSize(File file, long maxBytes) {
        if (file.length() <= maxBytes) {
            return true;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            return false;
        }
        int quality = 90;
        byte[] data;
        do {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            data = out.toByteArray();
            quality -= 10;
        } while (data.length > maxBytes && quality > 10);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(data);
            return data.length <= maxBytes;
        } catch (IOException e) {
            return false;
        }
    }
}
