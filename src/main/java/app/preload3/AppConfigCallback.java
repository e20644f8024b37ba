/*
 * Handles the app configuration response. A non-degraded result is applied, then an RxJava
 * pipeline downloads preload files that are missing or stale, the domain info is applied, and
 * loading-screen configs and resources are sent to LoadingManager. The domain info is then
 * persisted under key_domain_info and listeners are notified. A degraded result only loads the
 * cached config, and API errors are only logged. The owning PreloadManager is the state every
 * pipeline stage reads and updates, and the download and loading blocks are each guarded by their
 * own PatchProxy check.
 */
package app.preload3;

import android.net.Uri;

import com.kwai.middleware.azeroth.net.response.AzerothApiError;
import com.kwai.robust.PatchProxy;

import net.sydalor.ResponseObserver;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import app.velvara.AppEnvironment2;
import app.loading.LoadingConfigInfo;
import app.loading.LoadingResInfo;
import appconfig.AppConfigResult;
import io.reactivex.Observable;
import yodautil.Logger2;
import kotlin.collections.CollectionsKt;
import fileutil.FileUtils;
import yoda.loading.DownloadStarter;
import yoda.loading.LoadingConfigUpdateErrorConsumer;
import yoda.loading.LoadingConfigUpdateLogger;
import yoda.loading.LoadingConfigUpdateTask;
import yoda.loading.LoadingManager;
import yoda.loading.LoadingResourceUpdateErrorConsumer;
import yoda.loading.LoadingResourceUpdateLogger;
import yoda.loading.LoadingResourceUpdateTask;
import yoda.log.YodaLogger;

public final class AppConfigCallback extends ResponseObserver {
    /**
     * Manager that receives the applied config and domain info, and that is handed to each
     * pipeline stage built below.
     */
    public final PreloadManager owner;

    public AppConfigCallback(PreloadManager preloadManager) {
        this.owner = preloadManager;
    }

    @Override
    public void onData(Object o) {
        AppConfigResult result = (AppConfigResult) o;
        // A true PatchProxy result skips the whole handler; otherwise the response is processed
        // here.
        if (!PatchProxy.applyVoidOneRefs(result, this, AppConfigCallback.class, "1")) {
            Logger2.info("AppConfigHandler", "Get biz config success: degrade=" + result.mDegraded);
            // A degraded result is never applied; the else branch falls back to the cached config.
            if (!result.mDegraded) {
                this.owner.applyConfig(result);
                PreloadManager manager = this.owner;
                if (!PatchProxy.applyVoidOneRefs(result, manager, PreloadManager.class, "17")) {
                    // download the preload files that are not cached yet
                    AppConfigResult.DomainInfo preloadDomain = result.mDomainInfo;
                    List<AppConfigResult.PreloadFileInfo> preloadFiles =
                            preloadDomain != null ? preloadDomain.mPreloadFiles : null;
                    // Stages in order: keep entries for this platform, give each name an entry in
                    // the preload file map, drop files already cached with the same md5, convert
                    // to database items, download each one, insert it into the dao, then hand it
                    // to the manager. A null domain or file list becomes an empty stream, so
                    // nothing is downloaded. An error from any stage or download ends the whole
                    // stream and goes to ErrorLogger.
                    Observable.fromIterable(preloadFiles == null ? CollectionsKt.emptyList() : preloadFiles)
                            .filter(PlatformMatchFilter.instance)
                            .map(new PreloadNameResolver<>(manager))
                            .filter(new NeedDownloadFilter<>(manager))
                            .map(PreloadItemMapper.instance)
                            .flatMap(new PreloadDownloadMapper(manager))
                            .map(new CacheItemMapper<>(manager))
                            .subscribe(new ItemConsumer(manager), ErrorLogger.instance);
                }
                this.owner.applyDomainInfo(result.mDomainInfo);
                PreloadManager loadingOwner = this.owner;
                if (!PatchProxy.applyVoidOneRefs(result, loadingOwner, PreloadManager.class, "13")) {
                    // Each accepted loading entry adds one resource and one config, linked through
                    // the same md5.
                    ArrayList<LoadingConfigInfo> configList = new ArrayList<>();
                    ArrayList<LoadingResInfo> resList = new ArrayList<>();
                    AppConfigResult.DomainInfo domainInfo = result.mDomainInfo;
                    if (domainInfo != null && domainInfo.mLoadingInfoList != null) {
                        for (AppConfigResult.LoadingInfo info : domainInfo.mLoadingInfoList) {
                            String id = info.id;
                            // Entries with a null or empty id or resource url are skipped
                            // entirely.
                            if (id != null && id.length() != 0) {
                                String resourceUrl = info.resourceUrl;
                                if (resourceUrl == null || resourceUrl.length() == 0) {
                                    continue;
                                }
                                String resMd5 = info.resMd5;
                                // An entry with no explicit md5 takes it from the url path through
                                // FileUtils.md5FromPath. If parsing throws, the error is logged
                                // and the md5 stays empty, so the check below skips the entry.
                                if (resMd5 == null || resMd5.length() == 0) {
                                    // fall back to the md5 taken from the resource path
                                    try {
                                        Uri uri = Uri.parse(info.resourceUrl);
                                        resMd5 = FileUtils.md5FromPath(uri.getPath());
                                    } catch (Exception e) {
                                        YodaLogger.instance.errorThrowable(e);
                                    }
                                }
                                if (resMd5 == null || resMd5.length() == 0) {
                                    continue;
                                }
                                LoadingResInfo loadingResInfo = new LoadingResInfo(resMd5);
                                loadingResInfo.resUrl = info.resourceUrl;
                                loadingResInfo.resType = info.animationType;
                                resList.add(loadingResInfo);
                                LoadingConfigInfo loadingConfigInfo = new LoadingConfigInfo(info.id);
                                loadingConfigInfo.loadingText = info.loadingText;
                                loadingConfigInfo.loadingTextColor = info.loadingTextColor;
                                loadingConfigInfo.bgColor = info.bgColor;
                                loadingConfigInfo.timeout = info.timeout;
                                loadingConfigInfo.width = info.width;
                                loadingConfigInfo.height = info.height;
                                loadingConfigInfo.offsetTop = info.offsetTop;
                                loadingConfigInfo.resMd5 = loadingResInfo.md5;
                                configList.add(loadingConfigInfo);
                            }
                        }
                    }
                    LoadingManager loadingManager = LoadingManager.instance;
                    // The config and resource lists are each written by a callable run on
                    // LoadingManager.scheduler, and the disposables are kept by LoadingManager.
                    // Empty lists are still submitted.
                    if (!PatchProxy.applyVoidOneRefs(configList, loadingManager, LoadingManager.class, "10")) {
                        loadingManager.addDisposable(Observable.fromCallable(new LoadingConfigUpdateTask<>(configList))
                                .subscribeOn(LoadingManager.scheduler)
                                .subscribe(LoadingConfigUpdateLogger.INSTANCE, LoadingConfigUpdateErrorConsumer.INSTANCE));
                    }
                    // DownloadStarter is the completion action, so it runs only after the resource
                    // update succeeds.
                    if (!PatchProxy.applyVoidOneRefs(resList, loadingManager, LoadingManager.class, "11")) {
                        loadingManager.addDisposable(Observable.fromCallable(new LoadingResourceUpdateTask<>(resList))
                                .subscribeOn(LoadingManager.scheduler)
                                .subscribe(LoadingResourceUpdateLogger.INSTANCE, LoadingResourceUpdateErrorConsumer.INSTANCE,
                                        DownloadStarter.INSTANCE));
                    }
                }
                // The domain info is saved as JSON before listeners are notified. A write failure
                // is only logged, and a null domain info writes nothing.
                HybridPrefs.putObjectQuietly(AppEnvironment2.instance.getContext(), "key_domain_info", result.mDomainInfo);
                Logger2.info("AppConfigHandler", "notify biz config changed from request.");
                this.owner.notifyConfigChanged();
            } else {
                this.owner.loadCachedConfig();
            }
        }
    }

    @Override
    public void onApiError(@NotNull AzerothApiError velvaraApiError) {
        // A true PatchProxy result suppresses the error log.
        if (PatchProxy.applyVoidOneRefs(velvaraApiError, this, AppConfigCallback.class, "2")) {
            return;
        }
        Logger2.error("AppConfigHandler", velvaraApiError);
    }
}
