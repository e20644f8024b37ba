/*
 * Read-only accessor whose value is computed on every get from the presenter's current keyword and
 * config rather than stored, so it follows later edits to the keyword.
 */
package app.emotion.search;

import com.kwai.emotion.adapter.match.search.GifSearchPresenter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.provider.v2.Accessor;

import java.util.Objects;

import util.text2.StringUtils;

public class RecommendFlagAccessor extends Accessor {
    public final EmotionSearchProvider provider;
    public final GifSearchPresenter presenter;

    public RecommendFlagAccessor(EmotionSearchProvider provider, GifSearchPresenter presenter) {
        this.provider = provider;
        this.presenter = presenter;
    }

    @Override
    public Object get() {
        GifSearchPresenter presenter = this.presenter;
        // A null presenter fails here with NullPointerException before the patch hook is
        // consulted.
        Objects.requireNonNull(presenter);
        // Recommendations are shown while the keyword is empty and the config allows it
        Object result = PatchProxy.apply(presenter, GifSearchPresenter.class, "7");
        // With no patch result, an empty keyword and an enabled config give true; a keyword such
        // as "cat" gives false whatever the config.
        return result != PatchProxyResult.class ? ((Boolean) result).booleanValue()
                : StringUtils.isEmpty(presenter.keyword) && presenter.config.isEnabled();
    }
}
