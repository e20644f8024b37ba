/*
 * Answers an update query without contacting a server: it turns a locally held bundle entity into
 * a remote-style config, renames it to the sub name, and returns it as a one-item ConfigGroup.
 * queryUpdate wraps QueryUpdateCallable in a lazy Single and passes it to
 * RxThreadUtils.subscribeOnWorkThread, so the conversion runs only when the Single is subscribed.
 * isStandardUpdater reports false for this updater.
 */
package app.kxb.update2;

import kotlin.collections.CollectionsKt;

import io.reactivex.Single;

import com.kwai.kxb.PlatformType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Objects;
import java.util.concurrent.Callable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.bundle2.BundleEntity;
import app.kxb.update.UpdateListener;
import app.util5.RxThreadUtils;
import plugin.bundle.ConfigGroup;
import app.kxb2.PatchTaskRecord;
import kotlin.jvm.internal.Intrinsics;

public final class BundleUpdateStep extends BundleUpdater {
    /**
     * Source of the config in every response; it is read when the Single is subscribed, not when
     * the object is built.
     */
    public final BundleEntity bundleEntity;
    /**
     * Overwrites the bundleId of the converted config, so the response is keyed by this sub name.
     */
    public final String subName;

    @Override
    public boolean isStandardUpdater() {
        return false;
    }

    public BundleUpdateStep(@NotNull PlatformType platformType, @NotNull BundleEntity mBundleEntity, @NotNull String mSubName) {
        super(platformType);
        Intrinsics.checkNotNullParameter(platformType, "platformType");
        Intrinsics.checkNotNullParameter(mBundleEntity, "mBundleEntity");
        Intrinsics.checkNotNullParameter(mSubName, "mSubName");
        this.bundleEntity = mBundleEntity;
        this.subName = mSubName;
    }

    @Override
    @NotNull
    public Single<ConfigGroup<RemoteBundleConfig>> queryUpdate(@NotNull String bundleId, boolean firstFlag, boolean secondFlag, int mode, @Nullable Boolean silentUpdate, @NotNull PatchTaskRecord requestStepContext, @Nullable UpdateListener updateListener) {
        // When a PatchProxy replacement returns anything but the PatchProxyResult.class marker,
        // that Single is returned and the body below is skipped.
        if (PatchProxy.isSupport(BundleUpdateStep.class)) {
            Object patched = PatchProxy.apply(new Object[]{bundleId, Boolean.valueOf(firstFlag), Boolean.valueOf(secondFlag), Integer.valueOf(mode), silentUpdate,
                    requestStepContext, updateListener}, this, BundleUpdateStep.class, "1");
            if (patched != PatchProxyResult.class) {
                return (Single) patched;
            }
        }
        Intrinsics.checkNotNullParameter(bundleId, "bundleId");
        Intrinsics.checkNotNullParameter(requestStepContext, "requestStepContext");
        // bundleId and requestStepContext are only null-checked; none of the arguments changes the
        // response built by the callable.
        Single single = Single.fromCallable(new QueryUpdateCallable());
        Intrinsics.checkNotNullExpressionValue(single, "Single.fromCallable {\n  \u2026nse(listOf(config))\n    }");
        return RxThreadUtils.subscribeOnWorkThread(single);
    }

    /** Builds a single-config response for the sub bundle from the local bundle entity. */
    final class QueryUpdateCallable implements Callable {
        @Override
        public Object call() {
            Object patched = PatchProxy.apply(this, QueryUpdateCallable.class, "1");
            ConfigGroup response;
            if (patched != PatchProxyResult.class) {
                response = (ConfigGroup) patched;
            } else {
                RemoteBundleConfig remoteBundleConfig = BundleConfigFactory.toRemoteBundleConfig(BundleUpdateStep.this.bundleEntity);
                Objects.requireNonNull(remoteBundleConfig);
                String subName = BundleUpdateStep.this.subName;
                // The bundleId is overwritten only when no PatchProxy replacement handled the
                // setter.
                if (!PatchProxy.applyVoidOneRefs(subName, remoteBundleConfig, RemoteBundleConfig.class, "3")) {
                    Intrinsics.checkNotNullParameter(subName, "<set-?>");
                    remoteBundleConfig.bundleId = subName;
                }
                // The trailing 2 and null are the Kotlin default-argument mask and marker, so only
                // the list is passed explicitly; the group holds exactly one config.
                response = new ConfigGroup<>(CollectionsKt.listOf(remoteBundleConfig), null, 2, null);
            }
            return response;
        }
    }
}
