/*
 * Builds the content view of a growth bubble popup from a GrowthBubble and its model. createView
 * inflates a layout and hosts the bubble's content view inside a container that is either scaled
 * or kept at a fixed size. It then styles the GrowthPopupView background: gradient colors and
 * orientation, corner radius, arrow size and stroke, shadow, and the side the arrow is on. The
 * supplied function turns float sizes into Integer values and is applied to each configured size
 * and to the fixed shadow sizes. Finally the separate arrow view is sized from the popup view's
 * arrow dimensions and linked to that popup view.
 */
package app.bubble2;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kwai.feature.post.api.widget.ResizeFrameLayout;
import com.kwai.feature.post.api.widget.bubble.ArrowHeightFunctions;
import com.kwai.feature.post.api.widget.bubble.ArrowWidthFunctions;
import com.kwai.feature.post.api.widget.bubble.BackgroundColorFunctions;
import com.kwai.feature.post.api.widget.bubble.CornerRadiusFunctions;
import com.kwai.feature.post.api.widget.bubble.GrowthBubble;
import com.kwai.feature.post.api.widget.bubble.GrowthBubbleModel;
import com.kwai.feature.post.api.widget.bubble.GrowthFakeArrowView;
import com.kwai.feature.post.api.widget.bubble.GrowthPopupView;
import com.kwai.feature.post.api.widget.bubble.StrokeWidthFunctions;
import com.kwai.ksquan.R;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.display.DisplayHelper;

import layout.LayoutInflaterUtil;

import java.util.ArrayList;
import java.util.List;

import com.google.common.base.Function;
import com.google.common.base.Optional;

import popupdefaults.PopupCallbacks;

import postlog.PostLogger;
import resource.ResourceUtils;

public final class BubblePopupDelegate implements PopupInterface.ViewCreator {
    public final GrowthBubble config;
    /**
     * Maps a float dimension to an Integer. Configured sizes and the shadow sizes set on the popup
     * view pass through it, so it decides their unit; the fallback defaults below do not pass
     * through it.
     */
    public final Function<Float, Integer> intFunction;

    public BubblePopupDelegate(GrowthBubble growthBubble, Function<Float, Integer> function) {
        this.config = growthBubble;
        this.intFunction = function;
    }

    @Override // com.kwai.library.widget.popup.common.PopupInterface.ViewCreator
    public void onPopupCreated(Popup popup) {
        // Delegates to the shared default callback; no bubble-specific work happens at creation.
        PopupCallbacks.onPopupCreated(this, popup);
    }

    @Override // com.kwai.library.widget.popup.common.PopupInterface.ViewCreator
    public View createView(Popup popup, LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        GrowthBubble bubble = this.config;
        Function<Float, Integer> function = this.intFunction;
        // With clipping turned off on the parent, content drawn outside a child's bounds or into
        // the padding is not cut off.
        viewGroup.setClipToPadding(false);
        viewGroup.setClipChildren(false);
        // Inflated with attachToRoot false, so the returned view is not yet added to viewGroup;
        // the popup framework receives it as the return value.
        View view = (ViewGroup) LayoutInflaterUtil.inflate(bubble.context, 2131558842, viewGroup, false);
        ResizeFrameLayout wrapper = (ResizeFrameLayout) view.findViewById(R.id.tk_bubble_container_wrapper);
        ViewGroup container = (ViewGroup) view.findViewById(R.id.tk_bubble_container);
        // With adjusting on, the container is scaled on both axes by the display density ratio.
        // Otherwise the wrapper's resizing is disabled and the container keeps its scale.
        if (bubble.model.mIsAdjustScreenSize) {
            float scale = DisplayHelper.INSTANCE.getDensityRatio();
            container.setScaleX(scale);
            container.setScaleY(scale);
        } else {
            wrapper.setDisableResize(true);
        }
        // The content view must not already have a parent, because ViewGroup.addView throws in
        // that case.
        container.addView(bubble.contentView);
        GrowthPopupView popupView = (GrowthPopupView) view.findViewById(R.id.popup_background_view);

        // Parse the configured gradient colors, skipping entries that fail to parse
        GrowthBubbleModel colorModel = bubble.model;
        // If the model's patch hook returns any value other than the PatchProxyResult.class
        // sentinel, that value is used as the color array and the parsing below is skipped.
        Object colorsResult = PatchProxy.apply(colorModel, GrowthBubbleModel.class, "2");
        int[] colors;
        if (colorsResult != PatchProxyResult.class) {
            colors = (int[]) colorsResult;
        } else {
            GrowthBubbleModel.BackgroundConfig backgroundConfig = colorModel.mBackgroundConfig;
            if (backgroundConfig != null) {
                List<String> mColors = backgroundConfig.mColors;
                if (mColors != null) {
                    ArrayList list = new ArrayList<>();
                    for (String color : mColors) {
                        // Null entries are dropped silently and unparseable ones are logged and
                        // dropped, so the array can be shorter than the list. For example, three
                        // entries with one null and one bad string give a one-element array.
                        if (color == null) {
                            continue;
                        }
                        try {
                            // Each string first passes through the model's formatColor. If
                            // Color.parseColor rejects the result, it throws and the catch handles
                            // it.
                            list.add(Integer.valueOf(Color.parseColor(colorModel.formatColor(color))));
                        } catch (Exception e) {
                            PostLogger.get().error("PostGrowth", "getBackGroundColors error", e);
                        }
                    }
                    // The boxed list is unboxed into a primitive array. If every entry failed, the
                    // result is an empty array, not null.
                    colors = new int[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        colors[i] = (Integer) list.get(i);
                    }
                } else {
                    // Null here, and in the branch below, means there is no color configuration at
                    // all. Both null and an empty array end in the fallback branch further down.
                    colors = null;
                }
            } else {
                colors = null;
            }
        }

        // Map the configured direction to a gradient orientation
        GrowthBubbleModel orientationModel = bubble.model;
        Object orientationResult = PatchProxy.apply(orientationModel, GrowthBubbleModel.class, "3");
        GradientDrawable.Orientation orientation;
        if (orientationResult != PatchProxyResult.class) {
            orientation = (GradientDrawable.Orientation) orientationResult;
        } else {
            GrowthBubbleModel.BackgroundConfig backgroundConfig = orientationModel.mBackgroundConfig;
            if (backgroundConfig == null) {
                orientation = GradientDrawable.Orientation.LEFT_RIGHT;
            } else {
                int direction = backgroundConfig.mDirection;
                // Direction 1 maps to TOP_BOTTOM, 2 to TL_BR and 3 to BL_TR. Any other value,
                // including 0, gives LEFT_RIGHT, the same result as a missing background config.
                orientation = direction != 1
                        ? direction != 2
                        ? direction != 3 ? GradientDrawable.Orientation.LEFT_RIGHT : GradientDrawable.Orientation.BL_TR
                        : GradientDrawable.Orientation.TL_BR : GradientDrawable.Orientation.TOP_BOTTOM;
            }
        }

        // Unless the view's patch hook handles it, the colors are written straight into the view's
        // fields and the background is rebuilt. A single color is doubled, so {c} becomes {c, c}
        // and the gradient always gets at least two entries.
        if (!PatchProxy.applyVoidTwoRefs(colors, orientation, popupView, GrowthPopupView.class, "10")) {
            // Fall back to white when no color could be parsed
            if (colors == null || colors.length == 0) {
                popupView.gradientColors = new int[]{-1, -1};
            } else if (colors.length < 2) {
                popupView.gradientColors = new int[]{colors[0], colors[0]};
            } else {
                popupView.gradientColors = colors;
            }
            popupView.gradientOrientation = orientation;
            popupView.updateBackground();
        }
        // If the bubble config is missing, the default is used as is and is not converted by the
        // function. Otherwise the config's value is read and passed through the size function. The
        // corner radius defaults to 0.
        popupView.setCornerRadius(Optional.fromNullable(bubble.model.mBubbleConfig).transform(CornerRadiusFunctions.INSTANCE).transform(function)
                .or(Integer.valueOf(0)).intValue());
        // Arrow height defaults to 6, arrow width to 16 and stroke width to 2. The Integer result
        // is widened to float before it is stored.
        float arrowHeight = Optional.fromNullable(bubble.model.mBubbleConfig)
                .transform(ArrowHeightFunctions.INSTANCE).transform(function).or(Integer.valueOf(6))
                .intValue();
        float arrowWidth = Optional.fromNullable(bubble.model.mBubbleConfig).transform(ArrowWidthFunctions.INSTANCE).transform(function).or(Integer.valueOf(16))
                .intValue();
        float strokeWidth = Optional.fromNullable(bubble.model.mBubbleConfig).transform(StrokeWidthFunctions.INSTANCE).transform(function).or(Integer.valueOf(2))
                .intValue();
        // If the view class has no patch support, the hook is not consulted and the fields are set
        // directly. Otherwise they are set only when the hook declines.
        if (!PatchProxy.isSupport(GrowthPopupView.class)
                || !PatchProxy.applyVoidThreeRefs(arrowHeight, arrowWidth, strokeWidth, popupView, GrowthPopupView.class, "2")) {
            popupView.arrowHeight = arrowHeight;
            popupView.arrowWidth = arrowWidth;
            popupView.strokeWidth = strokeWidth;
            popupView.updateArrow();
        }
        // Shadow color comes from the background config through BackgroundColorFunctions, or from
        // the fixed resource id when that config is missing. Either value is then passed to
        // ResourceUtils.getColor.
        int shadowColor = ResourceUtils.getColor(Optional.fromNullable(bubble.model.mBackgroundConfig).transform(BackgroundColorFunctions.INSTANCE).or(Integer.valueOf(2131105964)));
        // Shadow radius 4 and vertical offset 2 go through the size function, while the horizontal
        // offset stays fixed at 0.
        float shadowRadius = function.apply(4.0F).intValue();
        float shadowDy = function.apply(2.0F).intValue();
        if (!PatchProxy.isSupport(GrowthPopupView.class)
                || !PatchProxy.applyVoidFourRefs(shadowColor, shadowRadius, 0.0F, shadowDy, popupView, GrowthPopupView.class, "3")) {
            popupView.shadowColor = shadowColor;
            popupView.shadowRadius = shadowRadius;
            popupView.shadowDx = 0.0F;
            popupView.shadowDy = shadowDy;
            popupView.updateBackground();
        }
        // Arrow side: direction 0 gives TOP, 1 gives BOTTOM, 2 gives LEFT and any other value
        // gives RIGHT. A missing bubble config gives BOTTOM.
        GrowthBubbleModel.BubbleConfig bubbleConfig = bubble.model.mBubbleConfig;
        GrowthPopupView.ArrowPosition position;
        if (bubbleConfig == null) {
            position = GrowthPopupView.ArrowPosition.BOTTOM;
        } else {
            int direction = bubbleConfig.mDirection;
            position = direction != 0
                    ? direction != 1
                    ? direction != 2 ? GrowthPopupView.ArrowPosition.RIGHT : GrowthPopupView.ArrowPosition.LEFT
                    : GrowthPopupView.ArrowPosition.BOTTOM : GrowthPopupView.ArrowPosition.TOP;
        }
        popupView.setArrowPos(position);
        // The background is rebuilt once more after setArrowPos, so it reflects the arrow side
        // just set.
        popupView.updateBackground();
        GrowthFakeArrowView arrowView = (GrowthFakeArrowView) view.findViewById(R.id.arrow);
        // Each arrow dimension is truncated to int and then clamped to at least 1. For example, an
        // arrow height of 0.6 truncates to 0 and becomes 1.
        arrowView.getLayoutParams().height = Math.max((int) popupView.getArrowH(), 1);
        arrowView.getLayoutParams().width = Math.max((int) popupView.getArrowW(), 1);
        // The arrow view keeps a reference to the same popup view whose arrow sizes it was given.
        arrowView.popupView = popupView;
        return view;
    }
}
