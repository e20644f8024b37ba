/*
 * Reads an image's size and EXIF rotation from a Uri, decodes it into a Bitmap sampled down toward
 * a requested box, and writes bitmaps back to a Uri with optional size-bounded compression. decode
 * first calls getSize to choose a power-of-two inSampleSize. It then decodes the stream, rotates
 * the result through applyRotation, which calls getOrientation, and finally lets the scaler from
 * DecodeParams fit the result to the box. getSize, getOrientation and decode each open the Uri on
 * their own, so one decode reads the content more than once. Failures while decoding pixels become
 * a null result, while stream and EXIF failures elsewhere propagate.
 */
package app.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;

import com.kwai.privacykit.proxy.generate.MediaProxy;
import com.velbeno.utility.Log;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import annotation.LogOnly;
import annotations.Loggable;

import appcontext.AppContextHolder;
import imaging.ImageSize;

import kotlin.collections.CollectionsKt;

import app.webview.live.Closeables;

public final class BitmapUriManager {

    /**
     * Shared instance through which the static methods reach applyRotation and floorPowerOfTwo.
     */
    public static final BitmapUriManager INSTANCE = new BitmapUriManager();

    /**
     * Stateless scalers shared by every DecodeParams; the mode value picks which one is attached.
     */
    public static final ExactScaler EXACT_SCALER = new ExactScaler();
    public static final FitScaler FIT_SCALER = new FitScaler();

    /**
     * Returns the displayed size after EXIF rotation. inJustDecodeBounds makes the decoder read
     * only the header, so no pixels are allocated. Width and height are swapped for 90 or 270
     * degrees, so a 4000x3000 photo tagged 90 gives ImageSize(3000, 4000). If no stream opens, the
     * bounds are never decoded and the size comes from the untouched options.
     */
    @Loggable
    @NotNull
    public static final ImageSize getSize(@NotNull Uri uri) {
        int degree;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream input = UriStreams.openInputStream2(uri);
        if (input != null) {
            InputStream stream = input;
            Throwable nt = null;
            try {
                // In bounds-only mode the returned bitmap is null; only options.outWidth and
                // outHeight are filled.
                BitmapFactory.decodeStream(stream, null, options);
            } catch (Throwable th) {
                // Closes the stream with the original throwable passed along, then rethrows it, so
                // a failed decode still releases the stream.
                try {
                    throw th;
                } catch (Throwable nt2) {
                    Closeables.closeFinally(stream, th);
                    throw nt2;
                }
            }
            Closeables.closeFinally(stream, nt);
        }
        // Runs after the first stream is closed; from Android N on it opens a second stream of its
        // own.
        degree = getOrientation(uri);
        Log.g("BitmapUriManager", "size(" + options.outWidth + " : " + options.outHeight + ")");
        return degree == 90 || degree == 270 ? new ImageSize(options.outHeight, options.outWidth) : new ImageSize(options.outWidth, options.outHeight);
    }

    /**
     * Maps the EXIF Orientation tag to clockwise degrees: 3 gives 180, 6 gives 90, 8 gives 270,
     * and any other value or a missing EXIF block gives 0. Before Android N, ExifInterface takes
     * only a file path, so file Uris use their path and content Uris are resolved to the _data
     * path through MediaStoreQuery. From N on, the EXIF data is read straight from the stream.
     */
    @Loggable
    public static final int getOrientation(@NotNull Uri uri) {
        try {
            int degree = 0;
            ExifInterface exif = null;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                if ("file".equals(uri.getScheme())) {
                    String path = uri.getPath();
                    exif = new ExifInterface(path);
                } else {
                    MediaStoreQuery.Media media = CollectionsKt.firstOrNull(MediaStoreQuery.query(UriIdKt.removeId(uri), "_id = ?", new String[]{String.valueOf(UriIdKt.parseId(uri))}));
                    String data = null;
                    if (media != null) {
                        data = media.getData();
                    }
                    // With no matching row, or a row without a data path, exif stays null and the
                    // result is 0.
                    if (data != null) {
                        exif = new ExifInterface(data);
                    }
                }
            } else {
                InputStream input = UriStreams.openInputStream2(uri);
                ExifInterface exif2 = null;
                if (input != null) {
                    InputStream stream = input;
                    Throwable nt = null;
                    try {
                        InputStream inputStream = stream;
                        exif2 = new ExifInterface(inputStream);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } catch (Throwable nt2) {
                            Closeables.closeFinally(stream, th);
                            throw nt2;
                        }
                    }
                    Closeables.closeFinally(stream, nt);
                }
                exif = exif2;
            }
            if (exif != null) {
                int degree2;
                // Passes 1 as the fallback value, and the switch below turns 1 into 0 degrees.
                switch (MediaProxy.getAttributeInt(exif, "Orientation", 1, "dqn0lybk/rftgqsobpdg/wsk/obpbift/DjvncqWskNcochgs")) {
                    case 3:
                        degree2 = 180;
                        break;
                    case 6:
                        degree2 = 90;
                        break;
                    case 8:
                        degree2 = 270;
                        break;
                    default:
                        degree2 = 0;
                        break;
                }
                degree = degree2;
                Log.g("BitmapUriManager", "degree = " + degree);
            }
            return degree;
        } catch (Throwable thr) {
            // Rethrows checked exceptions such as IOException from ExifInterface without declaring
            // them.
            throw sneakyThrow(thr);
        }
    }


    /**
     * Rotates by the EXIF degrees with a Matrix. createBitmap can hand back the same instance, so
     * the input is recycled only when a distinct bitmap was made. After a nonzero rotation the
     * caller must use only the returned bitmap.
     */
    public final Bitmap applyRotation(Uri uri, Bitmap bitmap) {
        int degree = getOrientation(uri);
        if (degree != 0) {
            Matrix matrix = new Matrix();
            matrix.setRotate((float) degree);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
            if (!rotated.equals(bitmap)) {
                bitmap.recycle();
            }
            bitmap = rotated;
        }
        return bitmap;
    }


    /**
     * Samples on decode, then rotates, then scales. With a 4000x3000 source and a 1000x1000
     * request, the ratios are 4 and 3. Mode 1 takes 4 and decodes at 1000x750, which FitScaler
     * returns unchanged. Mode 2 takes 3, which floors to 2, decodes at 2000x1500, and ExactScaler
     * then stretches it to 1000x1000. Returns null if the bitmap could not be decoded.
     */
    @Loggable
    @org.jetbrains.annotations.Nullable
    @LogOnly
    public static final Bitmap decode(@NotNull Uri uri, @NotNull DecodeParams decodeParams) {
        Bitmap rawResult;
        ImageSize originSize = getSize(uri);
        int reqWidth = decodeParams.getReqWidth();
        int reqHeight = decodeParams.getReqHeight();
        int mode = decodeParams.getMode();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inMutable = decodeParams.isMutable();
        // Sampling happens only when both requested sides are positive and the image is larger in
        // at least one of them. The ratios use integer division, so a 1500-wide image against 1000
        // gives 1.
        if (reqWidth > 0 && reqHeight > 0 && (originSize.width > reqWidth || originSize.height > reqHeight)) {
            // Mode 1 uses the larger ratio, so the decoded image can be smaller than the box;
            // other modes use the smaller ratio, so the image stays at least as large as the box
            // on one side.
            options.inSampleSize = INSTANCE.floorPowerOfTwo(mode == 1 ? Math.max(originSize.width / reqWidth, originSize.height / reqHeight) : Math.min(originSize.width / reqWidth, originSize.height / reqHeight));
        }
        // Density scaling applies only when both densities are set; their default of -1 leaves the
        // decoder's defaults in place.
        if (decodeParams.getTargetDensity() > 0 && decodeParams.getDensity() > 0) {
            options.inTargetDensity = decodeParams.getTargetDensity();
            options.inDensity = decodeParams.getDensity();
        }
        Bitmap bitmap = null;
        // Any failure while opening, decoding or closing yields a null bitmap.
        try {
            // inPreferredColorSpace exists only from Android O, hence the version check.
            if (decodeParams.isPreferSrgb() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                options.inPreferredColorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
            }
            InputStream stream = UriStreams.openInputStream2(uri);
            if (stream != null) {
                Throwable nt = null;
                try {
                    rawResult = BitmapFactory.decodeStream(stream, null, options);
                    bitmap = rawResult;
                } catch (Throwable th) {
                    try {
                        throw th;
                    } catch (Throwable nt2) {
                        Closeables.closeFinally(stream, th);
                        throw nt2;
                    }
                }
                Closeables.closeFinally(stream, nt);
            }
        } catch (Throwable th) {
            bitmap = null;
        }
        if (bitmap == null) {
            Log.d("BitmapUriManager", "bitmap[" + uri + "] is null");
            return null;
        }
        // Rotation comes before scaling so the scaler sees the oriented width and height.
        Bitmap result = INSTANCE.applyRotation(uri, bitmap);
        // The no-argument DecodeParams uses -1 for both sides, so its FIT_SCALER is never applied.
        if (reqWidth > 0 && reqHeight > 0) {
            BitmapScaler transformer = decodeParams.getTransformer();
            if (transformer != null) {
                result = transformer.scale(result, reqWidth, reqHeight);
            }
        }
        return result;
    }

    /**
     * Returns the largest power of two not above value, and at least 1. For example, 6 gives 4, 8
     * gives 8, and 0 or a negative value gives 1.
     */
    public final int floorPowerOfTwo(int value) {
        int result = 1;
        while (result * 2 <= value) {
            result *= 2;
        }
        return result;
    }

    /**
     * Writes the bitmap through a ContentResolver output stream. When maxBytes is set and the
     * bitmap's in-memory byte count exceeds it, trial compressions into memory lower the quality
     * by 10 each round until the output fits. That quality is then used for the real write. For
     * example, a 1000x1000 ARGB_8888 bitmap holds 4,000,000 bytes, so any limit below that starts
     * trials at 100, then 90, 80, and so on.
     */
    @Loggable
    @LogOnly
    public static final void encode(@NotNull Bitmap bitmap, @NotNull Uri uri, @NotNull EncodeParams encodeParams) {
        try {
            OutputStream openOutputStream;
            try {
                Context context = AppContextHolder.CONTEXT;
                openOutputStream = context.getContentResolver().openOutputStream(uri);
            } catch (Exception e) {
                // The exception is printed, rethrown, and surfaces through sneakyThrow below.
                e.printStackTrace();
                throw e;
            }
            if (openOutputStream != null) {
                OutputStream stream = openOutputStream;
                Throwable nt = null;
                try {
                    int maxBytes = encodeParams.maxBytes;
                    Bitmap.CompressFormat format = encodeParams.format;
                    int quality = encodeParams.quality;
                    if (maxBytes > 0 && maxBytes < Integer.MAX_VALUE && bitmap.getByteCount() > maxBytes) {
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        bitmap.compress(format, quality, baos);
                        int sizeBytes = baos.toByteArray().length;
                        // The loop also stops once quality is 10 or less, so the final output can
                        // still exceed maxBytes.
                        while (sizeBytes > maxBytes && quality > 10) {
                            baos.reset();
                            quality -= 10;
                            bitmap.compress(format, quality, baos);
                            sizeBytes = baos.toByteArray().length;
                        }
                        baos.close();
                    }
                    // Buffers the compressed output; it is flushed before being closed.
                    BufferedOutputStream stream2 = new BufferedOutputStream(stream);
                    Throwable nt2 = null;
                    try {
                        bitmap.compress(format, quality, stream2);
                        stream2.flush();
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } catch (Throwable nt3) {
                            Closeables.closeFinally(stream2, th);
                            throw nt3;
                        }
                    }
                    Closeables.closeFinally(stream2, nt2);
                } catch (Throwable th2) {
                    try {
                        throw th2;
                    } catch (Throwable nt4) {
                        Closeables.closeFinally(stream, th2);
                        throw nt4;
                    }
                }
                Closeables.closeFinally(stream, nt);
            }
        } catch (Throwable thr) {
            throw sneakyThrow(thr);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The defaults are JPEG at quality 100 with maxBytes -1, which skips the trial-compression
     * loop. maxBytes is not final, so a caller sets it after construction.
     */
    public static final class EncodeParams {
        @NotNull
        public final Bitmap.CompressFormat format;
        public final int quality;
        public int maxBytes;

        public EncodeParams() {
            this(Bitmap.CompressFormat.JPEG, 100);
        }

        public EncodeParams(@NotNull Bitmap.CompressFormat format, int quality) {
            this.format = format;
            this.quality = quality;
            this.maxBytes = -1;
        }

    }

    /**
     * Implementations may return the input instance itself when no resize is needed.
     */
    public interface BitmapScaler {
        @NotNull
        Bitmap scale(@NotNull Bitmap bitmap, int width, int height);
    }

    /**
     * Only shrinks: a bitmap already inside the box is returned unchanged. Otherwise it is scaled
     * with filtering to the width and height of the rectangle that ImageSize.fitRect returns.
     */
    public static final class FitScaler implements BitmapScaler {
        @Override
        @NotNull
        public Bitmap scale(@NotNull Bitmap bitmap, int maxWidth, int maxHeight) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            if (width <= maxWidth && height <= maxHeight) {
                return bitmap;
            }
            Rect rect = ImageSize.fitRect(width, height, maxWidth, maxHeight);
            return Bitmap.createScaledBitmap(bitmap, rect.width(), rect.height(), true);
        }
    }

    /**
     * Stretches to exactly width by height without keeping the aspect ratio, returning the same
     * instance when the size already matches.
     */
    public static final class ExactScaler implements BitmapScaler {
        @Override
        @NotNull
        public Bitmap scale(@NotNull Bitmap bitmap, int width, int height) {
            int originWidth = bitmap.getWidth();
            int originHeight = bitmap.getHeight();
            if (originWidth == width && originHeight == height) {
                return bitmap;
            }
            return Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
    }

    /**
     * Mode 1 selects FIT_SCALER and larger-ratio sampling, mode 2 selects EXACT_SCALER, and any
     * other mode leaves no transformer. Densities start at -1, meaning unset. The non-final fields
     * are set after construction.
     */
    public static final class DecodeParams {
        public final int reqWidth;
        public final int reqHeight;
        public final int mode;
        @Nullable
        public BitmapScaler transformer;
        public int targetDensity;
        public int density;
        public boolean mutable;
        public boolean preferSrgb;

        public DecodeParams() {
            this(-1, -1, 1);
        }

        public DecodeParams(int reqWidth, int reqHeight, int mode) {
            this.reqWidth = reqWidth;
            this.reqHeight = reqHeight;
            this.mode = mode;
            this.transformer = this.mode == 1 ? BitmapUriManager.FIT_SCALER : this.mode == 2 ? BitmapUriManager.EXACT_SCALER : null;
            this.targetDensity = -1;
            this.density = -1;
        }

        public final int getReqWidth() {
            return this.reqWidth;
        }

        public final int getReqHeight() {
            return this.reqHeight;
        }

        public final int getMode() {
            return this.mode;
        }

        public final boolean isMutable() {
            return this.mutable;
        }

        public final boolean isPreferSrgb() {
            return this.preferSrgb;
        }

        public final int getTargetDensity() {
            return this.targetDensity;
        }

        public final int getDensity() {
            return this.density;
        }

        @Nullable
        public final BitmapScaler getTransformer() {
            return this.transformer;
        }

    }
}
