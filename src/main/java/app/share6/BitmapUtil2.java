/*
 * Static bitmap helpers for sharing: decoding a base64 image and compressing a bitmap under a byte
 * limit. reduceImageSize runs cyclicCompress and then recycles the bitmaps, and each method first
 * lets PatchProxy return a result in its place.
 */
package app.share6;

import androidx.annotation.NonNull;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.velvara.AppEnvironment;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import ioutil.IoUtils;

import okio.ByteString;

import java.io.ByteArrayOutputStream;
import java.util.Locale;

public class BitmapUtil2 {

    /**
     * Encodes at quality 100, then re-encodes with lower quality or a smaller copy while the
     * output exceeds maxSize, returning the last encoding.
     */
    public static byte[] cyclicCompress(@NonNull Bitmap bitmap, @NonNull ByteArrayOutputStream outputStream, @NonNull Bitmap.CompressFormat compressFormat, int maxSize) {
        if (PatchProxy.isSupport(BitmapUtil2.class)) {
            Object result = PatchProxy.applyFourRefs(bitmap, outputStream, compressFormat, maxSize, null, BitmapUtil2.class, "6");
            if (result != PatchProxyResult.class) {
                return (byte[]) result;
            }
        }
        int quality = 100;
        bitmap.compress(compressFormat, 100, outputStream);
        byte[] byteArray = outputStream.toByteArray();
        int reducedTimes = 0;
        float scale = 1.0f;
        // Lower the JPEG quality down to 80 first, then keep shrinking the bitmap by 10% per step.
        while (maxSize > 0 && byteArray.length > maxSize) {
            // A maxSize of 0 or less never enters the loop, so the first output is returned. For
            // JPEG, quality goes 95, 90, 85, 80 over four rounds, then scale goes 0.9, 0.81, 0.729
            // at quality 80; other formats only scale, at quality 100.
            reducedTimes++;
            if (compressFormat == Bitmap.CompressFormat.JPEG && quality > 80) {
                quality -= 5;
            } else {
                scale *= 0.9f;
            }
            // Without reset the next encoding would be appended to the previous bytes and the size
            // would never drop.
            outputStream.reset();
            try {
                // Scale is exactly 1.0 only during the quality-only JPEG rounds, so the original
                // is reused. Each copy is scaled from the original with truncated sizes, e.g.
                // 1000x800 at 0.81 gives 810x648.
                Bitmap createScaledBitmap = scale == 1.0f ? bitmap : Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scale), (int) (bitmap.getHeight() * scale), true);
                createScaledBitmap.compress(compressFormat, quality, outputStream);
                byteArray = outputStream.toByteArray();
                // Only the temporary copy is recycled; the caller's bitmap is left for
                // reduceImageSize to release.
                if (createScaledBitmap != bitmap) {
                    createScaledBitmap.recycle();
                }
            } catch (Exception e) {
                // If scaling or encoding throws, for example once a truncated width or height
                // reaches 0, the previous round's bytes are returned even though they exceed
                // maxSize.
                AppEnvironment.get().getLogger().e("ShareDebugLog", "BitmapUtil - cyclicCompress - createScaledBitmap - failed!!", e);
                return byteArray;
            }
        }
        AppEnvironment.get().getLogger().i("ShareDebugLog", String.format(Locale.getDefault(), "BitmapUtil - reduceImageFileResolution - reduced %d times", Integer.valueOf(reducedTimes)));
        return byteArray;
    }

    /**
     * Returns null instead of throwing: okio's decodeBase64 gives null for malformed input, so
     * toByteArray throws into the catch, and BitmapFactory returns null for undecodable bytes.
     */
    public static Bitmap decodeBase64Bitmap(@NonNull String base64) {
        Object result = PatchProxy.applyOneRefs(base64, null, BitmapUtil2.class, "9");
        if (result != PatchProxyResult.class) {
            return (Bitmap) result;
        }
        try {
            byte[] byteArray2 = ByteString.decodeBase64(base64).toByteArray();
            return BitmapFactory.decodeByteArray(byteArray2, 0, byteArray2.length);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Compresses with cyclicCompress and then recycles the input, so callers must treat the passed
     * bitmap as consumed; returns null only when no source bitmap exists.
     */
    public static byte[] reduceImageSize(@NonNull Bitmap bitmap, @NonNull Bitmap.CompressFormat compressFormat, int maxSize) {
        Object result = PatchProxy.applyObjectObjectInt(BitmapUtil2.class, "3", null, bitmap, compressFormat, maxSize);
        if (result != PatchProxyResult.class) {
            return (byte[]) result;
        }
        boolean support = PatchProxy.isSupport(BitmapUtil2.class);
        byte[] bArr = null;
        if (support) {
            Object proxied = PatchProxy.apply(new Object[]{bitmap, compressFormat, Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(maxSize)}, null, BitmapUtil2.class, "4");
            if (proxied != PatchProxyResult.class) {
                return (byte[]) proxied;
            }
        }
        // Without a PatchProxy value the source is the input bitmap itself, so both recycle calls
        // below target the same object.
        Object scaled = PatchProxy.applyObjectIntInt(BitmapUtil2.class, "5", null, bitmap, 0, 0);
        Bitmap source;
        if (scaled != PatchProxyResult.class) {
            source = (Bitmap) scaled;
        } else {
            source = bitmap;
        }
        if (source != null) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bArr = cyclicCompress(source, byteArrayOutputStream, compressFormat, maxSize);
            bitmap.recycle();
            source.recycle();
            IoUtils.closeQuietly(byteArrayOutputStream);
        }
        return bArr;
    }
}
