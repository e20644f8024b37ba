/*
 * Reads the installed bundle list from the BundleManager's store only when call runs, so the read
 * happens on whatever thread invokes it.
 */
package app.bundle3;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;
import java.util.concurrent.Callable;

public final class ListBundlesCallable<V> implements Callable {
    public final BundleManager preloader;

    public ListBundlesCallable(BundleManager preloader) {
        this.preloader = preloader;
    }

    @Override
    public Object call() {
        Object r = PatchProxy.apply(this, ListBundlesCallable.class, "1");
        if (r != PatchProxyResult.class) return (List) r;
        return this.preloader.installedBundleStore.getInstalledBundles();
    }
}
