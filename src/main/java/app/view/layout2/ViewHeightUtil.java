/*
 * Resizes a View to the current font scale from FontScaleHelper. Width and height are both derived
 * from the one originSize.
 */
package app.view.layout2;

import androidx.annotation.NonNull;

import android.view.View;
import android.view.ViewGroup;

import com.kwai.robust.PatchProxy;

import display.scale.FontScaleHelper;

/**
 * 根据字体放大倍数来将View的大小进行等比例的缩放
 */
public class ViewHeightUtil {

    /**
     * 根据当前的字体放大倍数，对宽高进行等比例缩放
     *
     * @param targetView 目标View
     * @param originSize 原始尺寸，非正值（如 {@link ViewGroup.LayoutParams#WRAP_CONTENT} {@link ViewGroup.LayoutParams#MATCH_PARENT}）保持不变
     */
    public static void applyScaledSize(@NonNull View targetView, int originSize) {
        // Two PatchProxy checks run in turn; if either returns true, the method returns without
        // touching the view.
        if (PatchProxy.applyVoidObjectInt(ViewHeightUtil.class, "1", null, targetView, originSize)) {
            return;
        }

        if (PatchProxy.applyVoidObjectIntInt(ViewHeightUtil.class, "2", null, targetView, originSize, originSize)) {
            return;
        }

        ViewGroup.LayoutParams originParams = targetView.getLayoutParams();
        // A view that has no LayoutParams yet is left unchanged.
        if (originParams != null) {

            int height;
            int width;

            float scaleFactor = FontScaleHelper.getFontScale();

            // Example: originSize 40 at scale 1.5 gives 60, and 30 at scale 1.25 gives 37.5, which
            // the cast truncates to 37.
            if (originSize > 0) {
                height = (int) (originSize * scaleFactor);
            } else {
                height = originSize;
            }

            // Width is computed from the same originSize as height, so the view ends up square.
            if (originSize > 0) {
                width = (int) (originSize * scaleFactor);
            } else {
                width = originSize;
            }

            // setLayoutParams, which requests a new layout, is called only when a dimension
            // actually changed, so repeated calls with the same scale do no work.
            if (originParams.height != height || originParams.width != width) {
                originParams.height = height;
                originParams.width = width;
                targetView.setLayoutParams(originParams);
            }
        }
    }
}
