/*
 * Path and bitmap helpers built on static scratch objects that every call reuses, so these methods
 * must not run concurrently. applyTrimPath measures a path, keeps the span between start and end
 * shifted by offset, and wraps that span past the path's end using MathUtils.floorModInt.
 * getDensity reads the system display density once and caches it, using -1 to mean not yet read.
 */
package graphics.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;

import trace.TraceUtils;
import display.scale.DensityResources;

public final class PathTrimUtils {
    public static final Path segmentPath = new Path();
    public static final PathMeasure pathMeasure = new PathMeasure();
    public static final Path tempSegmentPath = new Path();
    public static final float[] pointBuffer = new float[4];
    public static final float sqrt2 = (float) Math.sqrt(2.0d);
    public static float density = -1.0f;

    public static float getDensity() {
        if (density == -1.0f) {
            density = DensityResources.getDisplayMetricsCompat(Resources.getSystem()).density;
        }
        return density;
    }

    /**
     * Null is ignored; runtime exceptions from close propagate, while checked ones are swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Maps a vector of length 2 from (0,0) to (√2,√2) and halves its mapped length. A uniform
     * scale of 3 gives 3; an x-scale of 2 with a y-scale of 1 gives about 1.58.
     */
    public static float getMatrixScale(Matrix matrix) {
        float[] points = pointBuffer;
        points[0] = 0.0f;
        points[1] = 0.0f;
        points[3] = points[2] = sqrt2;
        matrix.mapPoints(points);
        return (float) Math.hypot(points[2] - points[0], points[3] - points[1]) / 2.0f;
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
            return bitmap;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        // The input is recycled whenever a new bitmap is made, so callers must use only the
        // returned bitmap afterwards.
        bitmap.recycle();
        return scaled;
    }

    /**
     * start, end and offset are fractions of the length, and start and end may come in either
     * order. Only the first contour is measured, and the result replaces the whole path.
     */
    public static void applyTrimPath(Path path, float start, float end, float offset) {
        TraceUtils.beginSection("applyTrimPathIfNeeded");
        PathMeasure measure = pathMeasure;
        measure.setPath(path, false);
        float length = measure.getLength();
        // Each early return ends the trace section itself to keep begin and end balanced, and any
        // new exit must do the same.
        if (start == 1.0f && end == 0.0f) {
            TraceUtils.endSection("applyTrimPathIfNeeded");
            return;
        }
        // Paths shorter than 1 are left unchanged, which also keeps the modulus passed to
        // floorModInt at 1 or more. Spans within 0.01 of the full length are also left unchanged.
        if (length < 1.0f || Math.abs((end - start) - 1.0f) < 0.01d) {
            TraceUtils.endSection("applyTrimPathIfNeeded");
            return;
        }
        float startLength = length * start;
        float endLength = end * length;
        float minLength = Math.min(startLength, endLength);
        float maxLength = Math.max(startLength, endLength);
        float offsetLength = offset * length;
        float segmentStart = minLength + offsetLength;
        float segmentEnd = maxLength + offsetLength;
        if (segmentStart >= length && segmentEnd >= length) {
            // floorModInt truncates to whole units, so wrapped positions lose their fractional
            // part.
            segmentStart = MathUtils.floorModInt(segmentStart, length);
            segmentEnd = MathUtils.floorModInt(segmentEnd, length);
        }
        if (segmentStart < 0.0f) {
            segmentStart = MathUtils.floorModInt(segmentStart, length);
        }
        if (segmentEnd < 0.0f) {
            segmentEnd = MathUtils.floorModInt(segmentEnd, length);
        }
        // Equal ends, such as start equal to end, empty the path.
        if (segmentStart == segmentEnd) {
            path.reset();
            TraceUtils.endSection("applyTrimPathIfNeeded");
            return;
        }
        if (segmentStart >= segmentEnd) {
            segmentStart -= length;
        }
        Path segment = segmentPath;
        segment.reset();
        measure.getSegment(segmentStart, segmentEnd, segment, true);
        // For example, length 100, start 0.2, end 0.6 and offset 0.5 give 70..110. getSegment
        // stops at 100, so 0..10 is appended here.
        if (segmentEnd > length) {
            Path wrapped = tempSegmentPath;
            wrapped.reset();
            measure.getSegment(0.0f, segmentEnd % length, wrapped, true);
            segment.addPath(wrapped);
        } else if (segmentStart < 0.0f) {
            Path wrapped = tempSegmentPath;
            wrapped.reset();
            measure.getSegment(segmentStart + length, length, wrapped, true);
            segment.addPath(wrapped);
        }
        path.set(segment);
        TraceUtils.endSection("applyTrimPathIfNeeded");
    }
}
