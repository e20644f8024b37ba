/*
 * Registers accessors over a GifSearchPresenter: its keyword as GIF_SEARCH_KEYWORD, a computed
 * recommend flag as GIF_RECOMMEND_FLAG, and the presenter itself by class. Registry creation and
 * initialization go through ProviderFactoryHelper.
 */
package app.emotion.search;

import com.kwai.emotion.adapter.match.search.GifSearchPresenter;
import com.smile.gifshow.annotation.provider.v2.AccessorRegistry;

import provider.ProviderFactory;
import provider.ProviderFactoryHelper;

public final class EmotionSearchProvider implements ProviderFactory {
    @Override
    public void registerAccessors(AccessorRegistry binder, Object target) {
        GifSearchPresenter presenter = ((GifSearchPresenter) target);

        binder.registerByName("GIF_SEARCH_KEYWORD", new RecommendKeywordAccessor(this, presenter));
        binder.registerByName("GIF_RECOMMEND_FLAG", new RecommendFlagAccessor(this, presenter));

        // A rejected class registration is ignored, leaving the two named accessors in place.
        try {
            binder.registerByClass(GifSearchPresenter.class, new SearchFragmentAccessor(this, presenter));
        } catch (IllegalArgumentException ignored) {
        }
    }

    @Override
    public AccessorRegistry createRegistry(Object target) {
        return ProviderFactoryHelper.createRegistry(this, target);
    }

    @Override
    public ProviderFactory init() {
        return ProviderFactoryHelper.init(this);
    }
}
