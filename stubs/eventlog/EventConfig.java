// Stands in for the Kanas/Evmero log SDK's config: what the app hands the log client at init.
package eventlog;

import java.util.ArrayList;
import java.util.List;

import monitor.ExceptionReporter;
import options.GeneralOptions;

public class EventConfig {
    private final Builder builder;

    EventConfig(Builder builder) {
        this.builder = builder;
    }

    /** Whether the SIM's MCC goes with each upload; the app sets no such switch, so null. */
    public service.registry.ValueHolder<Boolean> getReportMccSwitch() {
        return null;
    }

    /** Whether every upload is encrypted; the app asks for none. */
    public boolean encryptAllLogs() {
        return false;
    }

    /** Whether uploads with sensitive events are encrypted; the app asks for none. */
    public boolean encryptSensitiveLogs() {
        return false;
    }

    public String getAppId() {
        return (String) builder.appIdSource.get();
    }

    public String getAppKey() {
        return (String) builder.appKeySource.get();
    }

    public String getChannel() {
        return builder.channel;
    }

    public long getSyncInterval() {
        return builder.syncInterval;
    }

    public float getSampleRate() {
        return builder.sampleRate;
    }

    public long getSessionTimeout() {
        return builder.sessionTimeout;
    }

    public long getPollInterval() {
        return builder.flushInterval;
    }

    public long getRetryWindow() {
        return builder.retryWindow;
    }

    public long getRetryDelay() {
        return builder.retryDelay;
    }

    public long getIdleTimeout() {
        return builder.retryTimeout;
    }

    public long getBatchInterval() {
        return builder.retryInterval;
    }

    public long getCacheTime() {
        return builder.maxCacheTime;
    }

    public long getHeartbeatInterval() {
        return builder.reportInterval;
    }

    public long getForegroundInterval() {
        return builder.maxDelay;
    }

    public long getFirstReportDelay() {
        return builder.minDelay;
    }

    /** Whether a scanned QR link may set the log debugging settings: with the SDK's debug log. */
    public boolean enableQrDebugLogger() {
        return builder.enableDebugLog;
    }

    /** Handles what the log SDK's own pages throw: it goes to the exception reporter. */
    public ErrorHandler getErrorHandler() {
        ExceptionReporter reporter = getExceptionReporter();
        return reporter::report;
    }

    public interface ErrorHandler {
        void handleException(Throwable throwable);
    }

    /** Where the log SDK reports its own failures: to logcat under its tag. */
    public ExceptionReporter getExceptionReporter() {
        return throwable -> android.util.Log.e(builder.tag.isEmpty() ? "EventConfig" : builder.tag, "log sdk error", throwable);
    }

    /** Where event packages get their location and experiments. */
    public EventProvider getEventProvider() {
        if (builder.locationProvider != null) {
            return builder.locationProvider;
        }
        // None given: events carry no location and no extras.
        return new EventProvider() {
            @Override
            public location.LocationInfo getLocation() {
                return null;
            }

            @Override
            public java.util.Map<String, String> getExtras() {
                return null;
            }
        };
    }

    public java.util.function.Supplier<String> getDeviceId() {
        return () -> text(builder.deviceIdProvider);
    }

    private static String text(ValueHolder holder) {
        Object value = holder != null ? holder.get() : null;
        return value != null ? value.toString() : null;
    }

    /** The device's IMEI/OAID-based id, "" when the holder gives none. */
    public String getIuId() {
        String value = text(builder.imeiHolder);
        return value != null ? value : "";
    }

    public java.util.function.Supplier<String> getRandomDeviceId() {
        return () -> text(builder.deviceIdHolder);
    }

    /** No device id tag is set. */
    public java.util.function.Supplier<String> getDeviceIdTag() {
        return () -> "";
    }

    /** No version name is set here: the package's own is used. */
    public java.util.function.Supplier<String> getVersionName() {
        return null;
    }

    /** The platform code of the app package: 1, Android phone. */
    public int getPlatform() {
        return 1;
    }

    /** No hot-patch (Robust) info: no patch is ever loaded. */
    public java.util.function.Supplier<String> getRobustInfo() {
        return null;
    }

    /** Whether the debug overlay shows the page of each screen: with the SDK's debug log. */
    public Boolean isReportEnabled() {
        return builder.enableDebugLog;
    }

    /** Activities created before the SDK started are tolerated. */
    public boolean isAllowDelayInit() {
        return true;
    }

    public java.util.Set<String> getIgnoredActivities() {
        return java.util.Collections.emptySet();
    }

    public boolean isLaunchEventEnabled() {
        return true;
    }

    /** A return after this long in the background is a hot launch (30 s). */
    public long getHotLaunchIntervalMs() {
        return 30000L;
    }

    /** No launch event listener is set. */
    public config.LaunchEventListener getLaunchEventListener() {
        return null;
    }

    public long getSessionTimeoutMs() {
        return builder.sessionTimeout;
    }

    /** App usage is measured while the config keeps snapshots. */
    public boolean isAppUsageEnabled() {
        return builder.enableSnapshot;
    }

    /** The app-usage report interval (the foreground interval). */
    public long getAppUsageSnapshotInterval() {
        return builder.maxDelay;
    }

    public static class Builder {
        GeneralOptions logger;
        LogListener logListener;
        long timeout;
        List<String> hosts = new ArrayList<>();
        String tag = "";
        String channel = "";
        float sampleRate = 1.0f;
        DefaultFilter filter;
        List<Object> pendingEvents;
        boolean enableLog;
        boolean enableUpload;
        long retryInterval;
        long flushInterval;
        long sessionTimeout;
        long reportInterval;
        long syncInterval;
        long retryDelay;
        long maxDelay;
        long minDelay;
        boolean enableDebugLog;
        boolean enableSign;
        boolean enableCompress;
        boolean enableTrace;
        long maxCacheTime;
        ValueHolder tagProvider;
        ValueHolder headerProvider;
        ValueHolder statProvider;
        boolean enableRemote;
        boolean enableAutoTrack;
        boolean enableExposure;
        boolean enableCrash;
        boolean enableSampling;
        long retryTimeout;
        long retryWindow;
        boolean enableStrict;
        boolean enableSnapshot;
        boolean enableDedup;
        int schemaVersion;
        ValueHolder appIdProvider;
        ValueHolder deviceIdProvider;
        ValueHolder appKeySource;
        ValueHolder appIdSource;
        EventProvider locationProvider;
        ValueHolder deviceInfoProvider;
        Boolean testMode;
        ValueHolder deviceIdHolder;
        ValueHolder imeiHolder;

        public Builder setLogListener(GeneralOptions logger) {
            this.logger = logger;
            return this;
        }

        public Builder setLogListener(LogListener logListener) {
            this.logListener = logListener;
            return this;
        }

        public Builder setTimeout(long timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder setHosts(List<String> hosts) {
            this.hosts = hosts;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setSampleRate(float sampleRate) {
            this.sampleRate = sampleRate;
            return this;
        }

        public Builder setFilter(DefaultFilter filter) {
            this.filter = filter;
            return this;
        }

        public Builder setPendingEvents(List<Object> pendingEvents) {
            this.pendingEvents = pendingEvents;
            return this;
        }

        public Builder setEnableLog(boolean enableLog) {
            this.enableLog = enableLog;
            return this;
        }

        public Builder setEnableUpload(boolean enableUpload) {
            this.enableUpload = enableUpload;
            return this;
        }

        public Builder setRetryInterval(long retryInterval) {
            this.retryInterval = retryInterval;
            return this;
        }

        public Builder setFlushInterval(long flushInterval) {
            this.flushInterval = flushInterval;
            return this;
        }

        public Builder setSessionTimeout(long sessionTimeout) {
            this.sessionTimeout = sessionTimeout;
            return this;
        }

        public Builder setReportInterval(long reportInterval) {
            this.reportInterval = reportInterval;
            return this;
        }

        public Builder setSyncInterval(long syncInterval) {
            this.syncInterval = syncInterval;
            return this;
        }

        public Builder setRetryDelay(long retryDelay) {
            this.retryDelay = retryDelay;
            return this;
        }

        public Builder setMaxDelay(long maxDelay) {
            this.maxDelay = maxDelay;
            return this;
        }

        public Builder setMinDelay(long minDelay) {
            this.minDelay = minDelay;
            return this;
        }

        public Builder setEnableDebugLog(boolean enableDebugLog) {
            this.enableDebugLog = enableDebugLog;
            return this;
        }

        public Builder setEnableSign(boolean enableSign) {
            this.enableSign = enableSign;
            return this;
        }

        public Builder setEnableCompress(boolean enableCompress) {
            this.enableCompress = enableCompress;
            return this;
        }

        public Builder setEnableTrace(boolean enableTrace) {
            this.enableTrace = enableTrace;
            return this;
        }

        public Builder setMaxCacheTime(long maxCacheTime) {
            this.maxCacheTime = maxCacheTime;
            return this;
        }

        public Builder setTagProvider(ValueHolder tagProvider) {
            this.tagProvider = tagProvider;
            return this;
        }

        public Builder setHeaderProvider(ValueHolder headerProvider) {
            this.headerProvider = headerProvider;
            return this;
        }

        public Builder setStatProvider(ValueHolder statProvider) {
            this.statProvider = statProvider;
            return this;
        }

        public Builder setEnableRemote(boolean enableRemote) {
            this.enableRemote = enableRemote;
            return this;
        }

        public Builder setEnableAutoTrack(boolean enableAutoTrack) {
            this.enableAutoTrack = enableAutoTrack;
            return this;
        }

        public Builder setEnableExposure(boolean enableExposure) {
            this.enableExposure = enableExposure;
            return this;
        }

        public Builder setEnableCrash(boolean enableCrash) {
            this.enableCrash = enableCrash;
            return this;
        }

        public Builder setEnableSampling(boolean enableSampling) {
            this.enableSampling = enableSampling;
            return this;
        }

        public Builder setRetryTimeout(long retryTimeout) {
            this.retryTimeout = retryTimeout;
            return this;
        }

        public Builder setRetryWindow(long retryWindow) {
            this.retryWindow = retryWindow;
            return this;
        }

        public Builder setEnableStrict(boolean enableStrict) {
            this.enableStrict = enableStrict;
            return this;
        }

        public Builder setEnableSnapshot(boolean enableSnapshot) {
            this.enableSnapshot = enableSnapshot;
            return this;
        }

        public Builder setEnableDedup(boolean enableDedup) {
            this.enableDedup = enableDedup;
            return this;
        }

        public Builder setSchemaVersion(int schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder setAppIdProvider(ValueHolder appIdProvider) {
            this.appIdProvider = appIdProvider;
            return this;
        }

        public Builder setDeviceIdProvider(ValueHolder deviceIdProvider) {
            this.deviceIdProvider = deviceIdProvider;
            return this;
        }

        public ValueHolder getDeviceIdProvider() {
            return deviceIdProvider;
        }

        public Builder setAppKeySource(ValueHolder appKeySource) {
            this.appKeySource = appKeySource;
            return this;
        }

        public Builder setAppIdSource(ValueHolder appIdSource) {
            this.appIdSource = appIdSource;
            return this;
        }

        public Builder setLocationProvider(EventProvider locationProvider) {
            this.locationProvider = locationProvider;
            return this;
        }

        public Builder setDeviceInfoProvider(ValueHolder deviceInfoProvider) {
            this.deviceInfoProvider = deviceInfoProvider;
            return this;
        }

        public Builder setTestMode(Boolean testMode) {
            this.testMode = testMode;
            return this;
        }

        public Boolean getTestMode() {
            return testMode;
        }

        public Builder setDeviceIdHolder(ValueHolder deviceIdHolder) {
            this.deviceIdHolder = deviceIdHolder;
            return this;
        }

        public ValueHolder getDeviceIdHolder() {
            return deviceIdHolder;
        }

        public Builder setImeiHolder(ValueHolder imeiHolder) {
            this.imeiHolder = imeiHolder;
            return this;
        }

        public ValueHolder getImeiHolder() {
            return imeiHolder;
        }

        public EventConfig build() {
            return new EventConfig(this);
        }
    }
}
