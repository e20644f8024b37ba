/*
 * Registers accessors that expose a LivePlaybackParam and its pre-info field through an
 * AccessorRegistry; creating the registry and running init are delegated to ProviderFactoryHelper.
 */
package app.playback.accessor;

import com.kwai.feature.api.live.service.basic.model.LivePlaybackParam;
import com.smile.gifshow.annotation.provider.v2.AccessorRegistry;
import com.velbeno.gifshow.entity.QPreInfo;

import provider.ProviderFactory;
import provider.ProviderFactoryHelper;

public final class PlaybackAccessorRegistrar implements ProviderFactory {
    @Override // provider.ProviderFactory
    public void addAccessors(AccessorRegistry registry, Object owner) {
        // The owner must be a LivePlaybackParam, because any other type throws ClassCastException
        // before anything is registered.
        LivePlaybackParam playbackParam = (LivePlaybackParam) owner;
        registry.register(QPreInfo.class, new PreInfoAccessor(this, playbackParam));
        // An IllegalArgumentException from this second registration is caught, so the QPreInfo
        // accessor registered above stays in place.
        try {
            registry.register(LivePlaybackParam.class, new PlaybackParamAccessor(this, playbackParam));
        } catch (IllegalArgumentException e) {
        }
    }

    @Override // provider.ProviderFactory
    public AccessorRegistry createRegistry(Object target) {
        return ProviderFactoryHelper.createRegistry(this, target);
    }

    @Override // provider.ProviderFactory
    public ProviderFactory init() {
        return ProviderFactoryHelper.init(this);
    }
}
