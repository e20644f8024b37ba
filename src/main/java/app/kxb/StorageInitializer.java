package app.kxb;

import app.bundle3.KxbServiceHolder;
import app.bundle4.BundleApi;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import app.common.util.n0_2;

/**
 * Supplies the BundleApi held by the KxbServiceHolder instance; KxbServices wraps it as
 * storageLazy. A patch result takes precedence.
 */
public final class StorageInitializer extends n0_2<BundleApi> implements rn3.a_2<BundleApi> {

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
