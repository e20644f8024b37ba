package bundle.facade;

import app.kxb3.BundleInfo;

/**
 * Lets a business's bundle filter decide on the bundle manager's installed bundles.
 */
public final class BundleValidatorAdapter implements kxbmanager.BundleFilter {
    public final kop.bundle.BundleFilter validator;

    public BundleValidatorAdapter(kop.bundle.BundleFilter validator) {
        this.validator = validator;
    }

    @Override
    public boolean accept(BundleInfo bundleInfo) {
        return validator.matches(KxbConversionsKt.toKopBundleInfo(bundleInfo));
    }
}
