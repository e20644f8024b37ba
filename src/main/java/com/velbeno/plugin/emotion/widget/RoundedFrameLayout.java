/*
 * A FrameLayout that clips its own drawing and its children to a rectangle with corners rounded by
 * 4 dp. It reuses one Path and one RectF, which are rebuilt to the current size.
 */
package com.velbeno.plugin.emotion.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.kwai.robust.PatchProxy;

import androidx.annotation.NonNull;

import app.base2.DisplayUtils;

public class RoundedFrameLayout extends FrameLayout {
    public float cornerRadius;
    public Path clipPath;
    public RectF clipRect;

    public RoundedFrameLayout(@NonNull Context context) {
        super(context);
        if (!PatchProxy.applyVoidOneRefs(context, this, RoundedFrameLayout.class, "1")) {
            // If the patch hook handles construction, these stay at their Java defaults: radius 0
            // and null path objects.
            this.cornerRadius = DisplayUtils.dpToPx(4.0f);
            this.clipPath = new Path();
            this.clipRect = new RectF();
        }
    }

    public RoundedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!PatchProxy.applyVoidTwoRefs(context, attrs, this, RoundedFrameLayout.class, "2")) {
            this.cornerRadius = DisplayUtils.dpToPx(4.0f);
            this.clipPath = new Path();
            this.clipRect = new RectF();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (!PatchProxy.applyVoidOneRefs(canvas, this, RoundedFrameLayout.class, "3")) {
            // onDraw rebuilds the path from the current width and height before clipping, and the
            // save/restore pair keeps the clip from leaking into later drawing.
            int checkpoint = canvas.save();
            updateClipPath((float) getWidth(), (float) getHeight());
            canvas.clipPath(this.clipPath);
            super.onDraw(canvas);
            canvas.restoreToCount(checkpoint);
        }
    }

    public final void updateClipPath(float width, float height) {
        if (PatchProxy.applyVoidFloatFloat(RoundedFrameLayout.class, "4", this, width, height)) {
            return;
        }
        // The path is reset first because addRoundRect appends; without the reset, each size
        // change would add another shape to the clip.
        this.clipPath.reset();
        this.clipRect.set(0.0f, 0.0f, width, height);
        Path path = this.clipPath;
        RectF rect = this.clipRect;
        float radius = this.cornerRadius;
        path.addRoundRect(rect, radius, radius, Path.Direction.CCW);
        this.clipPath.close();
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        if (!(PatchProxy.isSupport(RoundedFrameLayout.class) && PatchProxy.applyVoidFourRefs(Integer.valueOf(width), Integer.valueOf(height), Integer.valueOf(oldWidth), Integer.valueOf(oldHeight), this, RoundedFrameLayout.class, "5"))) {
            super.onSizeChanged(width, height, oldWidth, oldHeight);
            // Rebuilding on size change keeps the path current for dispatchDraw, which clips with
            // the path as it stands.
            updateClipPath((float) width, (float) height);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (!PatchProxy.applyVoidOneRefs(canvas, this, RoundedFrameLayout.class, "6")) {
            int checkpoint = canvas.save();
            // Children are drawn under the same rounded clip, so their corners are cut off too.
            canvas.clipPath(this.clipPath);
            super.dispatchDraw(canvas);
            canvas.restoreToCount(checkpoint);
        }
    }
}
