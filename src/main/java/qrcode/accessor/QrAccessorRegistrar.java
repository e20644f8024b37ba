/*
 * Provider factory for QrDataWrapper targets. registerAccessors binds BaseFeed, User and the
 * wrapper type to accessors that all work on the same wrapper instance. buildProvider and init
 * hand off to ProviderFactoryHelper, passing this factory.
 */
package qrcode.accessor;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.framework.model.user.User;
import com.smile.gifshow.annotation.provider.v2.AccessorRegistry;
import com.velbeno.gifshow.qrcode.model.QrDataWrapper;

import provider.ProviderFactory;
import provider.ProviderFactoryHelper;

public final class QrAccessorRegistrar implements ProviderFactory {

    @Override
    public AccessorRegistry buildProvider(Object target) {
        return ProviderFactoryHelper.buildProvider(this, target);
    }

    @Override
    public ProviderFactory init() {
        return ProviderFactoryHelper.init(this);

    }

    @Override
    public void registerAccessors(AccessorRegistry accessorProvider, Object target) {
        // target must be a QrDataWrapper, or the cast throws ClassCastException before anything is
        // registered.
        QrDataWrapper wrapper = (QrDataWrapper) target;
        accessorProvider.register(BaseFeed.class, new FeedAccessor(this, wrapper));
        accessorProvider.register(User.class, new UserAccessor(this, wrapper));
        // An IllegalArgumentException from registering the wrapper accessor is swallowed, and the
        // feed and user accessors stay registered.
        try {
            accessorProvider.register(QrDataWrapper.class, new WrapperAccessor(this, wrapper));
        } catch (IllegalArgumentException e) {

        }
    }

}
