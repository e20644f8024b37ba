package nordevel.entry;

import com.smile.gifshow.annotation.provider.v2.AccessorRegistry;

import provider.ProviderFactory;
import provider.ProviderFactoryHelper;

public final class NordeVelProvider implements ProviderFactory {
    @Override // provider.ProviderFactory
    public AccessorRegistry createRegistry(Object target) {
        return ProviderFactoryHelper.createRegistry(this, target);
    }

    /**
     * target must be a NordeVelSubjectHolder, or the cast throws ClassCastException. The name
     * binding is registered first. If class registration throws IllegalArgumentException, it is ignored,
     * the name binding stays, and register returns normally.
     */
    @Override // provider.ProviderFactory
    public void register(AccessorRegistry lookup, Object target) {
        NordeVelSubjectHolder nordeVelSubjectHolder = (NordeVelSubjectHolder) target;
        lookup.registerByName("NORDEVEL_DATA_READY_SUBJECT_KEY", new NordeVelSubjectAccessor(this, nordeVelSubjectHolder));
        try {
            lookup.registerByClass(NordeVelSubjectHolder.class, new NordeVelHolderAccessor(this, nordeVelSubjectHolder));
        } catch (IllegalArgumentException unused) {
        }
    }

    @Override // provider.ProviderFactory
    public ProviderFactory init() {
        return ProviderFactoryHelper.init(this);
    }
}
