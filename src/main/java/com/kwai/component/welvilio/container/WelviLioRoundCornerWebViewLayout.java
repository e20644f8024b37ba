/*
 * Frame layout that rounds only the top corners of its content. The constructor reads a radius
 * from XML, and each size change or setTopRadius call builds a rounded-rectangle outline that
 * reaches one radius below the bottom edge and clips the view to it. dispatchDraw also clips the
 * children to clipPath when one is set.
 */
package com.kwai.component.welvilio.container;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.kwai.robust.PatchProxy;

import ui.outline.RoundRectOutline;

import app.eventindex.ResourceIds;

public class WelviLioRoundCornerWebViewLayout extends FrameLayout {
    /**
     * Corner radius in pixels, 0 unless it is set by the XML attribute or setTopRadius.
     */
    public int topRadius;
    public Path clipPath;

    public WelviLioRoundCornerWebViewLayout(@NonNull Context context) {
        this(context, null);
    }

    public WelviLioRoundCornerWebViewLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        if (PatchProxy.applyVoidObjectObjectInt(WelviLioRoundCornerWebViewLayout.class, "1", this, context, attrs, 0)) return;
        if (PatchProxy.applyVoidTwoRefs(context, attrs, this, WelviLioRoundCornerWebViewLayout.class, "2")) return;
        // attrs is null when the view is built from code through the one-argument constructor, so
        // the radius stays 0.
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, ResourceIds.StyleableIds.roundCornerLayoutAttrs);
            // Index 0 of the styleable array, defaulting to 0 pixels when the attribute is absent.
            topRadius = array.getDimensionPixelSize(0, 0);
            array.recycle();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (PatchProxy.isSupport(WelviLioRoundCornerWebViewLayout.class) && PatchProxy.applyVoidFourRefs(w, h, oldw, oldh, this, WelviLioRoundCornerWebViewLayout.class, "3")) return;
        super.onSizeChanged(w, h, oldw, oldh);
        // The outline depends on width and height, so it must be rebuilt whenever they change.
        updateOutline();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (PatchProxy.applyVoidOneRefs(canvas, this, WelviLioRoundCornerWebViewLayout.class, "4")) return;
        Path path = clipPath;
        if (path != null) {
            canvas.clipPath(path);
        }
        super.dispatchDraw(canvas);
    }

    public final void updateOutline() {
        if (PatchProxy.applyVoid(this, WelviLioRoundCornerWebViewLayout.class, "6")) return;
        int top = 0;
        // Example: width 300, height 500, radius 24 gives a rectangle from (0,0) to (300,524). The
        // two bottom corners fall 24px below the view and are clipped away.
        int bottom = getHeight() + topRadius; // extends one radius below the view, so only the top corners show rounded
        int left = 0;
        int right = getWidth();
        setOutlineProvider(new RoundRectOutline(topRadius, left, top, right, bottom));
        // Without this the outline would only shape shadows and would not clip the content.
        setClipToOutline(true);
    }

    public void setTopRadius(int radius) {
        if (PatchProxy.applyVoidInt(WelviLioRoundCornerWebViewLayout.class, "5", this, radius)) return;
        topRadius = radius;
        updateOutline();
        // The outline rebuild changes the clip, so the view is redrawn to show the new corners.
        invalidate();
    }
}
