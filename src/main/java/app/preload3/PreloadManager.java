package app.preload3;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.velvara.AppEnvironment;
import callback.ApiResultCallback;
import com.kwai.yoda.api.ekko.ConfigQueryScene;
import io.reactivex.Observable;

import app.velvara.AppEnvironment2;
import app.yoda.db.PreloadFileDao;
import app.yoda.db.PreloadFileItemDB;
import appconfig.AppConfigResult;
import appcontext.AppContextHolder;

/**
 * Keeps the web container's preloaded files: the stored records and, by name, the local path of
 * each file that is ready (empty while it is not).
 */
public class PreloadManager {
    public final PreloadFileDao preloadFileDao;
    private final Map<String, String> preloadFileMap = new ConcurrentHashMap<>();
    private volatile AppConfigResult.DomainInfo domainInfo;
    private volatile AppConfigResult config;
    /** Told after a config from the network has been applied and stored. */
    public final List<Runnable> configChangedListeners = new CopyOnWriteArrayList<>();

    public PreloadManager(PreloadFileDao preloadFileDao) {
        this.preloadFileDao = preloadFileDao;
    }

    public Map<String, String> getPreloadFileMap() {
        return preloadFileMap;
    }

    public void onPreloadFileReady(PreloadFileItemDB item) {
        if (item.filepath != null) {
            preloadFileMap.put(item.name, item.filepath);
        }
    }

    // Registers the files that earlier runs stored as downloaded.
    public void prepare() {
        for (PreloadFileItemDB item : preloadFileDao.getAll()) {
            onPreloadFileReady(item);
        }
    }

    // The domain info that the last config answer left under "key_domain_info".
    public void loadCachedConfig() {
        AppConfigResult.DomainInfo cached = HybridPrefs.getObject(AppEnvironment2.INSTANCE.getContext(), "key_domain_info", AppConfigResult.DomainInfo.class);
        if (cached != null) {
            applyDomainInfo(cached);
        }
    }

    public void applyDomainInfo(AppConfigResult.DomainInfo domainInfo) {
        this.domainInfo = domainInfo;
    }

    public void applyConfig(AppConfigResult config) {
        this.config = config;
    }

    public void notifyConfigChanged() {
        for (Runnable listener : configChangedListeners) {
            listener.run();
        }
    }

    // Asks the web container's config API for the config, telling it what asked (the scene); the
    // answer goes to AppConfigCallback.
    public void requestConfig(ConfigQueryScene scene) {
        Map<String, String> params = Collections.singletonMap("triggerEvent", scene.name());
        Observable.<AppConfigResult>create(emitter -> AppEnvironment.get().newBuilder("yoda").build()
                .request("/rest/zt/appsupport/yoda/biz/config", params, AppConfigResult.class, new ApiResultCallback<AppConfigResult>() {
                    @Override
                    public void onSuccess(AppConfigResult result) {
                        emitter.onNext(result);
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        emitter.onError(throwable);
                    }
                })).subscribe(new AppConfigCallback(this));
    }

    public static final FileDirectory directory = new FileDirectory();

    // Preloaded files live in one folder under the app's files dir.
    public static final class FileDirectory {

        public File getRootDir() {
            return new File(AppContextHolder.getContext().getFilesDir(), "yoda_preload");
        }
    }
}
