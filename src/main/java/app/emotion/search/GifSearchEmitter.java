/*
 * Turns a search failure into a fallback emission. When the presenter holds no search response and
 * may use the recommend cache, a cached GifEmotionResponse is emitted. In every other case the
 * original error is passed on to the subscriber.
 */
package app.emotion.search;

import com.kwai.emotion.adapter.match.search.GifEmotionResponse;
import com.kwai.emotion.adapter.match.search.GifRecommendPresenter;
import com.kwai.framework.cache.CacheManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import plugin3.ServiceLocator;

public final /* synthetic */ class GifSearchEmitter implements ObservableOnSubscribe {

    public final GifRecommendPresenter presenter;

    public final Throwable error;

    public GifSearchEmitter(GifRecommendPresenter presenter, Throwable error) {
        this.presenter = presenter;
        this.error = error;
    }

    @Override
    public final void subscribe(ObservableEmitter e) {
        GifRecommendPresenter presenter = this.presenter;
        Throwable error = this.error;
        // With a response already held, the cache is skipped and the error goes straight to the
        // subscriber.
        if (presenter.searchResponse == null) {
            if (!presenter.canUseRecommendCache()) {
                e.onError(error);
                return;
            }


            final GifEmotionResponse localResp = ((CacheManager) ServiceLocator.get(1596841652))
                    .get("emotion_search_weshine_reco", GifEmotionResponse.class);
            // A cache miss passes on the same error rather than completing empty.
            if (localResp != null) {
                e.onNext(localResp);
            } else {
                e.onError(error);
            }
        } else {
            e.onError(error);
        }
    }
}
