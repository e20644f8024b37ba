/*
 * Pairs one main bundle row with its sub-bundle rows. At construction it copies the main row's id,
 * bundle id, version code, version name and install directory path into fields. Equality and
 * hashing use only the main row and the sub-bundle list, so the copied fields follow from the main
 * row.
 */
package app.bundle2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class BundleEntity {
    @NotNull
    public final MainBundleEntity mainBundle;

    @NotNull
    public final List<SubBundleEntity> subBundles;
    @NotNull
    public final String mainId;
    @NotNull
    public final String name;

    /**
     * Filled from the main bundle's install directory path, not from an extra-info column;
     * getDirPath returns the same value.
     */
    @Nullable
    public final String extraInfo;

    /**
     * The main bundle's version code; BundleLatestFinder and compareByVersion order bundles by it.
     */
    public final int version;

    @NotNull
    public final String versionName;

    public BundleEntity(@NotNull MainBundleEntity mainBundle, @NotNull List<SubBundleEntity> subBundles) {
        Intrinsics.checkNotNullParameter(mainBundle, "mainBundle");
        Intrinsics.checkNotNullParameter(subBundles, "subBundles");
        this.mainBundle = mainBundle;
        this.subBundles = subBundles;
        // These values are read once here, so they reflect the main bundle as it was when this
        // entity was built.
        this.mainId = mainBundle.getEntityId();
        this.name = mainBundle.getBundleId();
        this.version = mainBundle.getVersionCode();
        this.versionName = mainBundle.getVersionName();
        this.extraInfo = mainBundle.getInstallDirPath();
    }

    // 第3个参数的第2位为1时，subBundles取空列表
    public BundleEntity(MainBundleEntity mainBundle, List subBundles, int defaultMask, DefaultConstructorMarker marker) {
        // Bit 2 of the mask chooses the default: a mask of 2 gives an empty sub-bundle list and
        // ignores the argument, a mask of 0 keeps the given list. The marker is not read.
        this(mainBundle, (defaultMask & 2) != 0 ? CollectionsKt.emptyList() : subBundles);
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final String getMainId() {
        return this.mainId;
    }

    @Nullable
    public final String getExtraInfo() {
        return this.extraInfo;
    }

    @NotNull
    public final MainBundleEntity getMainBundle() {
        return this.mainBundle;
    }

    @NotNull
    public final List<SubBundleEntity> getSubBundles() {
        return this.subBundles;
    }

    public final int getVersion() {
        return this.version;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        Object proxyResult = PatchProxy.applyOneRefs(other, this, BundleEntity.class, "4");
        if (proxyResult != PatchProxyResult.class) {
            return (Boolean) proxyResult;
        }
        if (this != other) {
            if (other instanceof BundleEntity) {
                BundleEntity entity = (BundleEntity) other;
                // Two entities are equal when both their main rows and their sub-bundle lists are
                // equal by their own equals.
                if (Intrinsics.areEqual(this.mainBundle, entity.mainBundle) && Intrinsics.areEqual(this.subBundles, entity.subBundles)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    @NotNull
    public String toString() {
        Object proxyResult = PatchProxy.apply(this, BundleEntity.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        }

        return "BundleEntity(mainBundle=" + this.mainBundle + ", subBundles=" + this.subBundles + ")";
    }

    @Override
    public int hashCode() {
        Object proxyResult = PatchProxy.apply(this, BundleEntity.class, "3");
        if (proxyResult != PatchProxyResult.class) {
            return ((Number) proxyResult).intValue();
        }

        MainBundleEntity main = this.mainBundle;
        // Computed as 31 × main hash + list hash, over the same two fields equals compares; for
        // example, hashes 10 and 1 give 311.
        int hash = (main != null ? main.hashCode() : 0) * 31;
        List<SubBundleEntity> subs = this.subBundles;
        return hash + (subs != null ? subs.hashCode() : 0);
    }


    @Nullable
    public final String getDirPath() {
        return extraInfo;
    }
}
