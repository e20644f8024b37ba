/*
 * Binds a DownloadPicParams into an AccessorRegistry: three named accessors read and write its
 * photo, selected targets and download source, and a typed accessor returns the params object
 * itself. build and init defer to the ProviderFactoryHelper defaults.
 */
package j33;

import com.smile.gifshow.annotation.provider.v2.AccessorRegistry;

import provider.ProviderFactory;
import provider.ProviderFactoryHelper;

public final class DownloadPicProvider implements ProviderFactory {
    @Override // provider.ProviderFactory
    public void bindAccessors(AccessorRegistry registry, Object target) {
        // target must be a DownloadPicParams; anything else throws ClassCastException before any
        // accessor is registered.
        DownloadPicAdapter.DownloadPicParams downloadPicParams = (DownloadPicAdapter.DownloadPicParams) target;
        registry.putNamed("DOWNLOAD_PHOTO", new PhotoAccessor(this, downloadPicParams));
        registry.putNamed("SELECTED_PIC_TARGETS", new SelectedTargetsAccessor(this, downloadPicParams));
        registry.putNamed("DOWNLOAD_SOURCE", new DownloadSourceAccessor(this, downloadPicParams));
        // An IllegalArgumentException from the typed registration is swallowed, so the three named
        // accessors stay registered and the method returns normally.
        try {
            registry.putTyped(DownloadPicAdapter.DownloadPicParams.class, new ParamsAccessor(this, downloadPicParams));
        } catch (IllegalArgumentException unused) {
        }
    }

    @Override
    public AccessorRegistry build(Object target) {
        return ProviderFactoryHelper.defaultBuild(this, target);
    }

    @Override
    public ProviderFactory init() {
        return ProviderFactoryHelper.defaultInit(this);
    }
}
