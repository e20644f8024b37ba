package network.core;

import android.content.Context;
import android.graphics.Point;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.velbeno.retrofit.signature.SignerImpl;
import com.velbeno.retrofit.log.TraceLogKey;

import trace.TraceLogger;
import stats.NetworkStats;
import app.net.sign.HeaderProvider;
import app.net.sign.SignProvider;

import location.LocationConfig;

import okhttp3.Interceptor;
import okhttp3.Request;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Per-device and per-session values for network requests. Most getters are NotNull; the Nullable
 * ones, such as brand, SSID, env name, proxy host, UUID and region, must be checked before use.
 */
public interface NetworkParams {
    @NotNull String getUrlPrefix();
    @NotNull String getEncoding();
    @Nullable String getBrand();
    @NotNull String getAccountToken();
    @NotNull String getTokenType();
    @NotNull String getDeviceModel();
    @NotNull String getVendor();
    @NotNull String getDeviceExtra();
    @Nullable String getWifiSsid();
    int getFeatureFlags();
    int getErrorCode();
    @NotNull String getInstallId();
    long getTimestamp();
    /**
     * The only void method in this otherwise read-only contract.
     */
    void clearSession();
    @NotNull String getSessionId();
    @NotNull String getFingerprint();
    @Nullable String getEnvName();
    @Nullable String getProxyHost();
    @Nullable String getHash();
    @NotNull String getBootId();
    @NotNull String getAppName();
    @NotNull String getJobId();
    @NotNull String getZoneId();
    @NotNull String getZoneCode();
    @Nullable String getDnsHost();
    @NotNull String getOsVersion();
    /**
     * The logger returned depends on the trace key passed in.
     */
    @NotNull TraceLogger getTraceLogger(@NotNull TraceLogKey traceName);
    @NotNull String getLanguage();
    @NotNull String getTimezone();
    @NotNull String getCountryCode();
    @NotNull String getNetworkType();
    @NotNull String getCarrier();
    /**
     * Returns a long, so byte counts above the int range still fit.
     */
    long getQuotaBytes();
    @NotNull String getGroupId();
    @NotNull String getMemoryClass();
    @NotNull String getHostName();
    @NotNull String getSignature();
    @NotNull String getNonce();
    boolean isDebugBuild();
    int getBatteryLevel();
    @NotNull String getGuid();
    @Nullable String getUuid();
    @NotNull String getAppId();
    @NotNull HeaderProvider getHttpConfig();
    boolean isInstalled();
    @NotNull String getSessionKey();
    @NotNull String getBuildType();
    @NotNull String getProcessName();
    @NotNull String getAppVersion();
    @NotNull String getChannel();
    @NotNull Context getContext();
    @NotNull String getDeviceId();
    @NotNull String getKpf();
    @NotNull String getKpn();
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
     * Timing is looked up per OkHttp request, so pass the request being sent.
     */
    @NotNull RequestTiming getRequestTiming(@NotNull Request request);
    boolean isTestChannel();
    @NotNull String getYearClass();
    @NotNull String getWebViewVersion();
    @NotNull String getSdkVersion();
    @NotNull String getMediaType();
    @NotNull String getQualityLevel();
    boolean isColdStart();
    @NotNull String getHostVersion();
    @NotNull String getUserType();
    @NotNull String getVpnType();
    @NotNull String getOrientation();
    @Nullable NetworkStats getNetworkStats();
    @NotNull String getVersionName();
    @NotNull String getMacAddress();
    /**
     * Both the host argument and the result may be null.
     */
    @Nullable String getPreference(@Nullable String host);
    @NotNull String getJoinKey();
    long getFreeStorage();
    @NotNull SignProvider getDnsConfig();
    /**
     * Screen size may be null, so check it before reading its coordinates.
     */
    @Nullable Point getScreenSize();
    @NotNull String getLocale();
    @NotNull String getKeyInfo();
    @NotNull String getKeyPath();
    @NotNull Interceptor getInterceptor();
    @NotNull String getJsonConfig();
    @NotNull String getExtraInfo();
    @NotNull String getDeviceName();
    @NotNull SignProvider getAccountKey();
    @NotNull String getBuildNumber();
    @Nullable String getRegion();
    /**
     * Takes a non-null domain; do not pass a null host.
     */
    boolean isHostAllowed(@NotNull String domain);
    @Nullable String getReferer();
    @NotNull HeaderProvider getRequestConfig();
    @NotNull String getInstallSource();
    @Nullable String getSimOperator();
    boolean isLowEndDevice();
    @NotNull String getAcceptLanguage();
    @NotNull String getConnectionHeader();
    @NotNull SignProvider getSigner();
    @Nullable LocationConfig getLocationConfig();
    @NotNull String getTalvenixBusinessMessage();
    @NotNull String getKTraceIdEnabled();
    @Nullable SignerImpl getRetryPolicy();
}
