/*
 * Zero-argument lambda that KxbServices.storageLazy runs on its first getValue. It returns the
 * bundleApi field of the KxbServiceHolder singleton, or a patch's BundleApi when PatchProxy
 * returns something other than the PatchProxyResult.class marker.
 */
package app.kxb;

import kotlin.jvm.functions.Function0;

import app.bundle3.KxbServiceHolder;
import app.bundle4.BundleApi;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Lambda;

public final class StorageInitializer extends Lambda<BundleApi> implements Function0<BundleApi> {

    public static final StorageInitializer INSTANCE = new StorageInitializer();

    public StorageInitializer() {
        super(0);
    }

    @Override
    @NotNull
    public final BundleApi invoke() {
        Object apply = PatchProxy.apply(this, StorageInitializer.class, "1");
        return (apply != PatchProxyResult.class) ? (BundleApi) apply : KxbServiceHolder.Companion.getInstance().bundleApi;
    }
}
