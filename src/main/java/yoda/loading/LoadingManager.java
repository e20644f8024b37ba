package yoda.loading;

import app.loading2.LottieLoadingFactory;
import loading.LoadingFactory;
import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import app.listener.LoadingListener;
import app.loading.LoadingConfigInfo;
import app.loading.LoadingResInfo;
import app.velvara.AppEnvironment2;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class LoadingManager {
    public static final LoadingManager INSTANCE = new LoadingManager();
    public static final LoadingManager instance = INSTANCE;
    public static final Scheduler scheduler = Schedulers.from(Executors.newSingleThreadExecutor());
    public static final Map<String, LoadingResInfo> pendingResInfos = new ConcurrentHashMap<>();

    private final ConcurrentHashMap<String, LoadingConfigInfo> configMap = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, LoadingResInfo> resInfoMap = new ConcurrentHashMap<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private LoadingListener listener;

    private LoadingManager() {
    }

    public static ConcurrentHashMap<String, LoadingConfigInfo> access$getConfigMap$p(LoadingManager manager) {
        return manager.configMap;
    }

    public static ConcurrentHashMap<String, LoadingResInfo> access$getResInfoMap$p(LoadingManager manager) {
        return manager.resInfoMap;
    }

    public static File getResRootDir() {
        File dir = new File(AppEnvironment2.INSTANCE.getContext().getFilesDir(), "yoda_loading");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static File getResDir(String md5) {
        return new File(getResRootDir(), md5 + "_res");
    }

    public void clearConfigMap() {
        configMap.clear();
    }

    // Forgets every loading config and resource, pending ones too.
    public void clear() {
        configMap.clear();
        resInfoMap.clear();
        pendingResInfos.clear();
    }

    public void removeResInfo(String md5) {
        resInfoMap.remove(md5);
    }

    public LoadingListener getListener() {
        return listener;
    }

    // Loading factories by the resource types they support.
    private final Map<String, LoadingFactory> resourceHandlers = new ConcurrentHashMap<>();

    {
        LoadingFactory lottie = new LottieLoadingFactory();
        for (String type : lottie.getSupportedTypes()) {
            resourceHandlers.put(type, lottie);
        }
    }

    public LoadingFactory getResourceHandler(String type) {
        return type == null ? null : resourceHandlers.get(type);
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }
}
