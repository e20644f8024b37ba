/*
 * For a BundleEntity, yields a Single of an entity whose named sub bundle is usable. It looks the
 * sub up by name and returns the same entity at once when the sub's files are valid under the
 * entity's extra-info path. Otherwise it runs a BundleUpdater step for that sub and emits the
 * updated entity only if the sub file then exists.
 */
package app.bundle3;

import io.reactivex.functions.Function;

import app.kxb.update2.BundleUpdater;
import app.kxb2.KxbPathHelper;
import app.bundle2.BundleEntity;
import app.bundle2.SubBundleEntity;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import app.kxb.update2.BundleUpdateStep;
import validity.FileValidityKt;

import java.io.File;
import java.util.Iterator;
import java.util.Objects;

public final class SubBundleResolver<T, R> implements Function {
    public final String taskTag;
    public final String subName;
    public final BundleManager preloader;

    public SubBundleResolver(BundleManager preloader, String subName, String taskTag) {
        this.preloader = preloader;
        this.subName = subName;
        this.taskTag = taskTag;
    }

    @Override
    public Object apply(Object o) {
        BundleEntity bundleEntity = (BundleEntity) o;
        Object r = PatchProxy.applyOneRefs(bundleEntity, this, SubBundleResolver.class, "1");
        if (r != PatchProxyResult.class) return (SingleSource) r;
        SubBundleEntity subBundleEntity = null;
        // The first sub whose name equals subName is used; Objects.equals also matches when both
        // names are null.
        Iterator<SubBundleEntity> iterator = bundleEntity.getSubBundles().iterator();
        while (iterator.hasNext()) {
            SubBundleEntity candidate = iterator.next();
            if (Objects.equals(candidate.getName(), this.subName)) {
                subBundleEntity = candidate;
                break;
            }
        }
        // extraInfo serves as the bundle's path. If it is absent, requireNonNull throws
        // NullPointerException, and it does so before the missing-sub check runs.
        String bundlePath = bundleEntity.getExtraInfo();
        Objects.requireNonNull(bundlePath);
        File subFile = KxbPathHelper.INSTANCE.getSubFile(bundlePath, this.subName);
        if (subBundleEntity == null) {
            // A missing sub becomes an error Single rather than an exception thrown from apply.
            return Single.error(new IllegalStateException("no sub found"));
        }
        // Valid files skip the download. Otherwise the update's first bundle is kept only if
        // subFile exists, and an empty result makes toSingle signal an error, so an update that
        // leaves no sub file fails the Single.
        if (FileValidityKt.isValid(subBundleEntity, bundlePath)) {
            return Single.just(bundleEntity);
        }
        // Download the sub bundle and only pass it on once its file is present
        return BundleUpdater.update$default(new BundleUpdateStep(this.preloader.platformType, bundleEntity, this.subName), this.taskTag, null, false, false, 0, null, null, null, 126, null).map(BundleEntityExtractor.instance).filter(new FileExistsFilter<>(subFile)).toSingle();
    }
}
