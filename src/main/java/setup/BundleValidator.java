package setup;

import app.kxb3.BundleInfo;

/**
 * Accepts or rejects an installed bundle of a platform, registered with that platform's bundle
 * manager config.
 */
public interface BundleValidator {
    boolean isValid(BundleInfo bundleInfo);
}
