/*
 * Runs with the Disposable when a sub-bundle load is subscribed and logs the start. It uses the
 * same name-version-sub label as the success and failure consumers, so the three log lines can be
 * matched up.
 */
package app.bundle3;

import io.reactivex.functions.Consumer;

import io.reactivex.disposables.Disposable;

import com.kwai.robust.PatchProxy;

public final class LoadStartConsumer<T> implements Consumer {
    public final String bundleName;
    public final int bundleVersion;
    public final BundleManager preloader;
    public final String subName;

    public LoadStartConsumer(BundleManager preloader, String bundleName, int bundleVersion, String subName) {
        this.preloader = preloader;
        this.bundleName = bundleName;
        this.bundleVersion = bundleVersion;
        this.subName = subName;
    }

    @Override
    public void accept(Object o) {
        if (PatchProxy.applyVoidOneRefs((Disposable) o, this, LoadStartConsumer.class, "1")) {
            return;
        }
        // Mask 2 leaves the second logMessage argument at its default; for example, "main", 3 and
        // "ui" log "load sub bundle start: main-3-ui".
        BundleManager.logMessage$default(this.preloader, "load sub bundle start: " + this.bundleName + "-" + this.bundleVersion + "-" + this.subName, null, 2, null);
    }
}
