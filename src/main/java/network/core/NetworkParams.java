/*
 * Gathers, behind getters, the values request code draws on: device and account identifiers,
 * tokens, network and locale state, build flags, and a few collaborators such as header providers,
 * an interceptor, a signer and Retrofit params. A few getters take an argument (a trace key, a
 * Request, a path or a business name) and answer for it. Five default methods at the end give
 * empty-string or null fallbacks, so implementations override them only when they have a value.
 */
package network.core;

import android.content.Context;
import android.graphics.Point;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.velbeno.retrofit.signature.SignerImpl;
import com.velbeno.retrofit.log.TraceLogKey;

import retrofithook.ResponseObservableHook;
import netconfig.NetworkExpConfig;
import com.velbeno.retrofit.RetrofitConfig;
import app.net.sign.HeaderProvider;
import app.net.sign.SignProvider;

import location.LocationConfig;

import okhttp3.Interceptor;
import okhttp3.Request;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Per-device and per-session values for network requests. Most getters are NotNull; the Nullable
 * ones, such as SSID, env name, token, UUID and SoC name, must be checked before use.
 */
public interface NetworkParams {
    @NotNull String getEncoding();
    @NotNull String getWifiName();
    @NotNull String getAccountToken();
    @NotNull String getReadContactsPermission();
    @NotNull String getDeviceModel();
    @Nullable String getToken();
    @NotNull String getDeviceExtra();
    @Nullable String getWifiSsid();
    int getFeatureFlags();
    int getErrorCode();
    @NotNull String getBundleId();
    long getTimestamp();
    /**
     * The only void, argument-free method here; any effect it has is on the implementation's own
     * state.
     */
    void prepare();
    @NotNull String getDomain();
    @NotNull String getFingerprint();
    @Nullable String getEnvName();
    @NotNull String getClientName();
    @NotNull String getIuid();
    @NotNull String getRandomDeviceId();
    @NotNull String getAppName();
    @NotNull String getWeaponToken();
    @NotNull String getZoneId();
    @NotNull String getZoneCode();
    @NotNull String getClientLabel();
    @NotNull String getOsRelease();
    /**
     * Takes a TraceLogKey and returns a ResponseObservableHook for it, never null.
     */
    @NotNull ResponseObservableHook getTraceLogger(@NotNull TraceLogKey traceName);
    @Nullable String getIpv6Summary();
    @NotNull String getTimezone();
    @NotNull String getEndpoint();
    @NotNull String getNetworkType();
    @NotNull String getCarrier();
    long getLaunchTime();
    @NotNull String getGroupId();
    @Nullable String getPreUserId();
    @NotNull String getHostName();
    @NotNull String getThermalStatus();
    @NotNull String getNonce();
    boolean isDebugBuild();
    int getSdkInt();
    @NotNull String getPrelaunchFlag();
    @Nullable String getUuid();
    @NotNull String getDeviceType();
    /**
     * Same HeaderProvider type as getApiHeaderProvider; the two are separate getters and need not
     * return the same object.
     */
    @NotNull HeaderProvider getHttpConfig();
    boolean isInstalled();
    @NotNull String getFeatureSwitchFlag();
    @NotNull String getBuildType();
    @NotNull String getProcessName();
    @NotNull String getAppVersion();
    @NotNull String getChannel();
    @NotNull Context getContext();
    @NotNull String getDeviceId();
    @NotNull String getKpf();
    @NotNull String getKpn();
    /**
     * Coordinates come back as strings, not numbers, so callers parse them if they need numeric
     * values.
     */
    @NotNull String getLatitude();
    @NotNull String getLongitude();
    @NotNull String getODid();
    @NotNull String getPackageName();
    @NotNull String getStatusBarHeight();
    @NotNull String getTraceContext();
    @NotNull String getUserAgent();
    @NotNull String getUserId();
    @NotNull String getVersion();
    @Nullable String getPlatform();
    @NotNull String getNetworkName();
    boolean isDarkMode();
    /**
     * Per-request: returns a non-null RequestTiming for the given OkHttp Request.
     */
    @NotNull RequestTiming getRequestTiming(@NotNull Request request);
    boolean isTestChannel();
    @NotNull String getYearClass();
    @NotNull String getWebViewVersion();
    @NotNull String getH5ServiceToken();
    @NotNull String getLocationState();
    @NotNull String getManufacturer();
    boolean isColdStart();
    @NotNull String getApiServiceToken();
    @NotNull String getUserType();
    @NotNull String getTestEnvFlag();
    @NotNull String getOrientation();
    /**
     * The experiment config may be null; read it only after a null check.
     */
    @Nullable NetworkExpConfig getNetworkExpConfig();
    @NotNull String getTotalMemory();
    @NotNull String getMacAddress();
    /**
     * Both the path argument and the result may be null.
     */
    @Nullable String getIpv6Param(@Nullable String path);
    @NotNull String getExpModeFlag();
    long getFreeStorage();
    /**
     * Returns the whole RetrofitConfig.Params object, non-null, rather than individual values.
     */
    @NotNull RetrofitConfig.Params getRetrofitParams();
    /**
     * Screen size as an android Point, or null; check before reading x and y.
     */
    @Nullable Point getScreenSize();
    @NotNull String getLocale();
    @NotNull String getKeyInfo();
    @NotNull String getNetworkGeneration();
    @NotNull Interceptor getInterceptor();
    @NotNull String getJsonConfig();
    @NotNull String getExtraInfo();
    @Nullable String getAndroidOs();
    @NotNull String getMiniDeviceId();
    @Nullable String getSocName();
    /**
     * Per-business switch queried by name; the name must be non-null.
     */
    boolean isBizEnabled(@NotNull String biz);
    @NotNull String getProtocolVersion();
    @NotNull HeaderProvider getApiHeaderProvider();
    @NotNull String getClientFlag();
    boolean isLowEndDevice();
    @NotNull String getAcceptLanguage();
    @NotNull String getConnectionHeader();
    @NotNull SignProvider getSigner();
    // Read by the request params, and not overridden by DeviceInfoProvider: it gives none of them.
    @NotNull default String getSessionKey() {
        return "";
    }
    /**
     * Null by default, so callers must handle a missing location config unless an implementation
     * overrides this.
     */
    @Nullable default LocationConfig getLocationConfig() {
        return null;
    }
    /**
     * Empty string by default; implementations that have a value override it.
     */
    @NotNull default String getTalvenixBusinessMessage() {
        return "";
    }
    @NotNull default String getKTraceIdEnabled() {
        return "";
    }
    /**
     * Nullable with a null default, so any caller must check the result.
     */
    @Nullable default SignerImpl getRetryPolicy() {
        return null;
    }
}
