/*
 * Draws a host's content with rounded top and bottom corners and optional side insets by drawing
 * into a saved layer and then painting a mask path with a PorterDuff mode. updateClipPath has to
 * run before drawing because it sets bounds, clipPath and, from API 28, the mask path, which is
 * the bounds rectangle minus clipPath. The capturing flag is true only during drawForCapture's
 * drawBackdrop call, and while it is set drawWithMask draws content with no layer or mask of its
 * own. When none of topRadius, bottomRadius and paddingRatio is positive, both draw methods pass
 * straight through to the host.
 */
package j33;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.photo.download.widget.MaskPathInitializer;

import org.jetbrains.annotations.NotNull;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class RoundMaskDrawer {
    /**
     * Supplies the view whose padding is adjusted and the two drawing callbacks that run inside
     * the masked layer.
     */
    public interface MaskHost {
        @NotNull
        View getView();

        void drawBackdrop(@NotNull Canvas canvas);

        void drawContent(@NotNull Canvas canvas);
    }

    @NotNull
    public final MaskHost host;
    // From API 28 the area outside the rounded rect is cut away (DST_OUT), before that the inside is kept (DST_IN)
    public final boolean useDstOutMask = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    @NotNull
    public final Paint maskPaint;
    @NotNull
    public final Path clipPath = new Path();
    @NotNull
    public final RectF bounds = new RectF();
    public float topRadius;
    public float bottomRadius;
    /**
     * Fraction of the width used as horizontal inset; 0.05 on a 400 px wide view gives 20 px on
     * each side.
     */
    public float paddingRatio;
    public boolean capturing;
    @NotNull
    public final Lazy lazyMaskPath = LazyKt.lazy(MaskPathInitializer.INSTANCE);

    public final Path getMaskPath() {
        Object apply = PatchProxy.apply(this, RoundMaskDrawer.class, "1");
        return apply != PatchProxyResult.class ? (Path) apply : (Path) this.lazyMaskPath.getValue();
    }

    public RoundMaskDrawer(@NotNull MaskHost view) {
        this.host = view;
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // DST_IN keeps layer pixels only where the path is drawn, so clipPath keeps the inside of
        // the rounded rect; DST_OUT clears pixels where the path is drawn, so its mask must cover
        // only the outside corners.
        paint.setXfermode(!useDstOutMask ?
                new PorterDuffXfermode(PorterDuff.Mode.DST_IN) : new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        this.maskPaint = paint;
    }

    public final void drawForCapture(@NotNull Canvas canvas) {
        if (PatchProxy.applyVoidOneRefs(canvas, this, RoundMaskDrawer.class, "3")) {
            return;
        }
        if (topRadius > 0.0f || bottomRadius > 0.0f || paddingRatio > 0.0f) {
            capturing = true;
            // The offscreen layer over bounds limits the mask to what the host draws here, leaving
            // earlier canvas content unmasked.
            int saveLayer = canvas.saveLayer(bounds, null);
            host.drawBackdrop(canvas);
            if (!useDstOutMask) {
                canvas.drawPath(clipPath, maskPaint);
            } else {
                // With both radii zero but a positive paddingRatio, the rectangle minus the
                // rounded rect is empty, so the mask draw is skipped.
                boolean hasMaskArea = !getMaskPath().isEmpty();
                if (hasMaskArea) {
                    canvas.drawPath(getMaskPath(), maskPaint);
                }
            }
            // Composites the masked layer back and also pops any saves the host made inside it.
            canvas.restoreToCount(saveLayer);
            capturing = false;
            return;
        }
        host.drawBackdrop(canvas);
    }

    public final void drawWithMask(@NotNull Canvas canvas) {
        if (PatchProxy.applyVoidOneRefs(canvas, this, RoundMaskDrawer.class, "4")) {
            return;
        }
        if (topRadius > 0.0f || bottomRadius > 0.0f || paddingRatio > 0.0f) {
            // Already inside drawForCapture's layer, whose mask is painted after drawBackdrop
            // returns, so only the content is drawn here.
            if (capturing) {
                host.drawContent(canvas);
                return;
            }
            int saveLayer = canvas.saveLayer(bounds, null);
            host.drawContent(canvas);
            if (!useDstOutMask) {
                canvas.drawPath(clipPath, maskPaint);
            } else {
                boolean hasMaskArea = !getMaskPath().isEmpty();
                if (hasMaskArea) {
                    canvas.drawPath(getMaskPath(), maskPaint);
                }
            }
            canvas.restoreToCount(saveLayer);
            return;
        }
        host.drawContent(canvas);
    }

    /**
     * Only stores the value; clipPath reflects it after the next updateClipPath.
     */
    public final void setTopRadius(float radius) {
        this.topRadius = radius;
    }

    public final void updateClipPath(int width, int height, int oldWidth, int oldHeight) {
        if (PatchProxy.isSupport(RoundMaskDrawer.class)
                && PatchProxy.applyVoidFourRefs(width, height, oldWidth, oldHeight, this, RoundMaskDrawer.class, "2")) {
            return;
        }
        // The inset is width times paddingRatio, so 1080 × 0.1 gives 108; padding gets it
        // truncated to int, while bounds keep the float.
        float inset = width * this.paddingRatio;
        if (inset > 0.0f) {
            this.host.getView().setPadding((int) inset, this.host.getView().getPaddingTop(), (int) inset,
                    this.host.getView().getPaddingBottom());
        }
        float widthF = width;
        this.bounds.set(inset, 0.0f, widthF - inset, height);
        this.clipPath.reset();
        // Path radii are x/y pairs for the top-left, top-right, bottom-right and bottom-left
        // corners, so the first four values round the top and the last four the bottom.
        float[] radii = {this.topRadius, this.topRadius, this.topRadius, this.topRadius,
                this.bottomRadius, this.bottomRadius, this.bottomRadius, this.bottomRadius};
        this.clipPath.addRoundRect(this.bounds, radii, Path.Direction.CCW);
        // From API 28 the mask becomes the bounds rectangle minus the rounded rect, which leaves
        // only the corner areas for DST_OUT to clear.
        if (useDstOutMask) {
            this.getMaskPath().reset();
            this.getMaskPath().addRect(this.bounds, Path.Direction.CCW);
            this.getMaskPath().op(this.clipPath, Path.Op.DIFFERENCE);
        }
    }
}
