/*
 * Abstract ViewGroup base giving subclasses layout helpers: measure specs for exact or bounded
 * sizes, dp-to-pixel conversion, the offset that centers a child including its margins, and child
 * placement that mirrors x for right-to-left layouts. Most helpers first offer the call to
 * PatchProxy and use its result when it supplies one, running their own body otherwise.
 */
package app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import annotation.LogOnly;
import kotlin.jvm.internal.DefaultConstructorMarker;
import display.scale.DensityResources;

public abstract class ImageGroupLayout extends ViewGroup {

    public final int matchParentSize = ViewGroup.LayoutParams.MATCH_PARENT;
    public final int wrapContentSize = ViewGroup.LayoutParams.WRAP_CONTENT;

    @NotNull public Map<Integer, View> viewCache = new LinkedHashMap<Integer, View>();

    @LogOnly
    public ImageGroupLayout(@NotNull Context context) {
        // Mask 6 sets bits 2 and 4, so the masked constructor passes null attrs and defStyleAttr
        // 0.
        this(context, null, 0, 6, null);
    }

    @LogOnly
    public ImageGroupLayout(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    @LogOnly
    public ImageGroupLayout(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Bit 2 of mask discards attrs and bit 4 discards defStyleAttr; the marker is not read.
     */
    public ImageGroupLayout(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final int getMATCH_PARENT() {
        return matchParentSize;
    }

    public final int getWRAP_CONTENT() {
        return wrapContentSize;
    }

    /**
     * MeasureSpec.AT_MOST lets the child take any size up to size.
     */
    public final int measureUnspecified(int size) {
        // A PatchProxy result other than the PatchProxyResult.class sentinel is returned in place
        // of the computed spec.
        Object o = PatchProxy.applyInt(ImageGroupLayout.class, "15", this, size);
        if (o != PatchProxyResult.class) {
            return ((Number) o).intValue();
        }
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.AT_MOST);
    }

    public final int measureExactly(int size) {
        Object o = PatchProxy.applyInt(ImageGroupLayout.class, "14", this, size);
        if (o != PatchProxyResult.class) {
            return ((Number) o).intValue();
        }
        return View.MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
    }


    /**
     * Splits the free width equally: a 300px layout and a 100px child with 10px margins on each
     * side give (300 - 120) / 2 = 90. Both widths are measured values, so this needs a completed
     * measure pass.
     */
    public final int getHorizontalCenterOffset(@NotNull View view) {
        Object o = PatchProxy.applyOneRefs(view, this, ImageGroupLayout.class, "18");
        if (o != PatchProxyResult.class) {
            return ((Number) o).intValue();
        }
        int measuredWidth = this.getMeasuredWidth();
        return (measuredWidth - getMeasuredWidthWithMargins(view)) / 2;
    }

    /**
     * Adds left and right margins to the measured width; layout params that are not
     * MarginLayoutParams contribute no margin.
     */
    private final int getMeasuredWidthWithMargins(@NotNull View view) {
        Object o = PatchProxy.applyOneRefs(view, this, ImageGroupLayout.class, "11");
        if (o != PatchProxyResult.class) {
            return ((Number) o).intValue();
        }
        int marginWidth = view.getMeasuredWidth();
        final ViewGroup.LayoutParams layoutParams0 = view.getLayoutParams();
        ViewGroup.MarginLayoutParams layoutParams = null;
        if (layoutParams0 instanceof ViewGroup.MarginLayoutParams) {
            layoutParams = (ViewGroup.MarginLayoutParams) layoutParams0;
        }
        marginWidth += (layoutParams != null) ? layoutParams.leftMargin : 0;

        final ViewGroup.LayoutParams layoutParams1 = view.getLayoutParams();
        ViewGroup.MarginLayoutParams layoutParams2 = null;
        if (layoutParams1 instanceof ViewGroup.MarginLayoutParams) {
            layoutParams2 = (ViewGroup.MarginLayoutParams) layoutParams1;
        }
        return marginWidth + ((layoutParams2 != null) ? layoutParams2.rightMargin : 0);
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel, e.g. 10dp at density 2.75 gives
     * 27.5 + 0.5 = 28.
     */
    public final int dpToPx(int dp) {
        Object o = PatchProxy.applyInt(ImageGroupLayout.class, "1", this, dp);
        if (o != PatchProxyResult.class) {
            return ((Number) o).intValue();
        }
        float density = DensityResources.getDisplayMetricsCompat(getResources()).density;
        return (int) ((dp * density) + 0.5f);
    }

    /**
     * The body runs when PatchProxy does not support this class or declines the call; children are
     * placed at their measured size, so they must be measured first.
     */
    private static final void layoutChildAt(ImageGroupLayout layout,
                                            View child, int x, int y, boolean isRTL) {
        if (!PatchProxy.isSupport(ImageGroupLayout.class)
                || !PatchProxy.applyVoidFourRefs(child, x, y, isRTL, layout, ImageGroupLayout.class, "10")) {
            // The mirrored x is placed by a second, left-to-right call: a 300px layout, x 20 and a
            // 100px child put the child's left edge at 180.
            if (!isRTL) {

                child.layout(
                    x,
                    y,
                    (child.getMeasuredWidth() + x),
                    (child.getMeasuredHeight() + y)
                );
            } else {
                // mirror the x position against this layout's right edge
                layoutChildAt$default(
                    layout,
                    child,
                    layout.getMeasuredWidth()
                        - x
                        - child.getMeasuredWidth(),
                    y,
                    false,
                    4,
                    null);
            }
        }

    }

    /**
     * Bit 4 of mask forces isRTL to false before delegating; the marker is ignored.
     */
    public static void layoutChildAt$default(ImageGroupLayout layout,
                                             View child, int x, int y, boolean isRTL, int mask, Object marker) {
        if ((mask & 4) != 0) {
            isRTL = false;
        }

        layoutChildAt(layout, child, x, y, isRTL);
    }

    public final void addChild(@NotNull View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, ImageGroupLayout.class, "4")) {
            return;
        }
        this.addView(view);
    }

    /**
     * Margin-aware params, so getMeasuredWidthWithMargins counts the margins of children that use
     * them.
     */
    public static final class SizedLayoutParams extends ViewGroup.MarginLayoutParams {
        public SizedLayoutParams(int width, int height) {
            super(width, height);
        }
    }

}
