/*
 * Rescales text sizes against the system font scale read from the SDK's application context, and
 * builds rounded backgrounds. adaptFontSizeUp changes a size only when the scale equals one of two
 * exact steps, while adaptFontSizeDown divides out the system scale and applies a milder factor
 * for any scale at or above each step; both return whole numbers whenever they rescale.
 */
package app.album.core;

import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import app.common.util.NullChecks;

import albumsdk.AlbumSdkInner;

import kotlin.math.MathKt;

/**
 * 适配「系统字体大小」的工具，并提供圆角背景设置。
 */
public final class FontScaleAdapter {

    public static final FontScaleAdapter INSTANCE;

    static {
        INSTANCE = new FontScaleAdapter();
    }

    /**
     * 适应字体大小
     *
     * @param size 字体大小
     * @return float
     */
    public final float adaptFontSizeUp(float size) {
        Object applyResult = PatchProxy.applyFloat(FontScaleAdapter.class, "2", this, size);
        if (applyResult != PatchProxyResult.class) {
            return ((Number) applyResult).floatValue();
        }

        Resources resources = AlbumSdkInner.INSTANCE.getAppContext().getResources();
        NullChecks.checkExpressionNotNull(resources, "AlbumSdkInner.appContext.resources");
        float fontScale = resources.getConfiguration().fontScale;

        // Exact float comparison, so only these two scale values change the size: 20 at 1.265625
        // becomes 23.11, rounded to 23, and 30 at 1.125 becomes 32.25, rounded to 32. A scale of
        // 1.2 returns the size untouched.
        if (fontScale == 1.265625f) {
            // 最大字体
            return MathKt.roundToInt(size * 1.1556251f);
        } else if (fontScale == 1.125f) {
            // 大号字体
            return MathKt.roundToInt(size * 1.075f);
        }

        // 其他字体缩放下保持不变
        return size;
    }

    /**
     * 适应字体大小（降级）
     *
     * @param size 字体大小
     * @return float
     */
    public final float adaptFontSizeDown(float size) {
        Object applyResult = PatchProxy.applyFloat(FontScaleAdapter.class, "3", this, size);
        if (applyResult != PatchProxyResult.class) {
            return ((Number) applyResult).floatValue();
        }

        Resources resources = AlbumSdkInner.INSTANCE.getAppContext().getResources();
        NullChecks.checkExpressionNotNull(resources, "AlbumSdkInner.appContext.resources");
        float fontScale = resources.getConfiguration().fontScale;

        // Thresholds rather than equality: 40 at scale 1.265625 becomes 40 / 1.265625 × 1.1556251
        // ≈ 36.52, rounded to 37, and 36 at scale 1.2 falls into the second branch, 36 / 1.125 ×
        // 1.075 = 34.4, rounded to 34.
        if (fontScale >= 1.265625f) {
            // 最大字体
            return MathKt.roundToInt(size / 1.265625f * 1.1556251f);
        } else if (fontScale >= 1.125f) {
            // 大号字体
            return MathKt.roundToInt(size / 1.125f * 1.075f);
        }

        // 更小的字体缩放下保持不变
        return size;
    }

    /**
     * 设置圆角背景
     *
     * @param bgColor 背景颜色
     * @param view           视图
     */
    public final void setRoundedBackground(int bgColor, @NotNull View view) {
        if (PatchProxy.applyVoidIntObject(FontScaleAdapter.class, "1", this, bgColor, view)) {
            return;
        }

        NullChecks.checkParamNotNull(view, "view");
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(DisplayUtils.dpToPx(8.0f));
        // A bgColor of 0 selects the resource color instead, so a fully transparent color cannot
        // be requested; the corners are 8 dp converted through DisplayUtils.dpToPx.
        if (bgColor != 0) {
            drawable.setColor(bgColor);
        } else {
            drawable.setColor(DisplayUtils.getColorById(2131102220));
        }
        view.setBackground(drawable);
    }
}
