/*
 * Wraps another Canvas so that drawing still reaches it while the rectangles touched by many draw
 * calls are collected into a BoundsRecord. attach sets the target canvas and a fresh record. The
 * draw overrides for bitmaps, pictures, shapes and text add a RectF to record.images,
 * record.shapes or record.texts and then forward the call; other calls are forwarded without
 * recording. releaseRecord hands back the record and detaches both. Each override first offers the
 * call to PatchProxy and runs its own body only when PatchProxy answers with the
 * PatchProxyResult.class sentinel or, for void methods, false. Rects are kept in the coordinates
 * the caller passes, so transforms forwarded through translate, scale, concat or setMatrix never
 * change what is recorded.
 */
package app.canvas;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DrawFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Picture;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;

import androidx.annotation.NonNull;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

/**
 * One instance can be reused in a cycle of attach, drawing through it, then releaseRecord. Because
 * the class declares no constructor it relies on Canvas(), which has no bitmap of its own, so
 * every real drawing effect comes from the delegate.
 */
public class RecordingCanvas extends Canvas {
    /**
     * Target of all forwarded calls, set by attach and cleared by releaseRecord. The forwarding
     * overrides dereference it without a null check, so it must be set between attach and
     * releaseRecord.
     */
    public Canvas delegate;
    /**
     * Collector created fresh by each attach; the draw overrides add rects to its images, shapes
     * and texts lists in the order the draw calls arrive.
     */
    public BoundsRecord record;

    /**
     * The return value is read before the finally block runs, so the caller receives the current
     * record while both fields are nulled. After this, draw calls throw until attach is called
     * again, and a second call returns null.
     */
    public BoundsRecord releaseRecord() {
        try {
            return record;
        } finally {
            delegate = null;
            record = null;
        }
    }

    /**
     * Unlike releaseRecord this leaves the canvas attached, so later draws keep adding to the same
     * record object that was returned.
     */
    public BoundsRecord getRecord() {
        return record;
    }

    @Override
    public int getDensity() {
        // A result other than the PatchProxyResult.class sentinel is returned in place of the
        // delegate's value; each non-void override below starts with the same check.
        Object result = PatchProxy.apply(this, RecordingCanvas.class, "7");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        // Size and density queries come from the delegate, so callers see the target canvas's
        // values rather than those of this bitmap-less wrapper.
        return delegate.getDensity();
    }

    @Override
    public DrawFilter getDrawFilter() {
        Object result = PatchProxy.apply(this, RecordingCanvas.class, "44");
        if (result != PatchProxyResult.class) {
            return (DrawFilter) result;
        }
        return delegate.getDrawFilter();
    }

    @Override
    public int getHeight() {
        Object result = PatchProxy.apply(this, RecordingCanvas.class, "6");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        return delegate.getHeight();
    }

    @Override
    public int getMaximumBitmapHeight() {
        Object result = PatchProxy.apply(this, RecordingCanvas.class, "10");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        return delegate.getMaximumBitmapHeight();
    }

    @Override
    public int getMaximumBitmapWidth() {
        Object result = PatchProxy.apply(this, RecordingCanvas.class, "9");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        return delegate.getMaximumBitmapWidth();
    }

    @Override
    public int getSaveCount() {
        Object result = PatchProxy.apply(this, RecordingCanvas.class, "21");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        // The save count is the delegate's, so values returned by save() and saveLayer() here can
        // be passed back to restoreToCount.
        return delegate.getSaveCount();
    }

    @Override
    public int getWidth() {
        Object result = PatchProxy.apply(this, RecordingCanvas.class, "5");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        return delegate.getWidth();
    }

    @Override
    public boolean isHardwareAccelerated() {
        Object result = PatchProxy.apply(this, RecordingCanvas.class, "2");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // When no delegate is attached this reports true instead of throwing; it is the only
        // override that tests delegate for null.
        return delegate == null || delegate.isHardwareAccelerated();
    }

    @Override
    public boolean isOpaque() {
        Object result = PatchProxy.apply(this, RecordingCanvas.class, "4");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return delegate.isOpaque();
    }

    @Override
    public void restore() {
        // applyVoid returning true means the call was handled there and the delegate is not
        // touched; every void override below uses the same early return.
        if (PatchProxy.applyVoid(this, RecordingCanvas.class, "20")) {
            return;
        }
        delegate.restore();
    }

    @Override
    public int save() {
        Object result = PatchProxy.apply(this, RecordingCanvas.class, "11");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        // Saves and restores change only the delegate's stack. The record has no notion of them,
        // so rects added inside a saved or layered block stay in the record after restore.
        return delegate.save();
    }


    @Override
    public boolean clipOutRect(@NonNull RectF rect) {
        Object result = PatchProxy.applyOneRefs(rect, this, RecordingCanvas.class, "33");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // clipOutRect exists on Canvas only from API 26 (O); on older releases the call is skipped
        // and false is returned, so no clip is applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return delegate.clipOutRect(rect);
        } else {
            return false;
        }
    }

    @Override
    public boolean clipRect(@NonNull RectF rect) {
        Object result = PatchProxy.applyOneRefs(rect, this, RecordingCanvas.class, "32");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // Clip calls are forwarded without touching the record, so a later draw that the clip
        // hides is still recorded at its full requested bounds.
        return delegate.clipRect(rect);
    }

    /**
     * Binds the target canvas and replaces record with a new, empty BoundsRecord. The previous
     * record object is not modified, so a caller still holding it keeps its contents.
     */
    public void attach(Canvas other) {
        if (PatchProxy.applyVoidOneRefs(other, this, RecordingCanvas.class, "1")) {
            return;
        }
        this.delegate = other;
        this.record = new BoundsRecord();
    }

    @Override
    public void concat(Matrix matrix) {
        if (PatchProxy.applyVoidOneRefs(matrix, this, RecordingCanvas.class, "27")) {
            return;
        }
        // The matrix goes only to the delegate; rects recorded afterwards stay in the caller's
        // untransformed coordinates.
        delegate.concat(matrix);
    }

    @Override
    public void drawColor(int color) {
        if (PatchProxy.applyVoidInt(RecordingCanvas.class, "64", this, color)) {
            return;
        }
        // Fills the whole clip but adds nothing to the record. drawColor with a mode, drawRGB,
        // drawARGB and drawPaint behave the same way.
        delegate.drawColor(color);
    }

    @Override
    public void drawPaint(@NonNull Paint paint) {
        if (PatchProxy.applyVoidOneRefs(paint, this, RecordingCanvas.class, "71")) {
            return;
        }
        delegate.drawPaint(paint);
    }

    @Override
    public void getMatrix(@NonNull Matrix ctm) {
        if (PatchProxy.applyVoidOneRefs(ctm, this, RecordingCanvas.class, "29")) {
            return;
        }
        // Fills ctm from the delegate, so it includes every transform applied through this
        // wrapper.
        delegate.getMatrix(ctm);
    }

    @Override
    public void restoreToCount(int saveCount) {
        if (PatchProxy.applyVoidInt(RecordingCanvas.class, "22", this, saveCount)) {
            return;
        }
        delegate.restoreToCount(saveCount);
    }

    @Override
    public void rotate(float degrees) {
        if (PatchProxy.applyVoidFloat(RecordingCanvas.class, "25", this, degrees)) {
            return;
        }
        delegate.rotate(degrees);
    }

    @Override
    public void setBitmap(Bitmap bitmap) {
        if (PatchProxy.applyVoidOneRefs(bitmap, this, RecordingCanvas.class, "3")) {
            return;
        }
        // Retargets the delegate canvas rather than this wrapper, and the record keeps the rects
        // it already has.
        delegate.setBitmap(bitmap);
    }

    @Override
    public void setDensity(int density) {
        if (PatchProxy.applyVoidInt(RecordingCanvas.class, "8", this, density)) {
            return;
        }
        delegate.setDensity(density);
    }

    @Override
    public void setDrawFilter(DrawFilter filter) {
        if (PatchProxy.applyVoidOneRefs(filter, this, RecordingCanvas.class, "45")) {
            return;
        }
        delegate.setDrawFilter(filter);
    }

    @Override
    public void setMatrix(Matrix matrix) {
        if (PatchProxy.applyVoidOneRefs(matrix, this, RecordingCanvas.class, "28")) {
            return;
        }
        delegate.setMatrix(matrix);
    }

    @Override
    public boolean clipOutPath(@NonNull Path path) {
        Object result = PatchProxy.applyOneRefs(path, this, RecordingCanvas.class, "43");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Same API 26 guard as clipOutRect: on older releases nothing is clipped and false is
            // returned.
            return delegate.clipOutPath(path);
        } else {
            return false;
        }
    }

    @Override
    public boolean clipOutRect(@NonNull Rect rect) {
        Object result = PatchProxy.applyOneRefs(rect, this, RecordingCanvas.class, "35");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return delegate.clipOutRect(rect);
        } else {
            return false;
        }
    }

    @Override
    public boolean clipPath(@NonNull Path path) {
        Object result = PatchProxy.applyOneRefs(path, this, RecordingCanvas.class, "42");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return delegate.clipPath(path);
    }

    @Override
    public boolean clipRect(@NonNull Rect r) {
        Object result = PatchProxy.applyOneRefs(r, this, RecordingCanvas.class, "34");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return delegate.clipRect(r);
    }

    @Override
    public void drawPicture(@NonNull Picture picture) {
        if (PatchProxy.applyVoidOneRefs(picture, this, RecordingCanvas.class, "50")) {
            return;
        }
        // This overload draws the picture at the current origin, so its own width and height are
        // recorded from (0, 0). A 300x200 picture gives 0,0,300,200.
        record.images.add(new RectF(0, 0, picture.getWidth(), picture.getHeight()));
        delegate.drawPicture(picture);
    }

    @Override
    public boolean getClipBounds(Rect bounds) {
        Object result = PatchProxy.applyOneRefs(bounds, this, RecordingCanvas.class, "49");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return delegate.getClipBounds(bounds);
    }

    @Override
    public void drawColor(int color, @NonNull PorterDuff.Mode mode) {
        if (PatchProxy.applyVoidIntObject(RecordingCanvas.class, "65", this, color, mode)) {
            return;
        }
        delegate.drawColor(color, mode);
    }

    @Override
    public void drawLines(@NonNull float[] pts, @NonNull Paint paint) {
        if (PatchProxy.applyVoidTwoRefs(pts, paint, this, RecordingCanvas.class, "68")) {
            return;
        }
        // Line segments in a float array are not recorded here, unlike the single-segment
        // drawLine, which records its stroked bounding box.
        delegate.drawLines(pts, paint);
    }

    @Override
    public void drawOval(@NonNull RectF oval, @NonNull Paint paint) {
        if (PatchProxy.applyVoidTwoRefs(oval, paint, this, RecordingCanvas.class, "69")) {
            return;
        }
        // The caller's RectF instance is added as is, not copied. The same holds for
        // drawRect(RectF), drawRoundRect(RectF), drawArc(RectF) and the RectF dst of drawPicture
        // and drawBitmap. Stroke width is not added here, unlike drawCircle and drawLine.
        record.shapes.add(oval);
        delegate.drawOval(oval, paint);
    }

    @Override
    public void drawPicture(@NonNull Picture picture, @NonNull RectF dst) {
        if (PatchProxy.applyVoidTwoRefs(picture, dst, this, RecordingCanvas.class, "51")) {
            return;
        }
        // dst is the area the picture is scaled into, so it is recorded in place of the picture's
        // own size.
        record.images.add(dst);
        delegate.drawPicture(picture, dst);
    }

    @Override
    public void drawPoints(@NonNull float[] pts, @NonNull Paint paint) {
        if (PatchProxy.applyVoidTwoRefs(pts, paint, this, RecordingCanvas.class, "75")) {
            return;
        }
        // Points are forwarded without any entry in the record.
        delegate.drawPoints(pts, paint);
    }

    @Override
    public void drawRect(@NonNull RectF rect, @NonNull Paint paint) {
        if (PatchProxy.applyVoidTwoRefs(rect, paint, this, RecordingCanvas.class, "78")) {
            return;
        }
        // The rect is recorded exactly as given. If left is greater than right, the values are not
        // reordered.
        record.shapes.add(rect);
        delegate.drawRect(rect, paint);
    }

    @Override
    public void scale(float sx, float sy) {
        if (PatchProxy.applyVoidFloatFloat(RecordingCanvas.class, "24", this, sx, sy)) {
            return;
        }
        delegate.scale(sx, sy);
    }

    @Override
    public void skew(float sx, float sy) {
        if (PatchProxy.applyVoidFloatFloat(RecordingCanvas.class, "26", this, sx, sy)) {
            return;
        }
        delegate.skew(sx, sy);
    }

    @Override
    public void translate(float dx, float dy) {
        if (PatchProxy.applyVoidFloatFloat(RecordingCanvas.class, "23", this, dx, dy)) {
            return;
        }
        // Forwarded only, so recording ignores it. After translate(100, 0), drawRect(0, 0, 10, 10)
        // is recorded as 0,0,10,10 while the pixels land at x 100 to 110.
        delegate.translate(dx, dy);
    }

    @Override
    public boolean clipRect(@NonNull RectF rect, @NonNull Region.Op op) {
        Object result = PatchProxy.applyTwoRefs(rect, op, this, RecordingCanvas.class, "30");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return delegate.clipRect(rect, op);
    }

    @Override
    public boolean quickReject(@NonNull RectF rect, @NonNull EdgeType type) {
        Object result = PatchProxy.applyTwoRefs(rect, type, this, RecordingCanvas.class, "46");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // Answers from the delegate's current clip and matrix; it neither records nor changes
        // state.
        return delegate.quickReject(rect, type);
    }

    @Override
    public boolean clipPath(@NonNull Path path, @NonNull Region.Op op) {
        Object result = PatchProxy.applyTwoRefs(path, op, this, RecordingCanvas.class, "41");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return delegate.clipPath(path, op);
    }

    @Override
    public boolean clipRect(@NonNull Rect r, @NonNull Region.Op op) {
        Object result = PatchProxy.applyTwoRefs(r, op, this, RecordingCanvas.class, "31");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return delegate.clipRect(r, op);
    }

    @Override
    public void drawPath(@NonNull Path path, @NonNull Paint paint) {
        if (PatchProxy.applyVoidTwoRefs(path, paint, this, RecordingCanvas.class, "72")) {
            return;
        }
        RectF oval = new RectF();
        // The path's bounds are computed into a new RectF, which is added to shapes without adding
        // the stroke width.
        path.computeBounds(oval, false);
        record.shapes.add(oval);
        delegate.drawPath(path, paint);

    }

    @Override
    public void drawPicture(@NonNull Picture picture, @NonNull Rect dst) {
        if (PatchProxy.applyVoidTwoRefs(picture, dst, this, RecordingCanvas.class, "52")) {
            return;
        }
        // The integer dst is converted into a new RectF so it can go into the float-based images
        // list.
        record.images.add(new RectF(dst));
        delegate.drawPicture(picture, dst);
    }

    @Override
    public void drawRect(@NonNull Rect r, @NonNull Paint paint) {
        if (PatchProxy.applyVoidTwoRefs(r, paint, this, RecordingCanvas.class, "79")) {
            return;
        }
        // Converted to a new RectF, so the caller's Rect is not kept.
        record.shapes.add(new RectF(r));
        delegate.drawRect(r, paint);
    }

    @Override
    public boolean quickReject(@NonNull Path path, @NonNull EdgeType type) {
        Object result = PatchProxy.applyTwoRefs(path, type, this, RecordingCanvas.class, "47");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return delegate.quickReject(path, type);
    }

    @Override
    public int saveLayer(RectF bounds, Paint paint) {
        Object result = PatchProxy.applyTwoRefs(bounds, paint, this, RecordingCanvas.class, "13");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        // Layer saves return the delegate's save count. The layer bounds and paint are not
        // recorded.
        return delegate.saveLayer(bounds, paint);
    }

    @Override
    public int saveLayerAlpha(RectF bounds, int alpha) {
        Object result = PatchProxy.applyObjectInt(RecordingCanvas.class, "17", this, bounds, alpha);
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        return delegate.saveLayerAlpha(bounds, alpha);
    }

    @Override
    public void drawPosText(@NonNull String text, @NonNull float[] pos, @NonNull Paint paint) {
        if (PatchProxy.applyVoidThreeRefs(text, pos, paint, this, RecordingCanvas.class, "77")) {
            return;
        }
        // Positioned text is forwarded without adding anything to record.texts; the char[]
        // overload below does the same.
        delegate.drawPosText(text, pos, paint);
    }

    @Override
    public void drawRGB(int r, int g, int b) {
        if (PatchProxy.applyVoidIntIntInt(RecordingCanvas.class, "81", this, r, g, b)) {
            return;
        }
        delegate.drawRGB(r, g, b);
    }

    @Override
    public void drawBitmap(@NonNull Bitmap bitmap, @NonNull Matrix matrix, Paint paint) {
        if (PatchProxy.applyVoidThreeRefs(bitmap, matrix, paint, this, RecordingCanvas.class, "61")) {
            return;
        }
        // The matrix is ignored for recording. A 64x32 bitmap drawn with a matrix that doubles its
        // size and moves it by (10, 10) is still recorded as 0,0,64,32.
        record.images.add(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()));
        delegate.drawBitmap(bitmap, matrix, paint);
    }

    @Override
    public void drawPoint(float x, float y, @NonNull Paint paint) {
        // With &&, applyVoidThreeRefs runs only when PatchProxy.isSupport returns true for this
        // class; otherwise the delegate is called directly. The overloads below that box their
        // arguments into an Object[] use the same guard, so the array is built only in that case.
        if (PatchProxy.isSupport(RecordingCanvas.class)
                && PatchProxy.applyVoidThreeRefs(x, y, paint, this, RecordingCanvas.class, "73")) {
            return;
        }
        // A single point adds nothing to the record.
        delegate.drawPoint(x, y, paint);
    }

    @Override
    public int saveLayer(RectF bounds, Paint paint, int saveFlags) {
        Object result = PatchProxy.applyObjectObjectInt(RecordingCanvas.class, "12", this, bounds, paint, saveFlags);
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        return delegate.saveLayer(bounds, paint, saveFlags);
    }

    @Override
    public int saveLayerAlpha(RectF bounds, int alpha, int saveFlags) {
        Object result = PatchProxy.applyObjectIntInt(RecordingCanvas.class, "16", this, bounds, alpha, saveFlags);
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        return delegate.saveLayerAlpha(bounds, alpha, saveFlags);
    }

    @Override
    public boolean clipOutRect(float left, float top, float right, float bottom) {
        if (PatchProxy.isSupport(RecordingCanvas.class)) {
            Object result = PatchProxy.applyFourRefs(left, top, right, bottom, this, RecordingCanvas.class, "38");
            if (result != PatchProxyResult.class) {
                return (Boolean) result;
            }
        }
        // Same API 26 guard as the RectF form: on older releases no clip-out happens and false is
        // returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return delegate.clipOutRect(left, top, right, bottom);
        } else {
            return false;
        }
    }

    @Override
    public boolean clipRect(float left, float top, float right, float bottom) {
        if (PatchProxy.isSupport(RecordingCanvas.class)) {
            Object result = PatchProxy.applyFourRefs(left, top, right, bottom, this, RecordingCanvas.class, "37");
            if (result != PatchProxyResult.class) {
                return (Boolean) result;
            }
        }
        return delegate.clipRect(left, top, right, bottom);
    }

    @Override
    public void drawARGB(int a, int r, int g, int b) {
        if (PatchProxy.isSupport(RecordingCanvas.class)
                && PatchProxy.applyVoidFourRefs(a, r, g, b, this, RecordingCanvas.class, "55")) {
            return;
        }
        delegate.drawARGB(a, r, g, b);
    }

    /**
     * left and top are added to the recorded rect. A 64x32 bitmap drawn at (100, 50) is
     * recorded as 100,50,164,82.
     */
    @Override
    public void drawBitmap(@NonNull Bitmap bitmap, float left, float top, Paint paint) {
        if (PatchProxy.isSupport(RecordingCanvas.class)
                && PatchProxy.applyVoidFourRefs(bitmap, left, top, paint, this, RecordingCanvas.class, "56")) {
            return;
        }
        record.images.add(new RectF(left, top, left + bitmap.getWidth(), top + bitmap.getHeight()));
        delegate.drawBitmap(bitmap, left, top, paint);
    }

    @Override
    public void drawCircle(float cx, float cy, float radius, @NonNull Paint paint) {
        if (PatchProxy.isSupport(RecordingCanvas.class)
                && PatchProxy.applyVoidFourRefs(cx, cy, radius, paint, this, RecordingCanvas.class, "63")) {
            return;
        }
        // Half the stroke width is added on every side, regardless of paint style. For cx 50, cy
        // 40, radius 10 and stroke width 4 the rect is 38,28,62,52; with stroke width 0 it is just
        // the circle's box, 40,30,60,50.
        record.shapes.add(new RectF(cx - radius - paint.getStrokeWidth() / 2,
                cy - radius - paint.getStrokeWidth() / 2,
                cx + radius + paint.getStrokeWidth() / 2,
                cy + radius + paint.getStrokeWidth() / 2));
        delegate.drawCircle(cx, cy, radius, paint);
    }

    @Override
    public void drawLines(@NonNull float[] pts, int offset, int count, @NonNull Paint paint) {
        if (PatchProxy.isSupport(RecordingCanvas.class)
                && PatchProxy.applyVoidFourRefs(pts, offset, count, paint, this, RecordingCanvas.class, "67")) {
            return;
        }
        // The offset/count form of drawLines records nothing either.
        delegate.drawLines(pts, offset, count, paint);
    }

    @Override
    public void drawPoints(float[] pts, int offset, int count, @NonNull Paint paint) {
        if (PatchProxy.isSupport(RecordingCanvas.class)
                && PatchProxy.applyVoidFourRefs(pts, offset, count, paint, this, RecordingCanvas.class, "74")) {
            return;
        }
        // The offset/count form of drawPoints records nothing either.
        delegate.drawPoints(pts, offset, count, paint);
    }

    @Override
    public void drawRoundRect(@NonNull RectF rect, float rx, float ry, @NonNull Paint paint) {
        if (PatchProxy.isSupport(RecordingCanvas.class)
                && PatchProxy.applyVoidFourRefs(rect, rx, ry, paint, this, RecordingCanvas.class, "82")) {
            return;
        }
        // rx and ry don't change the recorded rect, which is the full rectangle including the
        // cut-off corners.
        record.shapes.add(rect);
        delegate.drawRoundRect(rect, rx, ry, paint);
    }

    /**
     * getTextBounds returns bounds relative to the drawing origin, with top usually negative above
     * the baseline. All four sides are added to x and y. For
     * example, bounds 1,-12,40,3 drawn at (100, 200) are recorded as 101,188,140,203. Empty text
     * gives an empty bounds rect, which is recorded as a zero-size rect at (x, y).
     */
    @Override
    public void drawText(@NonNull String text, float x, float y, @NonNull Paint paint) {
        if (PatchProxy.isSupport(RecordingCanvas.class)
                && PatchProxy.applyVoidFourRefs(text, x, y, paint, this, RecordingCanvas.class, "85")) {
            return;
        }
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        record.texts.add(new RectF(x + bounds.left, y + bounds.top, x + bounds.right, y + bounds.bottom));
        delegate.drawText(text, x, y, paint);
    }

    @Override
    public boolean clipOutRect(int left, int top, int right, int bottom) {
        if (PatchProxy.isSupport(RecordingCanvas.class)) {
            Object result = PatchProxy.applyFourRefs(left, top, right, bottom, this, RecordingCanvas.class, "40");
            if (result != PatchProxyResult.class) {
                return (Boolean) result;
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Same API 26 guard as the other clipOutRect overloads.
            return delegate.clipOutRect(left, top, right, bottom);
        } else {
            return false;
        }
    }

    @Override
    public boolean clipRect(int left, int top, int right, int bottom) {
        if (PatchProxy.isSupport(RecordingCanvas.class)) {
            Object result = PatchProxy.applyFourRefs(left, top, right, bottom, this, RecordingCanvas.class, "39");
            if (result != PatchProxyResult.class) {
                return (Boolean) result;
            }
        }
        return delegate.clipRect(left, top, right, bottom);
    }

    @Override
    public void drawBitmap(@NonNull Bitmap bitmap, Rect src, @NonNull Rect dst, Paint paint) {
        if (PatchProxy.applyVoidFourRefs(bitmap, src, dst, paint, this, RecordingCanvas.class, "58")) {
            return;
        }
        // src only selects which part of the bitmap is drawn; dst alone is recorded, copied into a
        // new RectF.
        record.images.add(new RectF(dst));
        delegate.drawBitmap(bitmap, src, dst, paint);
    }

    @Override
    public void drawBitmap(@NonNull Bitmap bitmap, Rect src, @NonNull RectF dst, Paint paint) {
        if (PatchProxy.applyVoidFourRefs(bitmap, src, dst, paint, this, RecordingCanvas.class, "57")) {
            return;
        }
        // src is ignored for recording here as well, and dst is stored without a copy.
        record.images.add(dst);
        delegate.drawBitmap(bitmap, src, dst, paint);

    }

    @Override
    public void drawPosText(@NonNull char[] text, int index, int count, @NonNull float[] pos, @NonNull Paint paint) {
        if (PatchProxy.isSupport(RecordingCanvas.class) && PatchProxy.applyVoid(new Object[]{text, Integer.valueOf(index),
                Integer.valueOf(count), pos, paint}, this, RecordingCanvas.class, "76")) {
            return;
        }
        delegate.drawPosText(text, index, count, pos, paint);
    }

    @Override
    public void drawTextOnPath(@NonNull String text, @NonNull Path path, float hOffset, float vOffset, @NonNull Paint paint) {
        if (PatchProxy.isSupport(RecordingCanvas.class) && PatchProxy.applyVoid(new Object[]{text, path,
                Float.valueOf(hOffset), Float.valueOf(vOffset), paint}, this, RecordingCanvas.class, "89")) {
            return;
        }
        // Text drawn along a path adds nothing to record.texts; the char[] overload below does the
        // same.
        delegate.drawTextOnPath(text, path, hOffset, vOffset, paint);
    }

    @Override
    public boolean clipRect(float left, float top, float right, float bottom, @NonNull Region.Op op) {
        if (PatchProxy.isSupport(RecordingCanvas.class)) {
            Object result = PatchProxy.apply(new Object[]{Float.valueOf(left), Float.valueOf(top), Float.valueOf(right),
                    Float.valueOf(bottom), op}, this, RecordingCanvas.class, "36");
            if (result != PatchProxyResult.class) {
                return (Boolean) result;
            }
        }
        return delegate.clipRect(left, top, right, bottom, op);
    }

    @Override
    public void drawArc(@NonNull RectF oval, float startAngle, float sweepAngle, boolean useCenter, @NonNull Paint paint) {
        if (PatchProxy.isSupport(RecordingCanvas.class) && PatchProxy.applyVoid(new Object[]{oval, Float.valueOf(startAngle),
                Float.valueOf(sweepAngle), Boolean.valueOf(useCenter), paint}, this, RecordingCanvas.class, "53")) {
            return;
        }
        // The full oval box is recorded whatever the start and sweep angles are, so a short arc
        // still records the whole oval's bounds.
        record.shapes.add(oval);
        delegate.drawArc(oval, startAngle, sweepAngle, useCenter, paint);
    }

    @Override
    public void drawOval(float left, float top, float right, float bottom, @NonNull Paint paint) {
        if (PatchProxy.isSupport(RecordingCanvas.class) && PatchProxy.applyVoid(new Object[]{Float.valueOf(left), Float.valueOf(top),
                Float.valueOf(right), Float.valueOf(bottom), paint}, this, RecordingCanvas.class, "70")) {
            return;
        }
        // Recorded as the given box without stroke width, matching the RectF overload.
        record.shapes.add(new RectF(left, top, right, bottom));
        delegate.drawOval(left, top, right, bottom, paint);
    }

    @Override
    public void drawRect(float left, float top, float right, float bottom, @NonNull Paint paint) {
        if (PatchProxy.isSupport(RecordingCanvas.class) && PatchProxy.applyVoid(new Object[]{Float.valueOf(left), Float.valueOf(top),
                Float.valueOf(right), Float.valueOf(bottom), paint}, this, RecordingCanvas.class, "80")) {
            return;
        }
        // Recorded as a new RectF from the four edges without stroke width.
        record.shapes.add(new RectF(left, top, right, bottom));
        delegate.drawRect(left, top, right, bottom, paint);
    }

    @Override
    public boolean quickReject(float left, float top, float right, float bottom, @NonNull EdgeType type) {
        if (PatchProxy.isSupport(RecordingCanvas.class)) {
            Object result = PatchProxy.apply(new Object[]{Float.valueOf(left), Float.valueOf(top), Float.valueOf(right),
                    Float.valueOf(bottom), type}, this, RecordingCanvas.class, "48");
            if (result != PatchProxyResult.class) {
                return (Boolean) result;
            }
        }
        return delegate.quickReject(left, top, right, bottom, type);
    }

    @Override
    public int saveLayer(float left, float top, float right, float bottom, Paint paint) {
        if (PatchProxy.isSupport(RecordingCanvas.class)) {
            Object result = PatchProxy.apply(new Object[]{Float.valueOf(left), Float.valueOf(top), Float.valueOf(right),
                    Float.valueOf(bottom), paint}, this, RecordingCanvas.class, "15");
            if (result != PatchProxyResult.class) {
                return ((Number) result).intValue();
            }
        }
        // Layer bounds go only to the delegate and are not recorded.
        return delegate.saveLayer(left, top, right, bottom, paint);
    }

    @Override
    public int saveLayerAlpha(float left, float top, float right, float bottom, int alpha) {
        if (PatchProxy.isSupport(RecordingCanvas.class)) {
            Object result = PatchProxy.apply(new Object[]{Float.valueOf(left), Float.valueOf(top), Float.valueOf(right),
                    Float.valueOf(bottom), Integer.valueOf(alpha)}, this, RecordingCanvas.class, "19");
            if (result != PatchProxyResult.class) {
                return ((Number) result).intValue();
            }
        }
        return delegate.saveLayerAlpha(left, top, right, bottom, alpha);
    }

    @Override
    public void drawLine(float startX, float startY, float stopX, float stopY, @NonNull Paint paint) {
        if (PatchProxy.isSupport(RecordingCanvas.class) && PatchProxy.applyVoid(new Object[]{Float.valueOf(startX), Float.valueOf(startY),
                Float.valueOf(stopX), Float.valueOf(stopY), paint}, this, RecordingCanvas.class, "66")) {
            return;
        }
        // min and max keep the rect ordered whichever way the line runs, then half the stroke
        // width pads every side. From (30, 5) to (10, 20) with stroke width 2 the rect is
        // 9,4,31,21.
        record.shapes.add(new RectF(Math.min(startX, stopX) - paint.getStrokeWidth() / 2,
                Math.min(startY, stopY) - paint.getStrokeWidth() / 2,
                Math.max(startX, stopX) + paint.getStrokeWidth() / 2,
                Math.max(startY, stopY) + paint.getStrokeWidth() / 2));
        delegate.drawLine(startX, startY, stopX, stopY, paint);
    }

    /**
     * Measures text.toString(), so spans in the CharSequence don't affect the measured bounds. The
     * rect follows the same x/y plus bounds rule as drawText(String, x, y, paint).
     */
    @Override
    public void drawText(@NonNull CharSequence text, int start, int end, float x, float y, @NonNull Paint paint) {
        if (PatchProxy.isSupport(RecordingCanvas.class) && PatchProxy.applyVoid(new Object[]{text, Integer.valueOf(start),
                Integer.valueOf(end), Float.valueOf(x), Float.valueOf(y), paint}, this, RecordingCanvas.class, "87")) {
            return;
        }
        Rect bounds = new Rect();
        paint.getTextBounds(text.toString(), start, end, bounds);
        record.texts.add(new RectF(x + bounds.left, y + bounds.top, x + bounds.right, y + bounds.bottom));
        delegate.drawText(text, start, end, x, y, paint);
    }

    @Override
    public int saveLayer(float left, float top, float right, float bottom, Paint paint, int saveFlags) {
        if (PatchProxy.isSupport(RecordingCanvas.class)) {
            Object result = PatchProxy.apply(new Object[]{Float.valueOf(left), Float.valueOf(top), Float.valueOf(right),
                    Float.valueOf(bottom), paint, Integer.valueOf(saveFlags)}, this, RecordingCanvas.class, "14");
            if (result != PatchProxyResult.class) {
                return ((Number) result).intValue();
            }
        }
        return delegate.saveLayer(left, top, right, bottom, paint, saveFlags);
    }

    @Override
    public int saveLayerAlpha(float left, float top, float right, float bottom, int alpha, int saveFlags) {
        if (PatchProxy.isSupport(RecordingCanvas.class)) {
            Object result = PatchProxy.apply(new Object[]{Float.valueOf(left), Float.valueOf(top), Float.valueOf(right),
                    Float.valueOf(bottom), Integer.valueOf(alpha), Integer.valueOf(saveFlags)}, this, RecordingCanvas.class, "18");
            if (result != PatchProxyResult.class) {
                return ((Number) result).intValue();
            }
        }
        return delegate.saveLayerAlpha(left, top, right, bottom, alpha, saveFlags);
    }

    @Override
    public void drawText(@NonNull String text, int start, int end, float x, float y, @NonNull Paint paint) {
        if (PatchProxy.isSupport(RecordingCanvas.class) && PatchProxy.applyVoid(new Object[]{text, Integer.valueOf(start),
                Integer.valueOf(end), Float.valueOf(x), Float.valueOf(y), paint}, this, RecordingCanvas.class, "86")) {
            return;
        }
        Rect bounds = new Rect();
        // start and end are string indices with end exclusive, passed straight to getTextBounds;
        // the rect follows the same x/y plus bounds rule as drawText(String, x, y, paint).
        paint.getTextBounds(text, start, end, bounds);
        record.texts.add(new RectF(x + bounds.left, y + bounds.top, x + bounds.right, y + bounds.bottom));
        delegate.drawText(text, start, end, x, y, paint);
    }

    @Override
    public void drawText(@NonNull char[] text, int index, int count, float x, float y, @NonNull Paint paint) {
        if (PatchProxy.isSupport(RecordingCanvas.class) && PatchProxy.applyVoid(new Object[]{text, Integer.valueOf(index),
                Integer.valueOf(count), Float.valueOf(x), Float.valueOf(y), paint}, this, RecordingCanvas.class, "84")) {
            return;
        }
        Rect bounds = new Rect();
        // For char arrays getTextBounds takes index and count rather than an end index, so index 2
        // and count 3 measure chars 2 to 4.
        paint.getTextBounds(text, index, count, bounds);
        record.texts.add(new RectF(x + bounds.left, y + bounds.top, x + bounds.right, y + bounds.bottom));
        delegate.drawText(text, index, count, x, y, paint);
    }

    @Override
    public void drawRoundRect(float left, float top, float right, float bottom, float rx, float ry, @NonNull Paint paint) {
        if (PatchProxy.isSupport(RecordingCanvas.class) && PatchProxy.applyVoid(new Object[]{Float.valueOf(left), Float.valueOf(top),
                Float.valueOf(right), Float.valueOf(bottom), Float.valueOf(rx), Float.valueOf(ry), paint}, this, RecordingCanvas.class,
                "83")) {
            return;
        }
        // As with the RectF overload, rx and ry don't affect the recorded rectangle.
        record.shapes.add(new RectF(left, top, right, bottom));
        delegate.drawRoundRect(left, top, right, bottom, rx, ry, paint);
    }

    @Override
    public void drawTextOnPath(@NonNull char[] text, int index, int count, @NonNull Path path, float hOffset, float vOffset, @NonNull Paint paint) {
        if (PatchProxy.isSupport(RecordingCanvas.class) && PatchProxy.applyVoid(new Object[]{text, Integer.valueOf(index),
                Integer.valueOf(count), path, Float.valueOf(hOffset), Float.valueOf(vOffset), paint}, this, RecordingCanvas.class, "88")) {
            return;
        }
        // Forwarded without adding anything to record.texts.
        delegate.drawTextOnPath(text, index, count, path, hOffset, vOffset, paint);
    }

    @Override
    public void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, boolean useCenter, @NonNull Paint paint) {
        if (PatchProxy.isSupport(RecordingCanvas.class) && PatchProxy.applyVoid(new Object[]{Float.valueOf(left), Float.valueOf(top),
                Float.valueOf(right), Float.valueOf(bottom), Float.valueOf(startAngle), Float.valueOf(sweepAngle),
                Boolean.valueOf(useCenter), paint}, this, RecordingCanvas.class, "54")) {
            return;
        }
        // Same rule as the RectF drawArc: the whole box is recorded, whatever the angles.
        record.shapes.add(new RectF(left, top, right, bottom));
        delegate.drawArc(left, top, right, bottom, startAngle, sweepAngle, useCenter, paint);
    }

    /**
     * Vertices are stored as (x, y) pairs, so vertex i is read from verts[vertOffset + 2i] and
     * verts[vertOffset + 2i + 1]. The first vertex seeds a zero-size rect and each later one grows
     * it through union. With meshWidth 1 and meshHeight 1 there are 4 vertices; points (0,0),
     * (10,0), (0,8) and (12,9) give 0,0,12,9. A verts array shorter than vertOffset + 2 * count
     * throws ArrayIndexOutOfBoundsException.
     */
    private static RectF meshBounds(float[] verts, int vertOffset, int meshWidth, int meshHeight) {
        RectF r = new RectF();
        int count = (meshWidth + 1) * (meshHeight + 1);
        for (int i = 0; i < count; i++) {
            float px = verts[vertOffset + i * 2];
            float py = verts[vertOffset + i * 2 + 1];
            if (i == 0) {
                r.set(px, py, px, py);
            } else {
                r.union(px, py);
            }
        }
        return r;
    }

    /**
     * meshWidth and meshHeight are counts of mesh cells. The recorded rect is the bounds of the
     * (meshWidth + 1) x (meshHeight + 1) vertices read from verts starting at vertOffset.
     */
    @Override
    public void drawBitmapMesh(@NonNull Bitmap bitmap, int meshWidth, int meshHeight, @NonNull float[] verts, int vertOffset, int[] colors, int colorOffset, Paint paint) {
        if (PatchProxy.isSupport(RecordingCanvas.class) && PatchProxy.applyVoid(new Object[]{bitmap, Integer.valueOf(meshWidth),
                Integer.valueOf(meshHeight), verts, Integer.valueOf(vertOffset), colors, Integer.valueOf(colorOffset), paint},
                this, RecordingCanvas.class, "62")) {
            return;
        }
        // The bounds are computed before drawing, so a verts array that is too short throws here
        // before the delegate draws anything. Neither colors nor the bitmap's own size affect the
        // record.
        record.images.add(meshBounds(verts, vertOffset, meshWidth, meshHeight));
        delegate.drawBitmapMesh(bitmap, meshWidth, meshHeight, verts, vertOffset, colors, colorOffset, paint);
    }

    /**
     * Records width x height at (x, y). offset and stride don't affect the recorded
     * rect.
     */
    @Override
    public void drawBitmap(@NonNull int[] colors, int offset, int stride, float x, float y, int width, int height, boolean hasAlpha, Paint paint) {
        if (PatchProxy.isSupport(RecordingCanvas.class) && PatchProxy.applyVoid(new Object[]{colors, Integer.valueOf(offset),
                Integer.valueOf(stride), Float.valueOf(x), Float.valueOf(y), Integer.valueOf(width), Integer.valueOf(height),
                Boolean.valueOf(hasAlpha), paint}, this, RecordingCanvas.class, "59")) {
            return;
        }
        record.images.add(new RectF(x, y, x + width, y + height));
        delegate.drawBitmap(colors, offset, stride, x, y, width, height, hasAlpha, paint);
    }

    @Override
    public void drawTextRun(@NonNull CharSequence text, int start, int end, int contextStart, int contextEnd, float x, float y, boolean isRtl, @NonNull Paint paint) {
        if (PatchProxy.isSupport(RecordingCanvas.class) && PatchProxy.applyVoid(new Object[]{text, Integer.valueOf(start),
                Integer.valueOf(end), Integer.valueOf(contextStart), Integer.valueOf(contextEnd), Float.valueOf(x), Float.valueOf(y),
                Boolean.valueOf(isRtl), paint}, this, RecordingCanvas.class, "91")) {
            return;
        }
        // drawTextRun exists on Canvas only from API 23 (M); on older releases the call is
        // dropped. Neither branch adds to record.texts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            delegate.drawTextRun(text, start, end, contextStart, contextEnd, x, y, isRtl, paint);
        }
    }

    /**
     * Same recording as the float x/y overload: width x height at (x, y).
     */
    @Override
    public void drawBitmap(@NonNull int[] colors, int offset, int stride, int x, int y, int width, int height, boolean hasAlpha, Paint paint) {
        if (PatchProxy.isSupport(RecordingCanvas.class) && PatchProxy.applyVoid(new Object[]{colors, Integer.valueOf(offset),
                Integer.valueOf(stride), Integer.valueOf(x), Integer.valueOf(y), Integer.valueOf(width), Integer.valueOf(height),
                Boolean.valueOf(hasAlpha), paint}, this, RecordingCanvas.class, "60")) {
            return;
        }
        record.images.add(new RectF(x, y, x + width, y + height));
        delegate.drawBitmap(colors, offset, stride, x, y, width, height, hasAlpha, paint);
    }

    @Override
    public void drawTextRun(@NonNull char[] text, int index, int count, int contextIndex, int contextCount, float x, float y, boolean isRtl, @NonNull Paint paint) {
        if (PatchProxy.isSupport(RecordingCanvas.class) && PatchProxy.applyVoid(new Object[]{text, Integer.valueOf(index),
                Integer.valueOf(count), Integer.valueOf(contextIndex), Integer.valueOf(contextCount), Float.valueOf(x), Float.valueOf(y),
                Boolean.valueOf(isRtl), paint}, this, RecordingCanvas.class, "90")) {
            return;
        }
        // Same API 23 guard as the CharSequence overload, and nothing is recorded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            delegate.drawTextRun(text, index, count, contextIndex, contextCount, x, y, isRtl, paint);
        }
    }

    @Override
    public void drawVertices(@NonNull VertexMode mode, int vertexCount, @NonNull float[] verts, int vertOffset, float[] texs, int texOffset, int[] colors, int colorOffset, short[] indices, int indexOffset, int indexCount, @NonNull Paint paint) {
        if (PatchProxy.isSupport(RecordingCanvas.class) && PatchProxy.applyVoid(new Object[]{mode, Integer.valueOf(vertexCount), verts,
                Integer.valueOf(vertOffset), texs, Integer.valueOf(texOffset), colors, Integer.valueOf(colorOffset), indices,
                Integer.valueOf(indexOffset), Integer.valueOf(indexCount), paint}, this, RecordingCanvas.class, "92")) {
            return;
        }
        // Vertices are forwarded without any bounds being recorded, unlike drawBitmapMesh.
        delegate.drawVertices(mode, vertexCount, verts, vertOffset, texs, texOffset, colors, colorOffset, indices, indexOffset, indexCount, paint);
    }
}
