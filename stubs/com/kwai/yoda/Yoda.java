// Stand-in for the Yoda web-container SDK's entry point: one process-wide instance holding its config, offline handler and bridge functions.
package com.kwai.yoda;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.rennotro.YodaBridgeHandler;
import yoda.bridge.BridgeHandler;
import yoda.bridge.BridgeKey;
import yoda.bridge.BridgeRegistry;
import yoda.offline.OfflinePackageHandler;
import yoda.storage.YodaStorage;

public class Yoda {
    private static final Yoda INSTANCE = new Yoda();

    private final BridgeRegistry registry = new BridgeRegistry();
    private final Map<String, Map<String, BridgeHandler>> functions = registry.getYodaHandlers();
    private final YodaBridgeHandler bridgeHandler = new YodaBridgeHandler(registry);
    private YodaInitConfig config;
    private app.yoda.config.AppConfigHandler appConfigHandler;
    private OfflinePackageHandler offlinePackageHandler;
    private boolean debugMode;
    private boolean coldStart = true;
    private boolean firstCreateWebView = true;
    private long lastRequestTimestamp;
    private final YodaApi yodaApi = new YodaApi();

    public YodaApi getYodaApi() {
        return yodaApi;
    }

    public static Yoda get() {
        return INSTANCE;
    }

    public app.yoda.config.AppConfigHandler getAppConfigHandler() {
        return appConfigHandler;
    }

    public YodaInitConfig getConfig() {
        return config;
    }

    public OfflinePackageHandler getOfflinePackageHandler() {
        return offlinePackageHandler;
    }

    /** The offline package's copy of url for the page at pageUrl; the stand-in keeps none by url, so null (load from the network). */
    public java.io.File getOfflineFileByUrl(String pageUrl, String url) {
        return null;
    }

    public void registerFunction(String namespace, String name, BridgeHandler function) {
        Map<String, BridgeHandler> names = functions.get(namespace);
        if (names == null) {
            names = new ConcurrentHashMap<>();
            functions.put(namespace, names);
        }
        names.put(name, function);
        registry.yodaBridgeKeys.add(new BridgeKey(namespace, name));
    }

    private YodaStorage yodaStorage;

    public synchronized YodaStorage getYodaStorage() {
        if (yodaStorage == null) {
            yodaStorage = new YodaStorage();
        }
        return yodaStorage;
    }

    private final InitSDKInfo initSDKInfo = new InitSDKInfo();

    public InitSDKInfo getInitSDKInfo() {
        return initSDKInfo;
    }

    public YodaBridgeHandler getYodaBridgeHandler() {
        return bridgeHandler;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public boolean isColdStart() {
        return coldStart;
    }

    public boolean isFirstCreateWebView() {
        return firstCreateWebView;
    }

    public long getLastRequestTimestamp() {
        return lastRequestTimestamp;
    }

    // What the SDK's start took, step by step (ms timestamps).
    public static final class InitSDKInfo {
        private final TimeData timeData = new TimeData();

        public TimeData getTimeData() {
            return timeData;
        }
    }

    public static final class TimeData {
        public long hyCacheInitStart;
        public long hyCacheInitEnd;
    }
}
