/*
 * LinearLayout whose background and children are cut to a rounded rectangle of the given radius.
 * onSizeChanged keeps the bounds rectangle current, and draw and dispatchDraw rebuild the rounded
 * path from it on every frame. From Android P upward the canvas is clipped to the path; on older
 * versions the content is drawn into an offscreen layer and masked by painting the path with a
 * DST_IN paint.
 */
package com.kwai.sharelib.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 一个圆角的 LinearLayout
 */
public final class RoundLinearLayout extends LinearLayout {

    /**
     * 圆角大小
     */
    public float radius;
    /**
     * Final and set to true in the constructor, so drawLayered and drawClipped take their clipping
     * branch.
     */
    public final boolean clipEnabled;
    /**
     * Reused by buildRoundPath on every draw instead of allocating a new Path per frame.
     */
    public final Path clipPath;
    /**
     * DST_IN keeps already drawn pixels only where the painted path covers them, so everything
     * outside the rounded corners turns transparent.
     */
    public final Paint paint;
    public final RectF rect;

    public RoundLinearLayout(@NotNull Context context) {
        this(context, null);
    }

    public RoundLinearLayout(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        clipEnabled = true;
        clipPath = new Path();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rect = new RectF();
        // 配置 Paint 的混合模式，用来做图层混合
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    public final void setRadius(float value) {
        if (PatchProxy.applyVoidFloat(RoundLinearLayout.class, "1", this, value)) {
            return;
        }
        radius = value;
        // postInvalidate may be called from any thread; the new radius takes effect on the next
        // draw, when buildRoundPath reads it.
        postInvalidate();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        if (PatchProxy.isSupport(RoundLinearLayout.class)
                && PatchProxy.applyVoidFourRefs(w, h, oldW, oldH, this, RoundLinearLayout.class, "2")) {
            return;
        }
        super.onSizeChanged(w, h, oldW, oldH);

        // Example: a 300 by 200 view gets rect (0, 0, 300, 200), the area that both the layer and
        // the rounded path use.
        rect.set(0F, 0F, w, h);
    }

    /**
     * 组合圆角蒙版
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public void draw(@NotNull Canvas canvas) {
        if (PatchProxy.applyVoidOneRefs(canvas, this, RoundLinearLayout.class, "3")) {
            return;
        }
        // Android P (API 28) and above clip the canvas; older versions go through the
        // layer-and-mask route.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            drawClipped(canvas);
        } else {
            drawLayered(canvas);
        }
    }

    /**
     * Overridden as well as draw because the framework can skip draw for a layout that draws
     * nothing itself, leaving dispatchDraw as the only call; when draw does run, super.draw
     * reaches this method too, so children are clipped again with the same path.
     */
    @Override
    public void dispatchDraw(@NotNull Canvas canvas) {
        if (PatchProxy.applyVoidOneRefs(canvas, this, RoundLinearLayout.class, "4")) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            dispatchDrawClipped(canvas);
        } else {
            dispatchDrawLayered(canvas);
        }
    }

    /**
     * Order matters: content is drawn into the new layer before the mask path is painted, and
     * restore then composites the masked layer onto the canvas; with radius 0 the mask is a plain
     * rectangle and nothing is cut.
     */
    public final void drawLayered(Canvas canvas) {
        if (PatchProxy.applyVoidOneRefs(canvas, this, RoundLinearLayout.class, "5")) {
            return;
        }
        if (clipEnabled) {
            // 设置一个新的图层
            canvas.saveLayer(rect, null, Canvas.ALL_SAVE_FLAG);
            // 绘制里面的图片
            super.draw(canvas);
            // 混合圆角蒙版
            canvas.drawPath(buildRoundPath(), paint);
            // 离开这个图层
            canvas.restore();
        } else {
            super.draw(canvas);
        }
    }

    public final void drawClipped(Canvas canvas) {
        if (PatchProxy.applyVoidOneRefs(canvas, this, RoundLinearLayout.class, "6")) {
            return;
        }
        if (clipEnabled) {
            // clip path 之后，只显示 canvas 裁剪的路径中的内容
            canvas.save();
            // The clip holds until restore, so super.draw paints background and children only
            // inside the rounded path.
            canvas.clipPath(buildRoundPath());
            super.draw(canvas);
            canvas.restore();
        } else {
            super.draw(canvas);
        }
    }

    public final void dispatchDrawLayered(Canvas canvas) {
        if (PatchProxy.applyVoidOneRefs(canvas, this, RoundLinearLayout.class, "7")) {
            return;
        }
        // 设置一个新的图层
        canvas.saveLayer(rect, null, Canvas.ALL_SAVE_FLAG);
        // 绘制里面的图片
        super.dispatchDraw(canvas);
        // 混合圆角蒙版
        canvas.drawPath(buildRoundPath(), paint);
        // 离开这个图层
        canvas.restore();
    }

    public final void dispatchDrawClipped(Canvas canvas) {
        if (PatchProxy.applyVoidOneRefs(canvas, this, RoundLinearLayout.class, "8")) {
            return;
        }
        // clip path 之后，只显示 canvas 裁剪的路径中的内容
        canvas.save();
        canvas.clipPath(buildRoundPath());
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    /**
     * 创建一个圆角 Path
     */
    public final Path buildRoundPath() {
        Object patchResult = PatchProxy.apply(this, RoundLinearLayout.class, "9");
        if (patchResult != PatchProxyResult.class) {
            return (Path) patchResult;
        }
        // reset clears the previous frame's shape; without it addRoundRect would keep appending
        // rectangles to the same path.
        clipPath.reset();
        // The same radius is used on both axes, so corners are circular; the returned Path is the
        // shared clipPath field and is rebuilt on the next call.
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        return clipPath;
    }
}
