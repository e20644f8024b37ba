/*
 * Holds one sub-bundle name linked to its main BundleInfo, with a loaded flag and a counter that
 * starts at 1; BundleInfoFactory overwrites both from the sub-bundle entity.
 */
package app.kxb3;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class BundleDependency {

    @NotNull
    public final BundleInfo mainBundle;

    @NotNull
    public final String name;

    public boolean loaded;

    public int refCount;

    public BundleDependency(@NotNull BundleInfo mainBundle, @NotNull String name) {
        Intrinsics.checkNotNullParameter(mainBundle, "mainBundle");
        Intrinsics.checkNotNullParameter(name, "name");
        this.mainBundle = mainBundle;
        this.name = name;
        this.refCount = 1;
    }
}
