// Stand-in for the post SDK's bubble config getter of the StrokeWidth (dp) of a GrowthBubbleModel.BubbleConfig.
package com.kwai.feature.post.api.widget.bubble;

import com.google.common.base.Function;

public enum StrokeWidthFunctions implements Function<GrowthBubbleModel.BubbleConfig, Float> {
    INSTANCE;

    @Override
    public Float apply(GrowthBubbleModel.BubbleConfig config) {
        return config.mStrokeWidth;
    }
}
