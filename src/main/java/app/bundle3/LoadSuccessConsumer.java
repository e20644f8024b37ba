/*
 * Logs a successful sub-bundle load when a BundleDependency is emitted, with the same
 * name-version-sub label as LoadStartConsumer and LoadFailureConsumer. The emitted dependency is
 * only cast and is not read.
 */
package app.bundle3;

import io.reactivex.functions.Consumer;

import app.kxb3.BundleDependency;
import com.kwai.robust.PatchProxy;

public final class LoadSuccessConsumer<T> implements Consumer {
    public final String bundleName;
    public final int bundleVersion;
    public final BundleManager preloader;
    public final String subName;

    public LoadSuccessConsumer(BundleManager preloader, String bundleName, int bundleVersion, String subName) {
        this.preloader = preloader;
        this.bundleName = bundleName;
        this.bundleVersion = bundleVersion;
        this.subName = subName;
    }

    @Override
    public void accept(Object o) {
        if (PatchProxy.applyVoidOneRefs((BundleDependency) o, this, LoadSuccessConsumer.class, "1")) {
            return;
        }
        // Mask 2 leaves the second logMessage argument at its default; for example, "main", 2 and
        // "home" log "load sub bundle success: main-2-home".
        BundleManager.logMessage$default(this.preloader, "load sub bundle success: " + this.bundleName + "-" + this.bundleVersion + "-" + this.subName, null, 2, null);
    }
}
