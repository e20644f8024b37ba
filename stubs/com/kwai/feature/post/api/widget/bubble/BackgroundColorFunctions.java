// Stand-in for the post SDK's background config getter of the shadow color resource of a GrowthBubbleModel.BackgroundConfig.
package com.kwai.feature.post.api.widget.bubble;

import com.google.common.base.Function;

public enum BackgroundColorFunctions implements Function<GrowthBubbleModel.BackgroundConfig, Integer> {
    INSTANCE;

    @Override
    public Integer apply(GrowthBubbleModel.BackgroundConfig config) {
        return config.mShadowColorRes;
    }
}
