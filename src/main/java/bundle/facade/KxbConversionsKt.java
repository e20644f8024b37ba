/*
 * Converts bundle data between the KOP model (kop.bundle types and the Kop* enums) and the KXB
 * model (app.kxb3.BundleInfo, DownloadPriority, PlatformType). It also wraps KOP callback objects
 * in adapters that implement the KXB listener and filter interfaces. Every static conversion
 * except the toKop alias first asks PatchProxy for a replacement result, and runs its own body
 * only when it gets the PatchProxyResult.class sentinel back. KXB bundle data reaches KOP through
 * toKopBundleInfo, which the adapters call for each BundleInfo they forward and which calls
 * toKopSubBundleInfo once per dependency. UpdateListenerImpl turns update lifecycle callbacks into
 * timing fields on a KrnBundleLoadInfo reached through a TrackHolder, so paired callbacks share
 * the state stored there.
 */
package bundle.facade;

import util.CollectionUtils;
import app.common.util.NullChecks;
import app.kxb.filter.KxbBundleFilter;
import app.kxb.listener.KxbBundleInfoListener;
import app.kxb.listener.KxbUpdateListener;
import app.kxb.update.UpdateListener;
import app.kxb.update2.RemoteBundleConfig;
import app.kxb2.KxbPathHelper;
import app.kxb3.BundleDependency;
import app.trace.TraceTimer;
import app.track.TrackHolder;
import com.kuaishou.krn.model.KrnBundleLoadInfo;
import com.kuaishou.krn.model.LoadingStateTrack;
import com.kwai.kop.model.KopBundleCacheType;
import com.kwai.kop.model.KopBundleSource;
import com.kwai.kop.model.KopDownloadPriority;
import com.kwai.kop.model.KopSubDownloadMode;
import com.kwai.kxb.BundleSource;
import com.kwai.kxb.PlatformType;
import com.kwai.kxb.update.model.DownloadPriority;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import kop.bundle.BundleBase;
import kop.bundle.BundleInfo;
import kop.bundle.BundleMarker;
import kop.bundle.BundleRule;
import kop.bundle.BundleUpdater;
import kop.bundle.SubBundleCache;
import plugin.bundle.BundleConfig;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.NoWhenBranchMatchedException;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * KOP 和 KXB 类名映射
 */
public final class KxbConversionsKt {

    /**
     * Wraps a BundleUpdater so the KXB side can report merges and directory readiness to it. Each
     * call returns a new KxbUpdateListenerImpl, so two calls with the same updater give two
     * distinct listeners.
     */
    @NotNull
    public static final KxbUpdateListener toKxbUpdateListener(@NotNull BundleUpdater bundleUpdater) {
        // Patch hook: any value other than the PatchProxyResult.class sentinel is used as the
        // result and the body below is skipped. The same pattern, with a different key string,
        // guards each conversion and each adapter method in this file.
        Object apply = PatchProxy.applyOneRefs(bundleUpdater, null, KxbConversionsKt.class, "5");
        if (apply != PatchProxyResult.class) {
            return (KxbUpdateListener) apply;
        }
        NullChecks.checkParam(bundleUpdater, "$this$toKxb");
        return new KxbUpdateListenerImpl(bundleUpdater);
    }

    /**
     * Adapts a BundleBase into an UpdateListener. The adapter casts the base to TrackHolder on
     * every callback, so the argument must really be a TrackHolder, or the first callback fails
     * with ClassCastException.
     */
    @NotNull
    public static final UpdateListener toKxbListener(@NotNull BundleBase base) {
        Object apply = PatchProxy.applyOneRefs(base, null, KxbConversionsKt.class, "16");
        if (apply != PatchProxyResult.class) {
            return (UpdateListener) apply;
        }
        NullChecks.checkParam(base, "$this$toKxb");
        return new UpdateListenerImpl(base);
    }

    /**
     * Wraps a BundleMarker so that lists of KXB bundle infos delivered to the listener are
     * converted to KOP BundleInfo objects first.
     */
    @NotNull
    public static final KxbBundleInfoListener toKxbBundleInfoListener(@NotNull BundleMarker bundleMarker) {
        Object apply = PatchProxy.applyOneRefs(bundleMarker, null, KxbConversionsKt.class, "3");
        if (apply != PatchProxyResult.class) {
            return (KxbBundleInfoListener) apply;
        }
        NullChecks.checkParam(bundleMarker, "$this$toKxb");
        return new KxbBundleInfoListenerImpl(bundleMarker);
    }

    /**
     * Exposes a KOP BundleRule as a KXB filter. The name is taken from the rule, and each match
     * test converts the bundle to KOP form before asking the rule.
     */
    @NotNull
    public static final KxbBundleFilter toKxbFilter(@NotNull BundleRule bundleRule) {
        Object apply = PatchProxy.applyOneRefs(bundleRule, null, KxbConversionsKt.class, "15");
        if (apply != PatchProxyResult.class) {
            return (KxbBundleFilter) apply;
        }
        NullChecks.checkParam(bundleRule, "$this$toKxb");
        return new KxbBundleFilterImpl(bundleRule);
    }

    /**
     * Maps the three KOP priorities one to one onto the KXB DownloadPriority constants of the same
     * rank.
     */
    @NotNull
    public static final DownloadPriority toKxbPriority(@NotNull KopDownloadPriority kopDownloadPriority) {
        Object apply = PatchProxy.applyOneRefs(kopDownloadPriority, null, KxbConversionsKt.class, "14");
        if (apply != PatchProxyResult.class) {
            return (DownloadPriority) apply;
        }
        NullChecks.checkParam(kopDownloadPriority, "$this$toKxb");
        switch (kopDownloadPriority) {
            case HIGH:
                return DownloadPriority.High;
            case MIDDLE:
                return DownloadPriority.Middle;
            case LOW:
                return DownloadPriority.Low;
            default:
                // Reached only if KopDownloadPriority holds a constant other than these three. A
                // null argument fails earlier, when the switch reads the enum.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Turns a platform name into a PlatformType. The two short names "rt" and "native" map to
     * KDS_REACT and KDS_NATIVE. Any other text must match a constant name exactly, because
     * Enum.valueOf throws IllegalArgumentException otherwise.
     */
    @NotNull
    public static final PlatformType toKxbPlatformType(@NotNull String str) {
        Object apply = PatchProxy.applyOneRefs(str, null, KxbConversionsKt.class, "1");
        if (apply != PatchProxyResult.class) {
            return (PlatformType) apply;
        }
        NullChecks.checkParam(str, "$this$toKxbPlatformType");
        // The hash test only preselects a branch. Each branch still calls equals before returning
        // a special constant, so a different string with a colliding hash falls through to
        // valueOf.
        int hashCode = str.hashCode();
        if (hashCode != -1052618729) {
            if (hashCode != 3650) {
                return PlatformType.valueOf(str);
            }
            if (!str.equals("rt")) {
                return PlatformType.valueOf(str);
            }
            return PlatformType.KDS_REACT;
        } else if (!str.equals("native")) {
            return PlatformType.valueOf(str);
        } else {
            return PlatformType.KDS_NATIVE;
        }
    }

    /**
     * Builds a KXB BundleInfo from the KOP one. Only id, version code, version name and md5 are
     * copied, in that constructor order. Sources, cache type and dependencies are left to the KXB
     * constructor.
     */
    @NotNull
    public static final app.kxb3.BundleInfo toKxbBundleInfo(@NotNull BundleInfo bundleInfo) {
        Object apply = PatchProxy.applyOneRefs(bundleInfo, null, KxbConversionsKt.class, "8");
        if (apply != PatchProxyResult.class) {
            return (app.kxb3.BundleInfo) apply;
        }
        NullChecks.checkParam(bundleInfo, "$this$toKxb");
        return new app.kxb3.BundleInfo(bundleInfo.getBundleId(), bundleInfo.getVersionCode(), bundleInfo.getVersionName(), bundleInfo.getMd5());
    }

    /**
     * Builds a fresh KOP BundleInfo from a KXB one. It copies scalar fields, converts the source
     * and the cache type, and converts each dependency into a SubBundleCache. Every forwarding
     * adapter in this file goes through this method, so a change to the field mapping here changes
     * what BundleMarker, BundleUpdater and BundleRule see.
     */
    @NotNull
    public static final BundleInfo toKopBundleInfo(@NotNull app.kxb3.BundleInfo bundleInfo) {
        KopBundleSource kopBundleSource;
        KopBundleCacheType kopBundleCacheType;
        Object apply = PatchProxy.applyOneRefs(bundleInfo, null, KxbConversionsKt.class, "9");
        if (apply != PatchProxyResult.class) {
            return (BundleInfo) apply;
        }
        NullChecks.checkParam(bundleInfo, "$this$toKop");
        // A new object is built on every call. Callers never share or mutate the KXB instance
        // through the result.
        BundleInfo bundleInfo3 = new BundleInfo();
        bundleInfo3.setBundleId(bundleInfo.getBundleId());
        bundleInfo3.setVersionCode(bundleInfo.getVersionCode());
        bundleInfo3.setVersionName(bundleInfo.getVersionName());
        bundleInfo3.setExpireTime(bundleInfo.getTaskId());
        bundleInfo3.retryCount = bundleInfo.status;
        bundleInfo3.extra = bundleInfo.extraJson;
        bundleInfo3.setMd5(bundleInfo.getInstallDirPath());
        bundleInfo3.description = bundleInfo.getLocalPath();
        // The source conversion runs inline, with its own patch key, so a patch can replace just
        // this mapping. PRESET and REMOTE keep their names, and any other BundleSource constant
        // throws NoWhenBranchMatchedException.
        BundleSource source = bundleInfo.getSource();
        Object apply2 = PatchProxy.applyOneRefs(source, null, KxbConversionsKt.class, "11");
        if (apply2 != PatchProxyResult.class) {
            kopBundleSource = (KopBundleSource) apply2;
        } else {
            NullChecks.checkParam(source, "$this$toKop");
            switch (source) {
                case PRESET:
                    kopBundleSource = KopBundleSource.PRESET;
                    break;
                case REMOTE:
                    kopBundleSource = KopBundleSource.REMOTE;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        bundleInfo3.setSource(kopBundleSource);
        // The cache type arrives as a string. "NETWORK" becomes AIR, while "MEMORY" and "DISK"
        // keep their names. "UNKNOWN" and any unrecognised text become UNKNOWN, so this step never
        // throws for unexpected values. For example, "disk" in lower case does not match "DISK"
        // and yields UNKNOWN.
        String cacheType = bundleInfo.getCacheType();
        Object apply3 = PatchProxy.applyOneRefs(cacheType, null, KxbConversionsKt.class, "12");
        if (apply3 != PatchProxyResult.class) {
            kopBundleCacheType = (KopBundleCacheType) apply3;
        } else {
            NullChecks.checkParam(cacheType, "$this$toKopBundleCacheType");
            switch (cacheType) {
                case "MEMORY":
                    kopBundleCacheType = KopBundleCacheType.MEMORY;
                    break;
                case "NETWORK":
                    kopBundleCacheType = KopBundleCacheType.AIR;
                    break;
                case "DISK":
                    kopBundleCacheType = KopBundleCacheType.DISK;
                    break;
                case "UNKNOWN":
                    kopBundleCacheType = KopBundleCacheType.UNKNOWN;
                    break;
                default:
                    kopBundleCacheType = KopBundleCacheType.UNKNOWN;
                    break;
            }
        }
        // Setter-level hook on BundleInfo. When it reports the call as handled, the cacheType
        // field is not assigned here and keeps whatever the no-arg constructor set.
        if (!PatchProxy.applyVoidOneRefs(kopBundleCacheType, bundleInfo3, BundleInfo.class, "5")) {
            NullChecks.checkParam(kopBundleCacheType, "<set-?>");
            bundleInfo3.cacheType = kopBundleCacheType;
        }
        // Each KXB dependency becomes one SubBundleCache, in the same order. An empty list gives
        // an empty subBundles list, not null. The sizeOrDefault result only sizes the initial
        // capacity.
        List<BundleDependency> list = bundleInfo.dependencies;
        ArrayList<SubBundleCache> arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(list, 10));
        for (BundleDependency bundleDependency : list) {
            arrayList.add(toKopSubBundleInfo(bundleDependency));
        }
        // As with cacheType, a handled hook leaves subBundles unassigned, so the converted list is
        // then dropped.
        if (!PatchProxy.applyVoidOneRefs(arrayList, bundleInfo3, BundleInfo.class, "6")) {
            NullChecks.checkParam(arrayList, "<set-?>");
            bundleInfo3.subBundles = arrayList;
        }
        bundleInfo3.flags = bundleInfo.retryCount;
        return bundleInfo3;
    }

    /**
     * Short alias that delegates to toKopBundleInfo, including its patch hook, so both names
     * always give the same result.
     */
    @NotNull
    public static final BundleInfo toKop(@NotNull app.kxb3.BundleInfo bundleInfo) {
        return toKopBundleInfo(bundleInfo);
    }

    /**
     * Converts one KXB dependency into a KOP SubBundleCache with download mode, name, loaded flag
     * and the file on disk. It is called once per dependency from toKopBundleInfo.
     */
    @NotNull
    public static final SubBundleCache toKopSubBundleInfo(@NotNull BundleDependency bundleDependency) {
        Object apply = PatchProxy.applyOneRefs(bundleDependency, null, KxbConversionsKt.class, "10");
        if (apply != PatchProxyResult.class) {
            return (SubBundleCache) apply;
        }
        NullChecks.checkParam(bundleDependency, "$this$toKop");
        SubBundleCache subBundleCache = new SubBundleCache();
        int i = bundleDependency.refCount;
        // refCount picks the download mode: 0 gives INSTALL, 1 gives ON_DEMAND, and 2 gives
        // BUILTIN. Any other value, negatives included, falls back to ON_DEMAND. For example,
        // refCount 5 fails all three tests and ends at ON_DEMAND.
        KopSubDownloadMode downloadMode = i != 0 ? i != 1 ? i != 2 ? KopSubDownloadMode.ON_DEMAND : KopSubDownloadMode.BUILTIN : KopSubDownloadMode.ON_DEMAND : KopSubDownloadMode.INSTALL;
        if (!PatchProxy.applyVoidOneRefs(downloadMode, subBundleCache, SubBundleCache.class, "2")) {
            NullChecks.checkParam(downloadMode, "<set-?>");
            subBundleCache.mDownloadMode = downloadMode;
        }
        String name = bundleDependency.name;
        if (!PatchProxy.applyVoidOneRefs(name, subBundleCache, SubBundleCache.class, "1")) {
            NullChecks.checkParam(name, "<set-?>");
            subBundleCache.name = name;
        }
        subBundleCache.loaded = bundleDependency.loaded;
        // The file comes from a patch on BundleDependency when one is present. Otherwise it is
        // resolved under the main bundle's install directory by dependency name. That path
        // requires mainBundle to be set, since its getInstallDirPath is read.
        Object apply2 = PatchProxy.apply(bundleDependency, BundleDependency.class, "1");
        subBundleCache.file = apply2 != PatchProxyResult.class ? (File) apply2 : KxbPathHelper.INSTANCE.getSubFile(bundleDependency.mainBundle.getInstallDirPath(), bundleDependency.name);
        return subBundleCache;
    }

    /**
     * Adapter that holds the BundleMarker captured by toKxbBundleInfoListener. It converts each
     * incoming KXB bundle info list before handing it on.
     */
    public static final class KxbBundleInfoListenerImpl implements KxbBundleInfoListener {
        public final /* synthetic */ BundleMarker $this_toKxbBundleInfoListener;

        public KxbBundleInfoListenerImpl(BundleMarker bundleMarker) {
            this.$this_toKxbBundleInfoListener = bundleMarker;
        }

        @Override // app.kxb.listener.KxbBundleInfoListener
        public void onBundleInfos(@NotNull List<app.kxb3.BundleInfo> list) {
            // A true return means a patch handled the whole call, so nothing below runs.
            if (PatchProxy.applyVoidOneRefs(list, this, KxbBundleInfoListenerImpl.class, "1")) {
                return;
            }
            NullChecks.checkParam(list, "kxbBundleInfoList");
            // The result has one KOP BundleInfo per KXB entry, in input order. An empty input
            // gives an empty list.
            ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));
            for (app.kxb3.BundleInfo bundleInfo : list) {
                arrayList.add(KxbConversionsKt.toKopBundleInfo(bundleInfo));
            }
            BundleMarker bundleMarker = this.$this_toKxbBundleInfoListener;
            // Throws NullPointerException if the adapter was built with a null marker, before the
            // marker-level hook is consulted.
            Objects.requireNonNull(bundleMarker);
            if (!PatchProxy.applyVoidOneRefs(arrayList, bundleMarker, BundleMarker.class, "1")) {
                NullChecks.checkParam(arrayList, "bundleInfos");
            }
        }
    }

    /**
     * Adapter that holds the BundleUpdater captured by toKxbUpdateListener and forwards merge
     * calls to it in KOP form.
     */
    public static final class KxbUpdateListenerImpl implements KxbUpdateListener {
        public final /* synthetic */ BundleUpdater $this_toKxbUpdateListener;

        public KxbUpdateListenerImpl(BundleUpdater bundleUpdater) {
            this.$this_toKxbUpdateListener = bundleUpdater;
        }

        @Override // app.kxb.listener.KxbUpdateListener
        public void merge(@Nullable app.kxb3.BundleInfo bundleInfo, @Nullable app.kxb3.BundleInfo bundleInfo2) {
            if (PatchProxy.applyVoidTwoRefs(bundleInfo, bundleInfo2, this, KxbUpdateListenerImpl.class, "1")) {
                return;
            }
            // Each side is converted separately and a null side stays null, so the updater sees
            // exactly which of the two infos was absent.
            this.$this_toKxbUpdateListener.merge(bundleInfo != null ? KxbConversionsKt.toKopBundleInfo(bundleInfo) : null, bundleInfo2 != null ? KxbConversionsKt.toKopBundleInfo(bundleInfo2) : null);
        }

        // The directories are only checked, not passed on.
        @Override // app.kxb.listener.KxbUpdateListener
        public void onDirsReady(@NotNull File file, @NotNull File file2) {
            if (PatchProxy.applyVoidTwoRefs(file, file2, this, KxbUpdateListenerImpl.class, "2")) {
                return;
            }
            NullChecks.checkParam(file, "mainBundleDir");
            NullChecks.checkParam(file2, "subBundleDir");
        }
    }

    /**
     * Filter adapter that delegates both its name and its matching decision to the captured
     * BundleRule.
     */
    public static final class KxbBundleFilterImpl implements KxbBundleFilter {
        public final /* synthetic */ BundleRule $this_toKxbFilter;

        public KxbBundleFilterImpl(BundleRule bundleRule) {
            this.$this_toKxbFilter = bundleRule;
        }

        @Override // app.kxb.filter.KxbBundleFilter
        @NotNull
        public String getName() {
            Object apply = PatchProxy.apply(this, KxbBundleFilterImpl.class, "1");
            // The name is read from the rule on each call rather than cached, so a rule whose name
            // changes is reflected right away.
            return apply != PatchProxyResult.class ? (String) apply : this.$this_toKxbFilter.getName();
        }

        @Override // app.kxb.filter.KxbBundleFilter
        public boolean matches(@NotNull app.kxb3.BundleInfo bundleInfo) {
            Object applyOneRefs = PatchProxy.applyOneRefs(bundleInfo, this, KxbBundleFilterImpl.class, "2");
            if (applyOneRefs != PatchProxyResult.class) {
                return ((Boolean) applyOneRefs).booleanValue();
            }
            NullChecks.checkParam(bundleInfo, "bundle");
            // Each test builds a new KOP BundleInfo, including converted sub-bundles. Filtering a
            // long list therefore costs one full conversion per bundle.
            return this.$this_toKxbFilter.matches(KxbConversionsKt.toKopBundleInfo(bundleInfo));
        }
    }

    /**
     * Update listener that records loading-phase timestamps. Each callback reaches the shared
     * KrnBundleLoadInfo through the TrackHolder's loader track, writes a System.currentTimeMillis
     * stamp, and, when traceEnabled is set, opens or closes a TraceTimer span of the matching
     * name. Start and end callbacks are expected in pairs, for example onLoadStart then
     * onLoadFailed for "asset_check".
     */
    public static final class UpdateListenerImpl extends UpdateListener {
        public final /* synthetic */ BundleBase $this_toKxbListener;

        public UpdateListenerImpl(BundleBase bundleBase) {
            this.$this_toKxbListener = bundleBase;
        }

        @Override // app.kxb.update.UpdateListener
        public void onBundleConfigReady(@NotNull BundleConfig bundleConfig) {
            if (PatchProxy.applyVoidOneRefs(bundleConfig, this, UpdateListenerImpl.class, "13")) {
                return;
            }
            NullChecks.checkParam(bundleConfig, "config");
            // The base class runs first, so any work it does happens before this step's timestamp
            // is taken.
            super.onBundleConfigReady(bundleConfig);
            // This cast is the reason the BundleBase given to toKxbListener must be a TrackHolder.
            TrackHolder trackHolder = (TrackHolder) this.$this_toKxbListener;
            Objects.requireNonNull(trackHolder);
            // The hooks are nested per object: holder, then track, then load info. A patch on any
            // level stops the timestamp and trace below it.
            if (!PatchProxy.applyVoid(trackHolder, TrackHolder.class, "13")) {
                LoadingStateTrack track = trackHolder.loader.getTrack();
                Objects.requireNonNull(track);
                if (!PatchProxy.applyVoid(track, LoadingStateTrack.class, "33")) {
                    KrnBundleLoadInfo krnBundleLoadInfo = track.bundleLoadInfo;
                    Objects.requireNonNull(krnBundleLoadInfo);
                    if (!PatchProxy.applyVoid(krnBundleLoadInfo, KrnBundleLoadInfo.class, "45")) {
                        // This is the start stamp of the resolve phase. onConfigFailed writes the
                        // matching resolveEndTime and ends the same "asset_resolve" span.
                        krnBundleLoadInfo.resolveStartTime = System.currentTimeMillis();
                        if (krnBundleLoadInfo.traceEnabled) {
                            TraceTimer.traceBegin(0L, "asset_resolve", TraceTimer.traceNow(), 6L);
                        }
                    }
                }
            }
        }

        @Override // app.kxb.update.UpdateListener
        public void onInstallFailed(@Nullable Throwable th) {
            if (PatchProxy.applyVoidOneRefs(th, this, UpdateListenerImpl.class, "2")) {
                return;
            }
            TrackHolder trackHolder = (TrackHolder) this.$this_toKxbListener;
            Objects.requireNonNull(trackHolder);
            // Unlike the config, bundle and load callbacks, the install, patch and clean callbacks
            // record nothing when the loader reports itself disabled.
            if (!PatchProxy.applyVoidOneRefs(th, trackHolder, TrackHolder.class, "2") && trackHolder.loader.isEnabled()) {
                LoadingStateTrack track = trackHolder.loader.getTrack();
                Objects.requireNonNull(track);
                if (!PatchProxy.applyVoid(track, LoadingStateTrack.class, "22")) {
                    KrnBundleLoadInfo krnBundleLoadInfo = track.bundleLoadInfo;
                    Objects.requireNonNull(krnBundleLoadInfo);
                    if (!PatchProxy.applyVoid(krnBundleLoadInfo, KrnBundleLoadInfo.class, "34")) {
                        // Install failure closes the "asset_load_from_memory" span opened in
                        // onInstallStart, using the same field pair for start and end.
                        krnBundleLoadInfo.memoryLoadEndTime = System.currentTimeMillis();
                        if (krnBundleLoadInfo.traceEnabled) {
                            TraceTimer.traceEnd(0L, "asset_load_from_memory", TraceTimer.traceNow(), 6L);
                        }
                    }
                }
            }
        }

        @Override // app.kxb.update.UpdateListener
        public void onInstallStart() {
            if (PatchProxy.applyVoid(this, UpdateListenerImpl.class, "1")) {
                return;
            }
            TrackHolder trackHolder = (TrackHolder) this.$this_toKxbListener;
            Objects.requireNonNull(trackHolder);
            if (!PatchProxy.applyVoid(trackHolder, TrackHolder.class, "1") && trackHolder.loader.isEnabled()) {
                LoadingStateTrack track = trackHolder.loader.getTrack();
                Objects.requireNonNull(track);
                if (!PatchProxy.applyVoid(track, LoadingStateTrack.class, "21")) {
                    KrnBundleLoadInfo krnBundleLoadInfo = track.bundleLoadInfo;
                    Objects.requireNonNull(krnBundleLoadInfo);
                    if (!PatchProxy.applyVoid(krnBundleLoadInfo, KrnBundleLoadInfo.class, "33")) {
                        // Start stamp for the memory load phase. It is paired with
                        // memoryLoadEndTime in onInstallFailed.
                        krnBundleLoadInfo.memoryLoadStartTime = System.currentTimeMillis();
                        if (krnBundleLoadInfo.traceEnabled) {
                            TraceTimer.traceBegin(0L, "asset_load_from_memory", TraceTimer.traceNow(), 6L);
                        }
                    }
                }
            }
        }

        @Override // app.kxb.update.UpdateListener
        public void onLoadFailed(@Nullable Throwable th) {
            if (PatchProxy.applyVoidOneRefs(th, this, UpdateListenerImpl.class, "12")) {
                return;
            }
            TrackHolder trackHolder = (TrackHolder) this.$this_toKxbListener;
            Objects.requireNonNull(trackHolder);
            if (!PatchProxy.applyVoidOneRefs(th, trackHolder, TrackHolder.class, "12")) {
                LoadingStateTrack track = trackHolder.loader.getTrack();
                Objects.requireNonNull(track);
                if (!PatchProxy.applyVoid(track, LoadingStateTrack.class, "32")) {
                    KrnBundleLoadInfo krnBundleLoadInfo = track.bundleLoadInfo;
                    Objects.requireNonNull(krnBundleLoadInfo);
                    if (!PatchProxy.applyVoid(krnBundleLoadInfo, KrnBundleLoadInfo.class, "44")) {
                        // Closes the "asset_check" phase that onLoadStart opened with
                        // assetCheckStartTime.
                        krnBundleLoadInfo.assetCheckEndTime = System.currentTimeMillis();
                        if (krnBundleLoadInfo.traceEnabled) {
                            TraceTimer.traceEnd(0L, "asset_check", TraceTimer.traceNow(), 6L);
                        }
                    }
                }
            }
        }

        @Override // app.kxb.update.UpdateListener
        public void onPatchFailed(@Nullable Throwable th) {
            if (PatchProxy.applyVoidOneRefs(th, this, UpdateListenerImpl.class, "4")) {
                return;
            }
            TrackHolder trackHolder = (TrackHolder) this.$this_toKxbListener;
            Objects.requireNonNull(trackHolder);
            if (!PatchProxy.applyVoidOneRefs(th, trackHolder, TrackHolder.class, "4") && trackHolder.loader.isEnabled()) {
                LoadingStateTrack track = trackHolder.loader.getTrack();
                Objects.requireNonNull(track);
                if (!PatchProxy.applyVoid(track, LoadingStateTrack.class, "24")) {
                    KrnBundleLoadInfo krnBundleLoadInfo = track.bundleLoadInfo;
                    Objects.requireNonNull(krnBundleLoadInfo);
                    if (!PatchProxy.applyVoid(krnBundleLoadInfo, KrnBundleLoadInfo.class, "36")) {
                        krnBundleLoadInfo.localLoadEndTime = System.currentTimeMillis();
                        if (krnBundleLoadInfo.traceEnabled) {
                            // The span is emitted in one go: it begins at the trace time saved by
                            // onPatchStart and ends now. This needs onPatchStart to have run
                            // first, or localLoadTraceStart holds whatever value it had before.
                            TraceTimer.traceBegin(0L, "asset_load_from_local", krnBundleLoadInfo.localLoadTraceStart, 6L);
                            TraceTimer.traceEnd(0L, "asset_load_from_local", TraceTimer.traceNow(), 6L);
                        }
                    }
                }
            }
        }

        @Override // app.kxb.update.UpdateListener
        public void onPatchStart() {
            if (PatchProxy.applyVoid(this, UpdateListenerImpl.class, "3")) {
                return;
            }
            TrackHolder trackHolder = (TrackHolder) this.$this_toKxbListener;
            Objects.requireNonNull(trackHolder);
            if (!PatchProxy.applyVoid(trackHolder, TrackHolder.class, "3") && trackHolder.loader.isEnabled()) {
                LoadingStateTrack track = trackHolder.loader.getTrack();
                Objects.requireNonNull(track);
                if (!PatchProxy.applyVoid(track, LoadingStateTrack.class, "23")) {
                    KrnBundleLoadInfo krnBundleLoadInfo = track.bundleLoadInfo;
                    Objects.requireNonNull(krnBundleLoadInfo);
                    if (!PatchProxy.applyVoid(krnBundleLoadInfo, KrnBundleLoadInfo.class, "35")) {
                        // Only the times are stored here and no span is begun. The span is written
                        // later by onPatchFailed from localLoadTraceStart, so the trace start time
                        // is captured even when tracing is checked only at the end.
                        krnBundleLoadInfo.localLoadStartTime = System.currentTimeMillis();
                        krnBundleLoadInfo.localLoadTraceStart = TraceTimer.traceNow();
                    }
                }
            }
        }

        @Override // app.kxb.update.UpdateListener
        public void onCleanStart() {
            if (PatchProxy.applyVoid(this, UpdateListenerImpl.class, "5")) {
                return;
            }
            TrackHolder trackHolder = (TrackHolder) this.$this_toKxbListener;
            Objects.requireNonNull(trackHolder);
            if (!PatchProxy.applyVoid(trackHolder, TrackHolder.class, "5") && trackHolder.loader.isEnabled()) {
                LoadingStateTrack track = trackHolder.loader.getTrack();
                Objects.requireNonNull(track);
                if (!PatchProxy.applyVoid(track, LoadingStateTrack.class, "25")) {
                    KrnBundleLoadInfo krnBundleLoadInfo = track.bundleLoadInfo;
                    Objects.requireNonNull(krnBundleLoadInfo);
                    if (!PatchProxy.applyVoid(krnBundleLoadInfo, KrnBundleLoadInfo.class, "37")) {
                        // Like onPatchStart, this stores both clocks without opening a span.
                        // onCleanFailed emits "asset_load_from_not_local" from
                        // nonLocalLoadTraceStart.
                        krnBundleLoadInfo.nonLocalLoadStartTime = System.currentTimeMillis();
                        krnBundleLoadInfo.nonLocalLoadTraceStart = TraceTimer.traceNow();
                    }
                }
            }
        }

        @Override // app.kxb.update.UpdateListener
        public void onCleanFailed(@Nullable Throwable th) {
            if (PatchProxy.applyVoidOneRefs(th, this, UpdateListenerImpl.class, "6")) {
                return;
            }
            TrackHolder trackHolder = (TrackHolder) this.$this_toKxbListener;
            Objects.requireNonNull(trackHolder);
            if (!PatchProxy.applyVoidOneRefs(th, trackHolder, TrackHolder.class, "6") && trackHolder.loader.isEnabled()) {
                LoadingStateTrack track = trackHolder.loader.getTrack();
                Objects.requireNonNull(track);
                if (!PatchProxy.applyVoid(track, LoadingStateTrack.class, "26")) {
                    KrnBundleLoadInfo krnBundleLoadInfo = track.bundleLoadInfo;
                    Objects.requireNonNull(krnBundleLoadInfo);
                    if (!PatchProxy.applyVoid(krnBundleLoadInfo, KrnBundleLoadInfo.class, "38")) {
                        krnBundleLoadInfo.nonLocalLoadEndTime = System.currentTimeMillis();
                        if (krnBundleLoadInfo.traceEnabled) {
                            // The span starts at the time saved by onCleanStart and ends now.
                            // Without a preceding onCleanStart, nonLocalLoadTraceStart holds
                            // whatever value it had before.
                            TraceTimer.traceBegin(0L, "asset_load_from_not_local", krnBundleLoadInfo.nonLocalLoadTraceStart, 6L);
                            TraceTimer.traceEnd(0L, "asset_load_from_not_local", TraceTimer.traceNow(), 6L);
                        }
                    }
                }
            }
        }

        @Override // app.kxb.update.UpdateListener
        public void onBundleStart(@NotNull String bundleId) {
            if (PatchProxy.applyVoidOneRefs(bundleId, this, UpdateListenerImpl.class, "7")) {
                return;
            }
            NullChecks.checkParam(bundleId, "bundleId");
            // The base class is called before the timestamp, as in the other callbacks that take
            // arguments.
            super.onBundleStart(bundleId);
            TrackHolder trackHolder = (TrackHolder) this.$this_toKxbListener;
            Objects.requireNonNull(trackHolder);
            if (!PatchProxy.applyVoid(trackHolder, TrackHolder.class, "7")) {
                LoadingStateTrack track = trackHolder.loader.getTrack();
                Objects.requireNonNull(track);
                if (!PatchProxy.applyVoid(track, LoadingStateTrack.class, "27")) {
                    KrnBundleLoadInfo krnBundleLoadInfo = track.bundleLoadInfo;
                    Objects.requireNonNull(krnBundleLoadInfo);
                    if (!PatchProxy.applyVoid(krnBundleLoadInfo, KrnBundleLoadInfo.class, "39")) {
                        // Start of the "asset_get_info" phase. onBundleError writes
                        // assetInfoEndTime and closes the span.
                        krnBundleLoadInfo.assetInfoStartTime = System.currentTimeMillis();
                        if (krnBundleLoadInfo.traceEnabled) {
                            TraceTimer.traceBegin(0L, "asset_get_info", TraceTimer.traceNow(), 6L);
                        }
                    }
                }
            }
        }

        @Override // app.kxb.update.UpdateListener
        public void onBundleError(@NotNull String bundleId, @Nullable Throwable th) {
            if (PatchProxy.applyVoidTwoRefs(bundleId, th, this, UpdateListenerImpl.class, "8")) {
                return;
            }
            NullChecks.checkParam(bundleId, "bundleId");
            super.onBundleError(bundleId, th);
            TrackHolder trackHolder = (TrackHolder) this.$this_toKxbListener;
            Objects.requireNonNull(trackHolder);
            // Only the throwable is passed to the holder-level hook. The bundle id is checked and
            // passed to the base class, but it plays no part in the timing.
            if (!PatchProxy.applyVoidOneRefs(th, trackHolder, TrackHolder.class, "8")) {
                LoadingStateTrack track = trackHolder.loader.getTrack();
                Objects.requireNonNull(track);
                if (!PatchProxy.applyVoid(track, LoadingStateTrack.class, "28")) {
                    KrnBundleLoadInfo krnBundleLoadInfo = track.bundleLoadInfo;
                    Objects.requireNonNull(krnBundleLoadInfo);
                    if (!PatchProxy.applyVoid(krnBundleLoadInfo, KrnBundleLoadInfo.class, "40")) {
                        krnBundleLoadInfo.assetInfoEndTime = System.currentTimeMillis();
                        if (krnBundleLoadInfo.traceEnabled) {
                            TraceTimer.traceEnd(0L, "asset_get_info", TraceTimer.traceNow(), 6L);
                        }
                    }
                }
            }
        }

        @Override // app.kxb.update.UpdateListener
        public void onConfigLoaded(@NotNull RemoteBundleConfig remoteBundleConfig) {
            if (PatchProxy.applyVoidOneRefs(remoteBundleConfig, this, UpdateListenerImpl.class, "9")) {
                return;
            }
            NullChecks.checkParam(remoteBundleConfig, "config");
            super.onConfigLoaded(remoteBundleConfig);
            TrackHolder trackHolder = (TrackHolder) this.$this_toKxbListener;
            Objects.requireNonNull(trackHolder);
            if (!PatchProxy.applyVoid(trackHolder, TrackHolder.class, "9")) {
                LoadingStateTrack track = trackHolder.loader.getTrack();
                Objects.requireNonNull(track);
                if (!PatchProxy.applyVoid(track, LoadingStateTrack.class, "29")) {
                    KrnBundleLoadInfo krnBundleLoadInfo = track.bundleLoadInfo;
                    Objects.requireNonNull(krnBundleLoadInfo);
                    if (!PatchProxy.applyVoid(krnBundleLoadInfo, KrnBundleLoadInfo.class, "41")) {
                        // Start of the "asset_get" phase. onDownloadFailed writes assetGetEndTime
                        // and ends the span.
                        krnBundleLoadInfo.assetGetStartTime = System.currentTimeMillis();
                        if (krnBundleLoadInfo.traceEnabled) {
                            TraceTimer.traceBegin(0L, "asset_get", TraceTimer.traceNow(), 6L);
                        }
                    }
                }
            }
        }

        @Override // app.kxb.update.UpdateListener
        public void onConfigFailed(@NotNull BundleConfig bundleConfig, @Nullable Throwable th) {
            if (PatchProxy.applyVoidTwoRefs(bundleConfig, th, this, UpdateListenerImpl.class, "14")) {
                return;
            }
            NullChecks.checkParam(bundleConfig, "config");
            super.onConfigFailed(bundleConfig, th);
            TrackHolder trackHolder = (TrackHolder) this.$this_toKxbListener;
            Objects.requireNonNull(trackHolder);
            if (!PatchProxy.applyVoidOneRefs(th, trackHolder, TrackHolder.class, "14")) {
                LoadingStateTrack track = trackHolder.loader.getTrack();
                Objects.requireNonNull(track);
                if (!PatchProxy.applyVoid(track, LoadingStateTrack.class, "34")) {
                    KrnBundleLoadInfo krnBundleLoadInfo = track.bundleLoadInfo;
                    Objects.requireNonNull(krnBundleLoadInfo);
                    if (!PatchProxy.applyVoid(krnBundleLoadInfo, KrnBundleLoadInfo.class, "46")) {
                        // Ends the resolve phase begun in onBundleConfigReady. Note that the end
                        // is tied to a config failure callback here.
                        krnBundleLoadInfo.resolveEndTime = System.currentTimeMillis();
                        if (krnBundleLoadInfo.traceEnabled) {
                            TraceTimer.traceEnd(0L, "asset_resolve", TraceTimer.traceNow(), 6L);
                        }
                    }
                }
            }
        }

        @Override // app.kxb.update.UpdateListener
        public void onDownloadFailed(@NotNull RemoteBundleConfig remoteBundleConfig, @NotNull DownloadPriority downloadPriority, @Nullable Throwable th) {
            if (PatchProxy.applyVoidThreeRefs(remoteBundleConfig, downloadPriority, th, this, UpdateListenerImpl.class, "10")) {
                return;
            }
            NullChecks.checkParam(remoteBundleConfig, "config");
            NullChecks.checkParam(downloadPriority, "priority");
            // The config and priority are checked and passed to the base class. The timing below
            // records only when the "asset_get" phase ended.
            super.onDownloadFailed(remoteBundleConfig, downloadPriority, th);
            TrackHolder trackHolder = (TrackHolder) this.$this_toKxbListener;
            Objects.requireNonNull(trackHolder);
            if (!PatchProxy.applyVoidOneRefs(th, trackHolder, TrackHolder.class, "10")) {
                LoadingStateTrack track = trackHolder.loader.getTrack();
                Objects.requireNonNull(track);
                if (!PatchProxy.applyVoid(track, LoadingStateTrack.class, "30")) {
                    KrnBundleLoadInfo krnBundleLoadInfo = track.bundleLoadInfo;
                    Objects.requireNonNull(krnBundleLoadInfo);
                    if (!PatchProxy.applyVoid(krnBundleLoadInfo, KrnBundleLoadInfo.class, "42")) {
                        krnBundleLoadInfo.assetGetEndTime = System.currentTimeMillis();
                        if (krnBundleLoadInfo.traceEnabled) {
                            TraceTimer.traceEnd(0L, "asset_get", TraceTimer.traceNow(), 6L);
                        }
                    }
                }
            }
        }

        @Override // app.kxb.update.UpdateListener
        public void onLoadStart() {
            if (PatchProxy.applyVoid(this, UpdateListenerImpl.class, "11")) {
                return;
            }
            TrackHolder trackHolder = (TrackHolder) this.$this_toKxbListener;
            Objects.requireNonNull(trackHolder);
            if (!PatchProxy.applyVoid(trackHolder, TrackHolder.class, "11")) {
                LoadingStateTrack track = trackHolder.loader.getTrack();
                Objects.requireNonNull(track);
                if (!PatchProxy.applyVoid(track, LoadingStateTrack.class, "31")) {
                    KrnBundleLoadInfo krnBundleLoadInfo = track.bundleLoadInfo;
                    Objects.requireNonNull(krnBundleLoadInfo);
                    if (!PatchProxy.applyVoid(krnBundleLoadInfo, KrnBundleLoadInfo.class, "43")) {
                        // Start of the "asset_check" phase. onLoadFailed writes assetCheckEndTime
                        // and closes the span.
                        krnBundleLoadInfo.assetCheckStartTime = System.currentTimeMillis();
                        if (krnBundleLoadInfo.traceEnabled) {
                            TraceTimer.traceBegin(0L, "asset_check", TraceTimer.traceNow(), 6L);
                        }
                    }
                }
            }
        }
    }
}
