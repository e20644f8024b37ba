/*
 * Turns one MatchInfo into an Observable of offline responses for the files in its package. It
 * first looks up code-cache files synchronously, recording the storage tag used and any lookup
 * error in reference holders. It then streams the fileMap entries through NonCssEntryFilter, a
 * parallel ContentTypeFilter on the work scheduler, and OfflineResponseMapper. The mapper receives
 * the package file, the code-cache map and both holders, so all are fixed before any mapping runs.
 */
package yoda.offline;

import com.kuaishou.webkit.extension.KwSdk;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.Yoda;

import java.io.File;
import java.util.Map;

import yoda.codecache.YodaCodeCache;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.flowable.FlowableFilter;
import io.reactivex.internal.operators.observable.ObservableFromPublisher;
import io.reactivex.internal.operators.parallel.ParallelFilter;
import io.reactivex.parallel.ParallelFlowable;
import io.reactivex.plugins.RxJavaPlugins;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import yodautil.Logger2;
import offline.MatchInfo;
import scheduler.AppSchedulers;
import app.webcontainer.KsWebViewHelper;

public final class OfflineFileMatcher2<T, R> implements Function {
    public final OfflineFileMatcher matcher;
    public final boolean codeCacheEnabled;
    public final boolean useStorageTag;
    public final boolean excludeCss;
    public final boolean responseFlag;
    public final boolean extraResponseFlag;

    public OfflineFileMatcher2(OfflineFileMatcher offlineFileMatcher, boolean codeCacheEnabled, boolean useStorageTag, boolean excludeCss, boolean responseFlag, boolean extraResponseFlag) {
        this.matcher = offlineFileMatcher;
        this.codeCacheEnabled = codeCacheEnabled;
        this.useStorageTag = useStorageTag;
        this.excludeCss = excludeCss;
        this.responseFlag = responseFlag;
        this.extraResponseFlag = extraResponseFlag;
    }

    @Override
    public Object apply(Object obj) {
        MatchInfo matchInfo = (MatchInfo) obj;
        Object applyOneRefs = PatchProxy.applyOneRefs(matchInfo, this, OfflineFileMatcher2.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(matchInfo, "offlinePackage");
        File packageFile = OfflinePackageHandler.paths.getPackageFile(matchInfo.hyId);
        // Holds the code-cache error text. It stays null unless the lookup throws; for hyId abc
        // and message boom it reads "hy:abc, boom".
        final Ref.ObjectRef objectRef = new Ref.ObjectRef();
        // The map stays null when the cache is disabled, when the tagged path finds an empty tag,
        // or when the lookup throws.
        Map map = null;
        objectRef.element = null;
        // Holds the storage tag actually used. It stays null for untagged lookups and for an empty
        // tag.
        final Ref.ObjectRef objectRef2 = new Ref.ObjectRef();
        objectRef2.element = null;
        try {
            if (this.codeCacheEnabled) {
                // The tagged lookup applies only when there is no core helper, the core is not
                // loaded and useStorageTag is set. Any other combination takes the untagged lookup
                // below.
                if (KsWebViewHelper.coreHelper == null && !KwSdk.isCoreLoaded() && this.useStorageTag) {
                    Yoda yoda = Yoda.get();
                    Intrinsics.checkNotNullExpressionValue(yoda, "Yoda.get()");
                    String storageTag = yoda.getYodaStorage().getCodeCacheTag();
                    // An empty tag becomes null, which skips the lookup entirely instead of
                    // falling back to the untagged call.
                    if (storageTag.length() == 0) {
                        storageTag = null;
                    }
                    if (storageTag != null) {
                        objectRef2.element = storageTag;
                        YodaCodeCache yodaCodeCache = YodaCodeCache.INSTANCE;
                        String hyId = matchInfo.hyId;
                        String absolutePath = packageFile.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "packageFile.absolutePath");
                        map = yodaCodeCache.getCodeCacheFilesByTag(hyId, absolutePath, matchInfo.version, storageTag);
                    }
                } else {
                    YodaCodeCache yodaCodeCache = YodaCodeCache.INSTANCE;
                    String hyId = matchInfo.hyId;
                    String absolutePath = packageFile.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "packageFile.absolutePath");
                    map = yodaCodeCache.getCodeCacheFiles(hyId, absolutePath, matchInfo.version);
                }
            } else {
                Logger2.info("YodaCodeCache", "getAllResponses: code cache is disabled");
            }
        } catch (Exception e2) {
            // A throwing lookup leaves map null, though a tag already stored in objectRef2 stays.
            // The error text reaches the mapper through objectRef instead of failing the stream.
            objectRef.element = "hy:" + matchInfo.hyId + ", " + e2.getMessage();
            Logger2.error("OfflineFileMatcher", "getAllResponses, getCodeCacheFiles, " + ((String) objectRef.element));
        }
        // Filter the entries, then map the remaining ones to responses in parallel
        Flowable entries = Flowable.fromIterable(matchInfo.fileMap.entrySet());
        NonCssEntryFilter nonCssEntryFilter = new NonCssEntryFilter<>(this);
        ObjectHelper.requireNonNull(nonCssEntryFilter, "predicate is null");
        // Entries that pass the key filter are split into parallel rails on the work scheduler, so
        // content-type filtering and mapping run concurrently.
        ParallelFlowable parallelEntries = RxJavaPlugins.onAssembly(new FlowableFilter<>(entries, nonCssEntryFilter)).parallel().runOn(AppSchedulers.INSTANCE.workScheduler());
        ContentTypeFilter contentTypeFilter = ContentTypeFilter.INSTANCE;
        ObjectHelper.requireNonNull(contentTypeFilter, "predicate");
        // sequential merges the rails back into one Flowable, so the output order need not follow
        // fileMap order.
        Flowable responses = RxJavaPlugins.onAssembly(new ParallelFilter<>(parallelEntries, contentTypeFilter))
                .map(new OfflineResponseMapper<>(this, matchInfo, packageFile, map, objectRef, objectRef2)).sequential();
        // The Flowable is wrapped as an Observable to match the type the proxy branch returns.
        return RxJavaPlugins.onAssembly(new ObservableFromPublisher<>(responses));
    }
}
