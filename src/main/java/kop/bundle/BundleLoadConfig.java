/*
 * Carries the settings for loading a bundle: load mode, maximum retries, an optional force-update
 * flag, download priority and an optional BundleRule list. Builder starts from LOCAL_FIRST mode,
 * -1 retries and HIGH priority, setLoadMode changes the mode, and build copies the builder's
 * fields into a new config. The constructors, build and setLoadMode first consult PatchProxy,
 * whose handled flag or returned value replaces the normal body.
 */
package kop.bundle;

import com.kwai.kop.model.KopDownloadPriority;
import com.kwai.kop.model.KopLoadMode;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BundleLoadConfig {
    @Nullable
    public Boolean forceUpdate;
    @NotNull
    public KopDownloadPriority mDownloadPriority;
    @NotNull
    public KopLoadMode mLoadMode;
    public int mMaxRetry;
    @Nullable
    public List<BundleRule> rules;

    public BundleLoadConfig(KopLoadMode kopLoadMode, int maxRetry, Boolean forceUpdate, KopDownloadPriority kopDownloadPriority, List rules, DefaultConstructorMarker constructorMarker) {
        // isSupport is tested first, so the argument array for applyVoid is built only when
        // support is reported. The fields are assigned unless applyVoid reports the call handled.
        if (!PatchProxy.isSupport(BundleLoadConfig.class) || !PatchProxy.applyVoid(new Object[]{kopLoadMode, Integer.valueOf(maxRetry), forceUpdate, kopDownloadPriority, rules}, this, BundleLoadConfig.class, "1")) {
            this.mLoadMode = kopLoadMode;
            this.mMaxRetry = maxRetry;
            this.forceUpdate = forceUpdate;
            this.mDownloadPriority = kopDownloadPriority;
            // The rules list is stored by reference, so later changes to the caller's list show
            // through this config.
            this.rules = rules;
        }
    }

    @NotNull
    public final KopLoadMode getLoadMode() {
        return this.mLoadMode;
    }

    public final int getMaxRetry() {
        return this.mMaxRetry;
    }

    @NotNull
    public final KopDownloadPriority getDownloadPriority() {
        return this.mDownloadPriority;
    }

    public static final class Builder {
        @Nullable
        public Boolean forceUpdate;
        @NotNull
        public KopDownloadPriority mDownloadPriority;
        @NotNull
        public KopLoadMode mLoadMode;
        public int mMaxRetry;
        @Nullable
        public List<? extends BundleRule> rules;

        public Builder() {
            if (PatchProxy.applyVoid(this, Builder.class, "5")) {
                return;
            }
            this.mLoadMode = KopLoadMode.LOCAL_FIRST;
            // Builder has a setter only for the load mode. Retries, force update, priority and
            // rules reach build through its public fields, and forceUpdate and rules stay null
            // unless assigned.
            this.mMaxRetry = -1;
            this.mDownloadPriority = KopDownloadPriority.HIGH;
        }

        @NotNull
        public final BundleLoadConfig build() {
            Object apply = PatchProxy.apply(this, Builder.class, "4");
            if (apply != PatchProxyResult.class) {
                return (BundleLoadConfig) apply;
            }
            return new BundleLoadConfig(this.mLoadMode, this.mMaxRetry, this.forceUpdate, this.mDownloadPriority, this.rules, null);
        }

        @NotNull
        public final Builder setLoadMode(@NotNull KopLoadMode kopLoadMode) {
            Object applyOneRefs = PatchProxy.applyOneRefs(kopLoadMode, this, Builder.class, "1");
            if (applyOneRefs != PatchProxyResult.class) {
                return (Builder) applyOneRefs;
            }
            // Returns this so that calls chain, for example new
            // Builder().setLoadMode(mode).build().
            Intrinsics.checkNotNullParameter(kopLoadMode, "loadMode");
            this.mLoadMode = kopLoadMode;
            return this;
        }
    }
}
