/*
 * Maps animation progress through a chain of cubic Bezier segments. addSegment normalizes each
 * segment's control points into a unit box and stores its width as span and its height as weight.
 * getInterpolation walks the segments in insertion order, summing spans to find the one holding
 * the input, then adds the weights of earlier segments to that segment's curve value scaled by its
 * own weight. Each segment keeps a search cursor that getSegmentInterpolation updates on every
 * call.
 */
package app.comment5;

import android.view.animation.Interpolator;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

public class CurveInterpolator implements Interpolator {

    public CurveInterpolator() {
        if (PatchProxy.applyVoid(this, CurveInterpolator.class, "1")) {
            return;
        }
        this.segments = new ArrayList<>();
    }

    @Override
    public float getInterpolation(float input) {
        Object patchResult = PatchProxy.applyFloat(CurveInterpolator.class, "2", this, input);
        if (patchResult != PatchProxyResult.class) {
            return ((Number) patchResult).floatValue();
        }
        float spanSum = 0.0f;
        float weightSum = 0.0f;
        // Example with spans 0.5 and 0.5 and weights 0.3 and 0.7: input 0.75 passes the first
        // segment, then yields 0.3 + curve(0.5) * 0.7.
        for (int i = 0; i < this.segments.size(); i++) {
            CurveSegment segment = this.segments.get(i);
            if (input <= spanSum + segment.span) {
                return weightSum + getSegmentInterpolation(segment, (input - spanSum) / segment.span) * segment.weight;
            }
            spanSum += segment.span;
            weightSum += segment.weight;
        }
        // With no segments, or an input past the summed spans, the input is returned unchanged.
        return input;
    }


    private static float getSegmentInterpolation(CurveSegment segment, float progress) {
        Object patchResult = PatchProxy.applyFloat(CurveSegment.class, "2", segment, progress);
        if (patchResult != PatchProxyResult.class) {
            return ((Number) patchResult).floatValue();

        }

        // search forward from the cached cursor for the curve parameter whose x reaches the progress
        double bezier = progress;
        // The search resumes from the cached cursor in steps of 1/4096, and restarts from 0
        // when progress has gone back below the cursor. If no step reaches progress, t ends at
        // 4095/4096.
        if (bezier(1.0f * segment.cursor / 4096.0f, 0.0D, segment.ctrlX1, segment.ctrlX2, 1.0D) > progress) {
            segment.cursor = 0;
        }
        for (int i = segment.cursor; i < 4096; i++) {
            double x = 1.0f * i / 4096.0f;
            bezier = x;
            if (bezier(x, 0.0D, segment.ctrlX1, segment.ctrlX2, 1.0D) >= progress) {
                segment.cursor = i;
                break;
            }
        }
        // Evaluates the curve's y at the parameter found above, with 0 and 1 as the fixed end
        // values.
        bezier = bezier(bezier, 0, segment.ctrlY1, segment.ctrlY2, 1.0D);
        // Results near the end snap to exactly 1 and reset the cursor, so the next search starts
        // from 0.
        if (bezier > 0.999D) {
            bezier = 1.0D;
            segment.cursor = 0;
        }
        return (float) bezier;
    }


    /**
     * Cubic Bernstein form of one Bezier coordinate; at t = 0.5 it gives 0.125 * val0 + 0.375 *
     * val1 + 0.375 * val2 + 0.125 * val3.
     */
    public static double bezier(double t, double val0, double val1, double val2, double val3) {
        double u = 1.0D - t;
        double tt = t * t;
        double uu = u * u;
        return uu * u * val0 + uu * 3.0D * t * val1 + u * 3.0D * tt * val2 + tt * t * val3;

    }

    public void addSegment(float x0, float y0, float x1, float y1, float x2, float y2, float x3, float y3) {
        if (PatchProxy.isSupport(CurveInterpolator.class) && PatchProxy.applyVoid(new Object[]{Float.valueOf(x0), Float.valueOf(y0), Float.valueOf(x1), Float.valueOf(y1), Float.valueOf(x2), Float.valueOf(y2), Float.valueOf(x3), Float.valueOf(y3)}, this, CurveInterpolator.class, "3")) {
            return;
        }
        // Control points are taken relative to (x0, y0) and divided by width and height, so a
        // segment from (0, 0) to (0.5, 0.3) with x1 = 0.25 stores ctrlX1 = 0.5.
        float width = x3 - x0;
        x1 = (x1 - x0) * 1.0F / width;
        x2 = (x2 - x0) * 1.0F / width;
        float height = y3 - y0;
        y1 = (y1 - y0) * 1.0F / height;
        y2 = (y2 - y0) * 1.0F / height;
        this.segments.add(new CurveSegment(x1, y1, x2, y2, width, height));
    }


    /**
     * List order is the order along the input axis, which getInterpolation relies on when summing
     * spans.
     */
    public List<CurveSegment> segments;

    public static class CurveSegment {
        public CurveSegment(float ctrlX1, float ctrlY1, float ctrlX2, float ctrlY2, float span, float weight) {
            if (!PatchProxy.isSupport(CurveSegment.class) || !PatchProxy.applyVoid(new Object[]{Float.valueOf(ctrlX1), Float.valueOf(ctrlY1), Float.valueOf(ctrlX2), Float.valueOf(ctrlY2), Float.valueOf(span), Float.valueOf(weight)}, this, CurveSegment.class, "1")) {
                this.cursor = 0;
                this.ctrlX1 = ctrlX1;
                this.ctrlY1 = ctrlY1;
                this.ctrlX2 = ctrlX2;
                this.ctrlY2 = ctrlY2;
                this.span = span;
                this.weight = weight;
            }
        }

        public float ctrlX1;
        public float ctrlX2;
        public float ctrlY1;
        public float ctrlY2;
        /**
         * Step index, 0 to 4095, of the last parameter found in the 4096-step search.
         */
        public int cursor;
        public float span;
        public float weight;
    }
}
