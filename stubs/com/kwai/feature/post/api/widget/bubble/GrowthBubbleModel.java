// Stand-in for the post SDK's growth bubble model: the configured look of a bubble (background colors and their
// direction, the shadow color, the arrow's side and the sizes of corner, arrow and stroke in dp).
package com.kwai.feature.post.api.widget.bubble;

import java.util.List;

import com.kwai.ksquan.R;

public class GrowthBubbleModel {
    /** Whether the content is scaled with the display. */
    public boolean mIsAdjustScreenSize;
    public BackgroundConfig mBackgroundConfig;
    public BubbleConfig mBubbleConfig;

    public static class BackgroundConfig {
        /** Gradient colors, as "#RRGGBB"/"#AARRGGBB" with or without the '#'. */
        public List<String> mColors;
        /** 0 left to right, 1 top to bottom, 2 top-left to bottom-right, 3 bottom-left to top-right. */
        public int mDirection;
        /** The color resource of the bubble's shadow. */
        public int mShadowColorRes = R.color.growth_bubble_shadow;
    }

    public static class BubbleConfig {
        /** The arrow's side: 0 top, 1 bottom, 2 left, otherwise right. */
        public int mDirection;
        public float mCornerRadius;
        public float mArrowHeight;
        public float mArrowWidth;
        public float mStrokeWidth;
    }

    /** A configured color in the form Color.parseColor reads: the '#' is added when it is left out. */
    public String formatColor(String color) {
        return color.startsWith("#") ? color : "#" + color;
    }
}
