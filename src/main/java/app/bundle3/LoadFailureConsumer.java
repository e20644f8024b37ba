/*
 * Error consumer for loading one sub bundle. It logs the error with a name-version-sub label
 * through BundleManager.logError and does nothing more: it neither rethrows nor supplies a
 * replacement.
 */
package app.bundle3;

import io.reactivex.functions.Consumer;

import com.kwai.robust.PatchProxy;

public final class LoadFailureConsumer<T> implements Consumer {
    public final String bundleName;
    public final int bundleVersion;
    public final BundleManager preloader;
    public final String subName;

    public LoadFailureConsumer(BundleManager preloader, String bundleName, int bundleVersion, String subName) {
        this.preloader = preloader;
        this.bundleName = bundleName;
        this.bundleVersion = bundleVersion;
        this.subName = subName;
    }

    @Override
    public void accept(Object o) {
        Throwable th = (Throwable) o;
        if (PatchProxy.applyVoidOneRefs(th, this, LoadFailureConsumer.class, "1")) {
            return;
        }
        // Example label: bundle "main", version 3 and sub "ui" give "load sub bundle failed:
        // main-3-ui".
        this.preloader.logError("load sub bundle failed: " + this.bundleName + "-" + this.bundleVersion + "-" + this.subName, th);
    }
}
