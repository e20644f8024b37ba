/*
 * Immutable value of a main id, a name and a preset flag; BundleDao.insertSubBundles takes a list
 * of these.
 */
package app.bundle2;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class BundleIdentity {
    @NotNull
    public final String mainId;

    @NotNull
    public final String name;

    /**
     * Has no getter; it is read through the public final field.
     */
    public final boolean isPreset;

    @NotNull
    public final String getMainId() {
        return this.mainId;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    public BundleIdentity(@NotNull String mainId, @NotNull String name, boolean isPreset) {
        Intrinsics.checkNotNullParameter(mainId, "mainId");
        Intrinsics.checkNotNullParameter(name, "name");
        this.mainId = mainId;
        this.name = name;
        this.isPreset = isPreset;
    }
}
