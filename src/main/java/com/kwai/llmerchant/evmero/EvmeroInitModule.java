/*
 * Assembles an EventConfig in stages and starts EvmeroClient with it. Each stage first asks
 * PatchProxy for a replacement; a result other than the PatchProxyResult.class sentinel is cast
 * and used in place of that stage's own work. The builder moves through the stages in order: base
 * defaults, schema and id providers, app key, app id, then location, device info, the log listener
 * and a last run of setters, then validation and build. Only the unpatched build path runs the
 * device id, IMEI and SafetyIds checks, and an exception from those checks leaves init before the
 * client is started.
 */
package com.kwai.llmerchant.evmero;

import com.kwai.framework.init.BaseInitModule;
import com.kwai.evmero.EvmeroClient;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import appcontext.AppContextHolder;
import app.velvara.AppEnvironment2;
import eventlog.CrashFileType;
import eventlog.DefaultFilter;
import eventlog.EventConfig;
import app.log.EventLogger;
import eventlog.EventProvider;
import options.GeneralOptions;
import eventlog.LogListener;
import eventlog.NfcFunction;
import eventlog.StringSource;
import evmero.report.DefaultFlags;
import location.LocationInfo;
import location.LocationHelper;
import kotlin.collections.ArraysKt;
import util.SafetyIds;
import util.text2.StringUtils;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Builds the Evmero event config and starts EvmeroClient at order 17. Each stage can be replaced by
 * a hot-fix patch result.
 */
public class EvmeroInitModule extends BaseInitModule {

    @Override
    public void init() {
        // A patched init replaces the whole method, so no config is built and no client is
        // started.
        if (PatchProxy.applyVoid(this, EvmeroInitModule.class, "1")) {
            return;
        }
        // Each step below may be replaced by a hot-fix patch
        Object patchedBuilder = PatchProxy.applyOneRefs(AppContextHolder.getAppContext(), null, EventConfig.class, "1");
        EventConfig.Builder builder;
        // PatchProxyResult.class is the no-patch sentinel; any other value is taken as the
        // complete base builder and the defaults below are skipped.
        if (patchedBuilder != PatchProxyResult.class) {
            builder = (EventConfig.Builder) patchedBuilder;
        } else {
            // Durations are given in milliseconds via TimeUnit, e.g. 30 s becomes 30000, 2 min
            // becomes 120000 and 5 min becomes 300000. Signing is on only when DISABLED_FLAG is
            // false and the environment config is enabled; remote is on in debug or whenever the
            // environment name is not "online". Several of these settings are set again at the end
            // of the chain, after these defaults.
            builder = new EventConfig.Builder()
                    .setLogListener(new GeneralOptions())
                    .setTimeout(TimeUnit.MILLISECONDS.convert(30, TimeUnit.SECONDS))
                    .setHosts(ArraysKt.toList(new String[]{
                            "ulog-sdk.primary.example",
                            "ulog-sdk.backup.example"
                    }))
                    .setTag("")
                    .setSampleRate(0.01f)
                    .setFilter(new DefaultFilter())
                    .setPendingEvents(new ArrayList<>())
                    .setEnableLog(true)
                    .setEnableUpload(true)
                    .setRetryInterval(TimeUnit.MILLISECONDS.convert(10, TimeUnit.SECONDS))
                    .setFlushInterval(TimeUnit.MILLISECONDS.convert(10, TimeUnit.SECONDS))
                    .setSessionTimeout(TimeUnit.MILLISECONDS.convert(2, TimeUnit.MINUTES))
                    .setReportInterval(TimeUnit.MILLISECONDS.convert(30, TimeUnit.SECONDS))
                    .setSyncInterval(TimeUnit.MILLISECONDS.convert(30, TimeUnit.SECONDS))
                    .setRetryDelay(TimeUnit.MILLISECONDS.convert(1, TimeUnit.MINUTES))
                    .setMaxDelay(TimeUnit.MILLISECONDS.convert(1, TimeUnit.MINUTES))
                    .setMinDelay(TimeUnit.MILLISECONDS.convert(1, TimeUnit.MINUTES))
                    .setEnableDebugLog(false)
                    .setEnableSign(!DefaultFlags.DISABLED_FLAG && AppEnvironment2.INSTANCE.getConfig().isEnabled())
                    .setEnableCompress(false)
                    .setEnableTrace(false)
                    .setMaxCacheTime(TimeUnit.MILLISECONDS.convert(5, TimeUnit.MINUTES))
                    .setTagProvider(NfcFunction.INSTANCE)
                    .setHeaderProvider(NfcFunction.INSTANCE)
                    .setStatProvider(NfcFunction.INSTANCE)
                    .setEnableRemote(AppEnvironment2.INSTANCE.isDebug() || !"online".equals(AppEnvironment2.INSTANCE.getEnvironment()))
                    .setEnableAutoTrack(false)
                    .setEnableExposure(false)
                    .setEnableCrash(AppEnvironment2.INSTANCE.isDebug())
                    .setEnableSampling(false)
                    .setRetryTimeout(TimeUnit.MILLISECONDS.convert(2, TimeUnit.MINUTES))
                    .setRetryWindow(TimeUnit.MILLISECONDS.convert(10, TimeUnit.SECONDS))
                    .setEnableStrict(AppEnvironment2.INSTANCE.isDebug())
                    .setEnableSnapshot(true)
                    .setEnableDedup(false);
        }
        // Schema version and both encoded id providers are applied to whichever base builder was
        // chosen, patched or not; the device id provider set here is the one the non-empty check
        // before build reads.
        EventConfig.Builder providerBuilder = builder.setSchemaVersion(1)
                .setAppIdProvider(EncodedAppIdSupplier.INSTANCE)
                .setDeviceIdProvider(EncodedDeviceIdSupplier.INSTANCE);
        String appKey = AppContextHolder.appKey;
        // Patch "2" receives the app key and the current builder; if it answers, setAppKeySource
        // is skipped and the patch's builder continues the chain.
        Object patchedAppKey = PatchProxy.applyOneRefs(appKey, providerBuilder, EventConfig.Builder.class, "2");
        EventConfig.Builder appKeyBuilder = patchedAppKey != PatchProxyResult.class
                ? (EventConfig.Builder) patchedAppKey
                : providerBuilder.setAppKeySource(new StringSource(appKey));
        String appId = AppContextHolder.appId;
        Object patchedAppId = PatchProxy.applyOneRefs(appId, appKeyBuilder, EventConfig.Builder.class, "3");
        // The app id stage works the same way with patch "3"; every setter after it runs on the
        // chosen builder. The calls after the log listener come after the base defaults, for
        // example a timeout of 10000 ms against the earlier 30000 ms, sampling true against false,
        // and remote tied to AppContextHolder.isDebuggable().
        builder = (patchedAppId != PatchProxyResult.class
                ? (EventConfig.Builder) patchedAppId
                : appKeyBuilder.setAppIdSource(new StringSource(appId)))
                .setLocationProvider(new EventProvider() {
                    @Override
                    public LocationInfo getLocation() {
                        // Without a patch, copies the fields of the last known location; when
                        // there is none, an empty LocationInfo with default fields is returned
                        // rather than null.
                        Object patched = PatchProxy.apply(this, getClass(), "1");
                        if (patched != PatchProxyResult.class) {
                            return (LocationInfo) patched;
                        }
                        host.bridge.LocationInfo lastLocation = LocationHelper.getLastLocation();
                        LocationInfo locationInfo = new LocationInfo();
                        if (lastLocation != null) {
                            locationInfo.county = lastLocation.mCounty;
                            locationInfo.province = lastLocation.mProvince;
                            locationInfo.city = lastLocation.mCity;
                            locationInfo.country = lastLocation.mCountry;
                            locationInfo.street = lastLocation.mStreet;
                            locationInfo.latitude = lastLocation.getLatitude();
                            locationInfo.longitude = lastLocation.getLongitude();
                            locationInfo.address = lastLocation.getAddress();
                        }
                        return locationInfo;
                    }

                    @Override
                    public Map<String, String> getExtras() {
                        return null;
                    }
                })
                .setDeviceInfoProvider(DeviceInfoSupplier.INSTANCE)
                .setLogListener(new LogListener() {
                    @Override
                    public void onError(final Throwable throwable) {
                        // Errors here and events below are forwarded to CrashFileType with this
                        // listener as the source unless a patch handles them.
                        if (PatchProxy.applyVoidOneRefs(throwable, this, getClass(), "2")) {
                            return;
                        }
                        CrashFileType.logError(this, throwable);
                    }

                    @Override
                    public void onEvent(final String tag, final String message) {
                        if (PatchProxy.applyVoidTwoRefs(tag, message, this, getClass(), "1")) {
                            return;
                        }
                        CrashFileType.logEvent(this, tag, message);
                    }
                })
                .setTimeout(10000L)
                .setEnableSampling(true)
                .setTestMode(Boolean.FALSE)
                .setEnableSign(false)
                .setEnableDebugLog(false)
                .setEnableLog(false)
                .setEnableRemote(AppContextHolder.isDebuggable())
                .setDeviceIdHolder(EmptyStringSupplier.INSTANCE)
                .setImeiHolder(ConstantValueSupplier.INSTANCE);
        EventConfig config;
        // A config from patch "4" is used as is, bypassing the test mode fallback, both provider
        // checks and all SafetyIds validation.
        Object patchedConfig = PatchProxy.apply(builder, EventConfig.Builder.class, "4");
        if (patchedConfig != PatchProxyResult.class) {
            config = (EventConfig) patchedConfig;
        } else {
            // Falls back to the debug flag only when no test mode is set on the builder.
            if (builder.getTestMode() == null) {
                builder.setTestMode(AppEnvironment2.INSTANCE.isDebug());
            }
            // Building requires a non-empty device id from the provider set above (setDeviceIdProvider). The message asks that it
            // match the app's own device id rule, so the same device is not counted as new.
            if (StringUtils.isEmpty((CharSequence)builder.getDeviceIdProvider().get())) {
                throw new IllegalArgumentException("请确认之前传入的值是如何实现的，kanas不再预埋实现，以免产生同一台设备上app和kanas设置的deviceID不一致的情况。\n请和之前设置的值保持一致，避免因deviceID规则不一致，导致新增设备跳变的情况产生！！\nkanas的默认实现是KanasEventHelper.getDeviceId(context)\nazeroth的默认实现是DeviceIDUtil.getDeviceId(context)");
            }
            // The IMEI holder must exist and return non-null; with ConstantValueSupplier installed
            // above, that value is the app version.
            if (builder.getImeiHolder() == null || builder.getImeiHolder().get() == null) {
                throw new IllegalArgumentException("Android 10之后无法获取IMEI，所以必须使用OAID作为补充。可从安全组的KSecurity SDK中进行获取，具体可以联系安全组-王明进行接入");
            }
            config = builder.build();
            // Validation runs on the built config, so it sees the final result of every setter and
            // patch stage.
            SafetyIds.checkIds(config.getAppId(), config.getAppKey(), config.getChannel());
            // Each argument is a condition computed here, e.g. a sample rate of 0.01 passes the 0
            // to 1 range test.
            SafetyIds.checkValid(config.getSyncInterval() > 0L, config.getSampleRate() >= 0.0f && config.getSampleRate() <= 1.0f, config.getSessionTimeout() > 0L, config.getPollInterval() > 0L, config.getRetryWindow() > 0L, config.getRetryDelay() > 0L, config.getIdleTimeout() > 0L, config.getBatchInterval() > 0L, config.getCacheTime() > 0L);
            // The heartbeat, foreground report and first report intervals must each be at least
            // 1000 ms.
            SafetyIds.check(config.getHeartbeatInterval() >= 1000L, "心跳间隔需要 >= 1000ms");
            SafetyIds.check(config.getForegroundInterval() >= 1000L, "应用使用时长定时上报间隔需要 >= 1000ms");
            SafetyIds.check(config.getFirstReportDelay() >= 1000L, "应用使用时长首次上报间隔需要 >= 1000ms");
        }
        try {
            // Any Exception from starting the client is caught and dropped, so init returns
            // normally; the validation errors above are thrown before this try and do leave init.
            EvmeroClient.getInstance().start(AppContextHolder.getAppContext(), config);
        } catch (final Exception ex) {}
    }
    /**
     * It is assigned in the static block rather than inline, so it is not a compile-time constant.
     * Reading it from the suppliers initializes EvmeroInitModule.
     */
    public static final int defaultValue;

    @Override
    public int order() {
        return 17;
    }

    static {
        defaultValue = 0;

    }
}
