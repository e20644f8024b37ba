/*
 * Decides for each touch whether this layout takes it, by drawing itself into a bitmap and reading
 * the alpha of the pixel under the finger. The layout registers itself as its own touch listener,
 * so onTouch runs first for each event, stores the outcome in opaqueTouch and declines the event.
 * Android then calls onTouchEvent, which consumes the event only when opaqueTouch is set and
 * otherwise returns false so the touch falls through. With snapshots off, onTouch returns early
 * and the flag keeps its previous value, false at construction.
 */
package app.bubble;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import annotation.LogOnly;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OpacityTouchLayout extends FrameLayout implements View.OnTouchListener {

    @NotNull
    public Map<Integer, View> childViews;
    /**
     * Set once by the constructor; when false, onTouch returns before drawing anything.
     */
    public final boolean snapshotEnabled;
    public boolean opaqueTouch;
    /**
     * Fraction of full opacity, scaled by 255 and truncated: 1.0 gives 255 so only fully opaque
     * pixels count, and 0.5 gives 127.
     */
    public final float alphaThreshold;

    @Override
    public boolean onTouchEvent(@Nullable MotionEvent event) {
        // A result from PatchProxy other than the PatchProxyResult.class marker replaces the
        // method body.
        Object result = PatchProxy.applyOneRefs(event, this, OpacityTouchLayout.class, "1");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // Reads the flag that onTouch wrote for this same event; returning false leaves the touch
        // to views behind this one.
        return opaqueTouch ? super.onTouchEvent(event) : false;
    }

    // Renders the view and only lets touches through where the touched pixel is opaque enough.
    @Override
    public boolean onTouch(@NotNull View view, @NotNull MotionEvent event) {
        Bitmap bitmap;
        Object result = PatchProxy.applyTwoRefs(view, event, this, OpacityTouchLayout.class, "2");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        Intrinsics.checkNotNullParameter(view, "v");
        Intrinsics.checkNotNullParameter(event, "event");
        boolean enabled = this.snapshotEnabled;
        if (!enabled) {
            return false;
        }
        Intrinsics.checkNotNullParameter(this, "v");
        // Stays 0 when drawing fails or the touch lies outside the bitmap, so opaqueTouch ends
        // false unless the scaled threshold is 0.
        int alpha = 0;
        try {
            // A new full-size bitmap is made on every event; a zero width or height makes
            // createBitmap throw, and the catch then yields alpha 0.
            bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            layout(getLeft(), getTop(), getRight(), getBottom());
            Drawable background = getBackground();
            // A missing background makes this check throw, and the catch below then treats the
            // touch as transparent.
            Intrinsics.checkNotNullExpressionValue(background, "v.background");
            background.draw(canvas);
            draw(canvas);
        } catch (Throwable t) {
            bitmap = null;
        }
        if (bitmap != null) {
            // Truncates to whole pixels, so 10.7 becomes 10; the bounds check below drops touches
            // outside the view.
            int x = (int) event.getX();
            int y = (int) event.getY();
            if (x >= 0 && y >= 0 && x < bitmap.getWidth() && y < bitmap.getHeight()) {
                alpha = Color.alpha(bitmap.getPixel(x, y));
            }
            // Freed right after one pixel is read, because the next event draws a new bitmap.
            bitmap.recycle();
        }
        // Example: threshold 0.5 and pixel alpha 130 give 130 >= 127, so the following
        // onTouchEvent consumes the touch.
        this.opaqueTouch = alpha >= ((int) (this.alphaThreshold * 255));
        return false;
    }

    @LogOnly
    public OpacityTouchLayout(@NotNull Context context) {
        // Mask 14 sets bits 2 and 4, so this layout gets snapshots off and threshold 1.0.
        this(context, false, 0.0f, null, 14, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public OpacityTouchLayout(Context context, boolean enableSnapshot, float threshold, AttributeSet attrs, int defaultsMask, DefaultConstructorMarker marker) {
        super(context, (AttributeSet) null);
        boolean snapshot;
        float minAlpha;
        Intrinsics.checkNotNullParameter(context, "context");
        this.childViews = new LinkedHashMap<>();
        // Bit 2 of defaultsMask replaces enableSnapshot with false, and bit 4 replaces threshold
        // with 1.0.
        if ((defaultsMask & 2) != 0) {
            snapshot = false;
        } else {
            snapshot = enableSnapshot;
        }
        if ((defaultsMask & 4) != 0) {
            minAlpha = 1.0f;
        } else {
            minAlpha = threshold;
        }
        this.snapshotEnabled = snapshot;
        this.alphaThreshold = minAlpha;
        // Registers onTouch so it runs before onTouchEvent for every event that reaches this view.
        setOnTouchListener(this);
    }
}
