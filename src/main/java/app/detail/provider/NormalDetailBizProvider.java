/*
 * Fills an AccessorRegistry for one NormalDetailBizParam with a named accessor for the show-editor
 * flag and a typed accessor for the parameter itself; building and initializing the registry are
 * handed to ProviderFactoryHelper.
 */
package app.detail.provider;

import com.kwai.feature.api.feed.detail.router.biz.normal.NormalDetailBizParam;
import com.smile.gifshow.annotation.provider.v2.AccessorRegistry;
import provider.ProviderFactory;
import provider.ProviderFactoryHelper;

public final class NormalDetailBizProvider implements ProviderFactory {

    @Override
    public void register(AccessorRegistry registry, Object rawSource) {
        // rawSource must be a NormalDetailBizParam, or this cast throws ClassCastException before
        // anything is registered.
        NormalDetailBizParam _source = (NormalDetailBizParam) rawSource;
        registry.putByName("SHOW_EDITOR", new ShowEditorAccessor(this, _source));
        // If putByType throws IllegalArgumentException, the exception is ignored and the
        // SHOW_EDITOR entry added above stays registered.
        try {
            registry.putByType(NormalDetailBizParam.class, new BizParamAccessor(this, _source));
        } catch (IllegalArgumentException ignored) {
        }
    }

    @Override
    public AccessorRegistry createAccessor(Object rawSource) {
        return ProviderFactoryHelper.buildAccessor(this, rawSource);
    }

    @Override
    public ProviderFactory init() {
        return ProviderFactoryHelper.initProvider(this);
    }
}
