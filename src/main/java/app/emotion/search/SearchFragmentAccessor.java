/*
 * Read-only accessor returning the GifSearchPresenter itself, registered by class so a lookup of
 * that type resolves to this one presenter instance.
 */
package app.emotion.search;

import com.kwai.emotion.adapter.match.search.GifSearchPresenter;
import com.smile.gifshow.annotation.provider.v2.Accessor;

public class SearchFragmentAccessor extends Accessor {
    public final EmotionSearchProvider provider;
    public final GifSearchPresenter presenter;

    public SearchFragmentAccessor(EmotionSearchProvider provider, GifSearchPresenter presenter) {
        this.provider = provider;
        this.presenter = presenter;
    }

    @Override
    public Object get() {
        return presenter;

    }
}
