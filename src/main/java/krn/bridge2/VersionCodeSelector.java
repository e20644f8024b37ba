/*
 * Singleton key selector that maps a BundleContext to its manifest's versionCode, boxed as a
 * Comparable. A context without a manifest yields 0, so it sorts as version 0.
 */
package krn.bridge2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import reactinstance.BundleContext;

import kop.bundle.BundleManifest;

/**
 * Sort key: the version code of the bundle's manifest, or 0 when there is no manifest.
 */
public final class VersionCodeSelector extends Lambda<Comparable<?>> implements Function1<BundleContext, Comparable<?>> {

    public static final VersionCodeSelector INSTANCE = new VersionCodeSelector();

    @Nullable
    @Override
    public final Comparable<?> invoke(BundleContext it) {
        Object patchResult = PatchProxy.applyOneRefs(it, this, VersionCodeSelector.class, "1");
        // Anything but the PatchProxyResult sentinel is a patch-supplied key and is returned as
        // is.
        if (patchResult != PatchProxyResult.class) {
            return (Comparable<?>) patchResult;
        }
        BundleManifest manifest = it.getManifest();
        // A null manifest maps to 0 rather than to null.
        return manifest == null ? 0 : manifest.versionCode;
    }

    public VersionCodeSelector() {
        super(1);
    }
}
