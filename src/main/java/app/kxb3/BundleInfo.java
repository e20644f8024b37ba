/*
 * Describes a main bundle: id, version, install directory, source, task id, status, cache type and
 * its sub-bundle dependencies, with Gson names on several fields. BundleInfoFactory.create builds
 * one from a BundleEntity. It copies main-bundle fields, stores the entity, and turns each
 * sub-bundle into a BundleDependency pointing back at the new info. entity has no initializer, so
 * getEntity throws until setEntity or create has run. Setters and several getters first let
 * PatchProxy supply a result.
 */
package app.kxb3;

import com.google.gson.annotations.SerializedName;

import com.kwai.kxb.BundleSource;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.bundle2.BundleEntity;
import app.bundle2.MainBundleEntity;
import app.bundle2.SubBundleEntity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.collections.CollectionsKt;


/**
 * 代表一个插件 Bundle 对应的主 bundle 信息
 */
public final class BundleInfo {

    /**
     * Shared factory; its marker constructor just delegates to the no-argument one.
     */
    public static final BundleInfoFactory FACTORY = new BundleInfoFactory(null);

    @SerializedName("BundleId")
    @NotNull
    public final String bundleId;

    @SerializedName("BundleVersionCode")
    public final int versionCode;

    @SerializedName("BundleVersionName")
    @NotNull
    public final String versionName;


    /**
     * Has no serialized name. It is an empty string when built by create from an entity without an
     * install directory.
     */
    @NotNull
    public final String installDirPath;

    @SerializedName("source")
    @NotNull
    public BundleSource source = BundleSource.REMOTE; // 默认远程

    /**
     * Stays -1 until create copies the main bundle's task id.
     */
    @SerializedName("taskId")
    public long taskId = -1L;

    /**
     * Stays -1 until create copies the main bundle's publish status.
     */
    public int status = -1;

    @Nullable
    public JSONObject extraJson;

    public final int getVersionCode() {
        return versionCode;
    }

    @NotNull
    public final String getVersionName() {
        return versionName;
    }

    @NotNull
    public final String getInstallDirPath() {
        return installDirPath;
    }

    /**
     * Starts as an empty list; create replaces it with one entry per sub-bundle.
     */
    @NotNull
    public List<BundleDependency> dependencies = CollectionsKt.emptyList();

    @SerializedName("cacheType")
    @NotNull
    public String cacheType = "UNKNOWN";

    /**
     * create fills this from mainBundle.getFiltersInfo().
     */
    @Nullable
    public String localPath;

    /**
     * create stores the main bundle's state here.
     */
    public int retryCount;

    /**
     * No constructor sets this, so reading it through getEntity throws an
     * UninitializedPropertyAccessException while it is null.
     */
    @NotNull
    public BundleEntity entity;

    @NotNull
    public final BundleEntity getEntity() {
        Object apply = PatchProxy.apply(this, BundleInfo.class, "4");
        if (apply != PatchProxyResult.class) {
            return (BundleEntity) apply;
        }
        BundleEntity bundleEntity = this.entity;
        if (bundleEntity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("entity");
        }
        return bundleEntity;
    }

    public BundleInfo(@NotNull String bundleId, int versionCode, @NotNull String versionName, @NotNull String installDirPath) {
        Intrinsics.checkNotNullParameter(bundleId, "bundleId");
        Intrinsics.checkNotNullParameter(versionName, "versionName");
        Intrinsics.checkNotNullParameter(installDirPath, "installDirPath");
        this.bundleId = bundleId;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.installDirPath = installDirPath;
    }

    /**
     * Kotlin default-argument constructor: each set bit of mask replaces one argument with its
     * default, 1 for id, 2 for version code, 4 for version name and 8 for install path. E.g. mask
     * 15 yields empty strings and 0.
     */
    public BundleInfo(String bundleId, int versionCode, String versionName, String installDirPath, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : bundleId, (mask & 2) != 0 ? 0 : versionCode, (mask & 4) != 0 ? "" : versionName, (mask & 8) != 0 ? "" : installDirPath);
    }

    public BundleInfo() {
        // Mask 15 sets all four bits, so every field takes its default.
        this(null, 0, null, null, 15, null);
    }


    public static final class BundleInfoFactory {
        @NotNull
        public final BundleInfo create(@NotNull BundleEntity entity, @NotNull String cacheType) {
            Object apply = PatchProxy.applyTwoRefs(entity, cacheType, this, BundleInfoFactory.class, "1");
            if (apply != PatchProxyResult.class) {
                return (BundleInfo) apply;
            }
            Intrinsics.checkNotNullParameter(entity, "entity");
            Intrinsics.checkNotNullParameter(cacheType, "cacheType");
            MainBundleEntity mainBundle = entity.getMainBundle();
            String installDirPath;
            // A null install directory becomes an empty string so the non-null field can be
            // assigned.
            BundleInfo bundleInfo = new BundleInfo(mainBundle.getBundleId(), mainBundle.getVersionCode(), mainBundle.getVersionName(), (installDirPath = mainBundle.getInstallDirPath()) == null ? "" : installDirPath);
            bundleInfo.setSource(mainBundle.getSource());
            bundleInfo.taskId = mainBundle.getTaskId();
            bundleInfo.status = mainBundle.getPublishStatus();
            bundleInfo.extraJson = mainBundle.extraJson;
            bundleInfo.localPath = mainBundle.getFiltersInfo();
            // Storing the entity here is what makes getEntity usable on the returned info.
            bundleInfo.setEntity(entity);
            bundleInfo.setCacheType(cacheType);
            Iterable<SubBundleEntity> subBundles = entity.getSubBundles();
            // Capacity is the sub-bundle count when the iterable is a Collection, otherwise 10.
            ArrayList<BundleDependency> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(subBundles, 10));
            for (SubBundleEntity subBundleEntity : subBundles) {
                // The count of 1 set by the constructor is replaced below by the sub-bundle's
                // download mode.
                BundleDependency bundleDependency = new BundleDependency(bundleInfo, subBundleEntity.getName());
                bundleDependency.loaded = subBundleEntity.isInstalled();
                bundleDependency.refCount = subBundleEntity.getDownloadMode();
                arrayList.add(bundleDependency);
            }
            bundleInfo.setDependencies(arrayList);
            bundleInfo.retryCount = mainBundle.getState();
            return bundleInfo;
        }

        public BundleInfoFactory() {
        }

        public BundleInfoFactory(DefaultConstructorMarker marker) {
            this();
        }

        public static BundleInfo createDefault$default(BundleInfoFactory factory, BundleEntity entity, String cacheType, int mask, Object handler) {
            // Bit 2 of mask marks cacheType as omitted, so DISK is used in its place.
            if ((mask & 2) != 0) {
                cacheType = "DISK";
            }
            return factory.create(entity, cacheType);
        }
    }

    @Override
    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply(this, BundleInfo.class, "7");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // Only id, version code, task id and install path appear in the text.
        return "KxbBundleInfo(bundleId=" + this.bundleId + ", versionCode=" + this.versionCode + ", taskId=" + this.taskId + ", installDirPath=" + this.installDirPath + ')';
    }

    @NotNull
    public final String getBundleId() {
        return this.bundleId;
    }

    @NotNull
    public final String getCacheType() {
        return this.cacheType;
    }

    @NotNull
    public final BundleSource getSource() {
        return this.source;
    }

    public final void setSource(@NotNull BundleSource bundleSource) {
        // When PatchProxy reports it handled the call, the field keeps its old value; the other
        // setters follow the same rule.
        if (PatchProxy.applyVoidOneRefs(bundleSource, this, BundleInfo.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(bundleSource, "<set-?>");
        this.source = bundleSource;
    }

    public final long getTaskId() {
        return this.taskId;
    }

    public final void setDependencies(@NotNull List<BundleDependency> dependencies) {
        if (PatchProxy.applyVoidOneRefs(dependencies, this, BundleInfo.class, "3")) {
            return;
        }
        Intrinsics.checkNotNullParameter(dependencies, "<set-?>");
        this.dependencies = dependencies;
    }

    public final void setCacheType(@NotNull String cacheType) {
        if (PatchProxy.applyVoidOneRefs(cacheType, this, BundleInfo.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(cacheType, "<set-?>");
        this.cacheType = cacheType;
    }

    @Nullable
    public final String getLocalPath() {
        return this.localPath;
    }

    public final void setEntity(@NotNull BundleEntity bundleEntity) {
        if (PatchProxy.applyVoidOneRefs(bundleEntity, this, BundleInfo.class, "5")) {
            return;
        }
        Intrinsics.checkNotNullParameter(bundleEntity, "<set-?>");
        this.entity = bundleEntity;
    }

}
