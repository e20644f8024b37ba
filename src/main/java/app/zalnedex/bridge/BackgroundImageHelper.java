/*
 * Turns a loaded bitmap into a view background according to a CSS-like backgroundSize.
 * updateDrawable picks the scale type and, for explicit sizes, rescales the bitmap.
 * applyBackground then hands the stored bitmap and scale type to the view's background drawable,
 * unless this helper is detached or the view is released.
 */
package app.zalnedex.bridge;

import io.reactivex.disposables.Disposable;

import android.graphics.Bitmap;
import android.text.TextUtils;

import background.BackgroundView;

import com.kwai.robust.PatchProxy;
import com.zalnedex.core.bridge.TKContext;
import com.zalnedex.core.component.view.TKViewBackgroundDrawable;

import com.facebook.drawee.drawable.ScalingUtils;

import display.DisplayUtils;

import logging.TkLogger;

public class BackgroundImageHelper {

    public TKContext tkContext;
    public BackgroundView backgroundView;
    /**
     * Read as "contain" (FIT_CENTER), "cover" (CENTER_CROP), or two space-separated dp integers
     * such as "40 20"; any other string is drawn unscaled with CENTER.
     */
    public String backgroundSize;
    public String backgroundPosition;
    public Bitmap scaledBitmap;
    public ScalingUtils.ScaleType scaleType;
    /**
     * When true, applyBackground keeps the bitmap stored but does not push it to the view.
     */
    public boolean isDetached;
    public Disposable imageRequest;

    public void updateDrawable(Bitmap bitmap) {
        if (PatchProxy.applyVoidOneRefs(bitmap, this, BackgroundImageHelper.class, "4")) {
            return;
        }
        int scaleWidth = 0;
        int scaleHeight = 0;
        // An empty backgroundSize leaves scaleType at its previous value, which is CENTER
        // initially.
        if (!TextUtils.isEmpty(backgroundSize)) {
            if (backgroundSize.equals("contain")) {
                scaleType = ScalingUtils.ScaleType.FIT_CENTER;
            } else if (backgroundSize.equals("cover")) {
                scaleType = ScalingUtils.ScaleType.CENTER_CROP;
            } else {
                scaleType = ScalingUtils.ScaleType.CENTER;
                try {
                    // Example: "40 20" becomes dpToPx(40) by dpToPx(20) pixels. "40" alone has one
                    // part and stays unscaled. A non-number throws in parseInt, is logged, and
                    // leaves both sizes at 0.
                    String[] sizes = backgroundSize.split(" ");
                    if (sizes.length == 2) {
                        scaleWidth = DisplayUtils.dpToPx(Integer.parseInt(sizes[0]));
                        scaleHeight = DisplayUtils.dpToPx(Integer.parseInt(sizes[1]));
                    }
                } catch (Throwable e) {
                    TkLogger.logError("BackgroundImageHelper updateDrawable", e);
                }
            }
        }
        // A positive explicit size scales the bitmap. Otherwise the bitmap is stored as is
        // and drawn with the current scale type.
        if (scaleWidth > 0 && scaleHeight > 0) {
            scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaleWidth, scaleHeight, false);
        } else {
            scaledBitmap = bitmap;
        }
        applyBackground();
    }

    private void applyBackground() {
        if (PatchProxy.applyVoid(this, BackgroundImageHelper.class, "5")) {
            return;
        }
        Bitmap originBg = scaledBitmap;
        if (originBg != null) {
            if (isDetached) {
                return;
            }
            BackgroundView view = backgroundView;
            ScalingUtils.ScaleType type = scaleType;
            // Drawing is skipped when PatchProxy handles the view call or the view is marked
            // released; a view without a background drawable is also left unchanged.
            if (!PatchProxy.applyVoidTwoRefs(originBg, type, view, BackgroundView.class, "18") && !view.released) {
                TKViewBackgroundDrawable drawable = view.getBackgroundDrawable();
                if (drawable != null) {
                    drawable.updateBackgroundImage(originBg, type);
                }
            }
        }
    }

    public BackgroundImageHelper(TKContext context, BackgroundView backgroundView) {
        if (PatchProxy.applyVoidTwoRefs(context, backgroundView, this, BackgroundImageHelper.class, "1")) {
            return;
        }
        this.scaleType = ScalingUtils.ScaleType.CENTER;
        this.tkContext = context;
        this.backgroundView = backgroundView;
    }

}
