/*
 * Returns the manager's local BundleInfo for a bundle name when that bundle is valid for the
 * manager's platform, and null otherwise. The unpatched path asserts the main thread, so call must
 * run there.
 */
package app.bundle3;

import app.kxb3.BundleInfo;
import app.bundle2.BundleValidator;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import app.util5.MainThreadUtils;

import java.util.concurrent.Callable;

public final class ValidBundleFetcher<V> implements Callable {
    public final BundleManager preloader;
    public final String bundleName;

    public ValidBundleFetcher(BundleManager preloader, String bundleName) {
        this.preloader = preloader;
        this.bundleName = bundleName;
    }

    @Override
    public Object call() {
        Object r = PatchProxy.apply(this, ValidBundleFetcher.class, "1");
        if (r != PatchProxyResult.class) return (BundleInfo) r;

        BundleManager manager = this.preloader;
        String name = this.bundleName;
        // The manager-level hook runs before the main-thread assertion, so a patched result comes
        // back on any thread.
        Object patched = PatchProxy.applyOneRefs(name, manager, BundleManager.class, "22");
        if (patched != PatchProxyResult.class) {
            return (BundleInfo) patched;
        }
        MainThreadUtils.assertMainThread();
        // A null from getLocalBundle short-circuits the condition, so isValid is never reached for
        // a missing bundle; a local bundle that is invalid for the platform also gives null.
        BundleInfo localBundle = manager.getLocalBundle(name);
        // Only a local bundle that is valid for the manager's platform is returned
        return localBundle != null && BundleValidator.isValid(localBundle.getEntity(), manager.platformType) ? localBundle : null;
    }
}
