// Stand-in for the Kwai emotion SDK's GIF recommendation presenter: the last answer, and when a cached one may stand in.
package com.kwai.emotion.adapter.match.search;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

public class GifRecommendPresenter extends PresenterV2 {
    public GifEmotionResponse searchResponse;
    public String keyword;

    /** Recommendations (an empty keyword) may come from the cache; a search for a keyword may not. */
    public boolean canUseRecommendCache() {
        return keyword == null || keyword.isEmpty();
    }
}
