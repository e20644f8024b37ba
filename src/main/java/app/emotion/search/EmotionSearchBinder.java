/*
 * Registers accessors that expose an EmotionSearchHolder's fields to the provider registry. By
 * name it registers the edit text, the interaction callback, the search state and the request
 * subject. By class it registers the holder itself. Registry creation and initialization are
 * delegated to ProviderFactoryHelper.
 */
package app.emotion.search;

import com.smile.gifshow.annotation.provider.v2.AccessorRegistry;

import provider.ProviderFactory;
import provider.ProviderFactoryHelper;

public final class EmotionSearchBinder implements ProviderFactory {
    @Override
    public void registerAccessors(AccessorRegistry binder, Object target) {
        EmotionSearchHolder holder = ((EmotionSearchHolder) target);

        binder.registerByName("EDIT_TEXT", new EditTextAccessor(this, holder));
        binder.registerByName("SEARCH_GIF_INTERACT_CALLBACK", new InteractCallbackAccessor(this, holder));
        binder.registerByName("SEARCH_GIF_CONFIG", new ConfigAccessor(this, holder));
        binder.registerByName("SEARCH_GIF_REQUEST", new RequestAccessor(this, holder));

        // An IllegalArgumentException from the class registration is swallowed, so the four named
        // accessors stay registered even if this one is rejected.
        try {
            binder.registerByClass(EmotionSearchHolder.class, new HolderAccessor(this, holder));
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
