/*
 * Read-only accessor that returns the presenter's keyword field as it stands at each get, so
 * readers see later edits without registering again.
 */
package app.emotion.search;

import com.kwai.emotion.adapter.match.search.GifSearchPresenter;
import com.smile.gifshow.annotation.provider.v2.Accessor;

public class RecommendKeywordAccessor extends Accessor {
    public final EmotionSearchProvider provider;
    public final GifSearchPresenter presenter;

    public RecommendKeywordAccessor(EmotionSearchProvider provider, GifSearchPresenter presenter) {
        this.provider = provider;
        this.presenter = presenter;
    }

    @Override
    public Object get() {
        return presenter.keyword;
    }
}
