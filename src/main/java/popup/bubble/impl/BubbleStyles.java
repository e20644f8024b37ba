package popup.bubble.impl;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kwai.ksquan.R;
import com.kwai.library.widget.popup.bubble.Bubble;
import com.kwai.library.widget.popup.bubble.BubbleInterface;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;

import kotlin.DeprecationLevel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import annotations.Loggable;

/**
 * 气泡样式
 * <p>
 * Bubble styles
 */
@kotlin.Deprecated(level = DeprecationLevel.WARNING, message = "废弃", replaceWith = @kotlin.ReplaceWith(expression = "使用Bubble.applyStyle()代替，针对强制Dark/Light的，推荐使用Popup.forceDark()或者forceLight()", imports = {}))
public final class BubbleStyles {

    // Mutable statics, so any reassignment affects every bubble created afterwards, including
    // through BubbleViewFactory.
    public static int layoutLeft = 2131558476;
    public static int layoutTop = 2131558478;
    public static int layoutRight = 2131558477;
    public static int layoutBottom = 2131558475;
    public static int layoutLeftWide = 2131558484;
    public static int layoutRightWide = 2131558486;
    public static int layoutBottomWide = 2131558485;
    public static int layoutLeftNarrow = 2131558483;
    public static int layoutRightNarrow = 2131558472;
    public static int layoutTopWide = 2131558474;
    public static int layoutTopNarrow = 2131558473;
    public static int layoutBottomNarrow = 2131558471;

    // Styles for show: a light bubble with dark text, or a dark one with light text.
    public static final int LIGHT = 0;
    public static final int DARK = 1;

    // Shared instance the show and hide animators use for applyPivot.
    public static final BubbleStyles instance = new BubbleStyles();


    /**
     * 气泡方位：top，使用{@link #layoutTopWide}布局
     *
     * @param builder 气泡构建的实例
     * @return 应用样式后已经展现的气泡实例
     */
    @Loggable
    public static final Bubble applyTopSmall(@NotNull Bubble.Builder builder) {
        // Sets the position, then applyLayout shows the bubble at once.
        builder.setPosition(BubbleInterface.Position.TOP);
        return applyLayout(builder, layoutTopWide);
    }

    /**
     * 气泡方位：top，使用{@link #layoutTop}布局
     *
     * @param builder 气泡构建的实例
     * @return 应用样式后已经展现的气泡实例
     */
    @Loggable
    public static final Bubble applyTop(@NotNull Bubble.Builder builder) {
        builder.setPosition(BubbleInterface.Position.TOP);
        return applyLayout(builder, layoutTop);
    }

    /**
     * 根据位置处理气泡动画缩放位置
     *
     * @param view     需要Pivot的View
     * @param position Bubble的位置
     */
    public final void applyPivot(View view, BubbleInterface.Position position) {
        // Without an arrow or a LinearLayout root, the pivot is left unchanged.
        View arrowView = view.findViewById(R.id.arrow);
        if (null != arrowView && view instanceof LinearLayout) {
            switch (position) {
                case TOP:
                    //Transform the pivot position to the arrow
                    //将中心点位置转换到Arrow
                    view.setPivotX(view.getPivotX() + arrowView.getTranslationX());
                    // TOP pivots at the arrow's top edge, BOTTOM at its bottom edge.
                    view.setPivotY(arrowView.getY());
                    break;
                case BOTTOM:
                    //Transform the pivot position to the arrow
                    //将中心点位置转换到Arrow
                    view.setPivotX(view.getPivotX() + arrowView.getTranslationX());
                    view.setPivotY(arrowView.getY() + arrowView.getHeight());
                    break;
                case LEFT:
                    //Transform the pivot position to the arrow
                    //将中心点位置转换到Arrow
                    view.setPivotX(arrowView.getX());
                    view.setPivotY(view.getPivotY() + arrowView.getTranslationY());
                    break;
                case RIGHT:
                    //Transform the pivot position to the arrow
                    //将中心点位置转换到Arrow
                    view.setPivotX(arrowView.getX() + arrowView.getWidth());
                    view.setPivotY(view.getPivotY() + arrowView.getTranslationY());
                    break;
            }
        }
    }

    /**
     * 根据布局应用指定的Bubble样式
     *
     * @param builder   气泡构建的实例
     * @param layoutRes 要应用的气泡样式布局
     * @return 应用样式后已经展现的气泡实例
     * @see #layoutLeft
     * @see #layoutTop
     * @see #layoutRight
     * @see #layoutBottom
     * @see #layoutRightWide
     * @see #layoutRightNarrow
     * @see #layoutTopWide
     * @see #layoutTopNarrow
     * @see #layoutBottomNarrow
     */
    @Loggable
    public static final Bubble applyLayout(@NotNull Bubble.Builder builder, int layoutRes) {
        final int layoutId = layoutRes;
        // Replaces any view callback set earlier on the builder.
        builder.setOnViewStateCallback(new PopupInterface.OnViewStateCallback() {

            @Override
            @NotNull
            public final View onCreateView(@Nullable Popup popup, @NotNull LayoutInflater
                    inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
                return inflater
                        .inflate(layoutId, container, false);
            }

        });
        Popup shown =
                builder.show();
        // Throws ClassCastException if show returns a Popup that is not a Bubble.
        return Bubble.class.cast(shown);
    }

    /**
     * Shows the bubble the builder makes, forced to the light or dark style whatever the theme.
     *
     * @param builder 气泡构建的实例
     * @param style   {@link #LIGHT} or {@link #DARK}
     * @return the bubble in view
     */
    public static final Popup show(@NotNull Bubble.Builder builder, int style) {
        Popup shown = builder.show();
        View view = shown.getPopupView();
        if (view != null) {
            boolean dark = style == DARK;
            view.setBackgroundColor(dark ? 0xE6323232 : Color.WHITE);
            applyTextColor(view, dark ? Color.WHITE : 0xFF222222);
        }
        return shown;
    }

    private static void applyTextColor(View view, int color) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyTextColor(group.getChildAt(i), color);
            }
        }
    }

}
