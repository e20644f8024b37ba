/*
 * Builds accessors over one InviteSlidePageFeedModel supplied as the context value. addAccessors
 * casts that value and passes three accessors to the registry, paired with CommonMeta,
 * KrnDynamicHostView and the model class. buildRegistry and init hand this factory to
 * ProviderFactoryHelper.
 */
package feed.invite;

import com.kuaishou.android.model.mix.CommonMeta;
import com.kwai.feature.api.feed.growth.model.invite.InviteSlidePageFeedModel;
import com.smile.gifshow.annotation.provider.v2.AccessorRegistry;

import provider.ProviderFactory;
import provider.ProviderFactoryHelper;

public final class InviteFeedProvider implements ProviderFactory {
    @Override
    public void addAccessors(AccessorRegistry helper, Object contextValue) {
        // A context value of any other type throws ClassCastException here, before any accessor is
        // passed on.
        InviteSlidePageFeedModel feedModel = (InviteSlidePageFeedModel) contextValue;
        helper.h(CommonMeta.class, new InviteMetaAccessor(this, feedModel));
        helper.h(KrnDynamicHostView.class, new InviteCardAccessor(this, feedModel));
        // An IllegalArgumentException from the third call is swallowed, so the first two accessors
        // stay in place and addAccessors returns normally.
        try {
            helper.h(InviteSlidePageFeedModel.class, new InviteModelAccessor(this, feedModel));
        } catch (IllegalArgumentException ignore) {

        }
    }

    @Override
    public AccessorRegistry buildRegistry(Object contextValue) {
        return ProviderFactoryHelper.buildRegistry(this, contextValue);
    }

    @Override
    public ProviderFactory init() {
        return ProviderFactoryHelper.init(this);
    }
}
