package netcore;

import android.content.Context;
import android.os.Build;

import com.google.gson.Gson;
import com.kwai.framework.network.RetrofitInitModule;
import com.velbeno.retrofit.RetrofitSettings;
import com.velbeno.utility.NetworkUtilsCached;
import com.velbeno.utility.SystemUtil;

import java.util.Locale;
import java.util.UUID;

import app.data.gson.GsonConfig;
import app.net.sign.AppConfig;
import app.net.sign.SignProvider;
import appcontext.AppContextHolder;
import device.DeviceUtil;
import host.bridge.LocationInfo;
import location.LocationHelper;
import signing.Signer;

/**
 * The app's network config: app and device values from AppContextHolder and the system, the user's
 * from the ConfigCallback. No signer is set, so requests go unsigned.
 */
public final class FileManagerDelegateImpl implements AppConfig {
    public final RetrofitInitModule module;
    public final ConfigCallback callback;
    public final RetrofitSettings settings = new RetrofitSettings();
    public final String sessionId = UUID.randomUUID().toString();

    public FileManagerDelegateImpl(RetrofitInitModule module, ConfigCallback callback) {
        this.module = module;
        this.callback = callback;
    }

    @Override
    public String getAccessToken() {
        return callback.getAccessToken();
    }

    @Override
    public boolean isDebugBuild() {
        return AppContextHolder.isDebugBuild();
    }

    @Override
    public RetrofitSettings getRetrofitConfig() {
        return settings;
    }

    @Override
    public String getGlobalId() {
        return AppContextHolder.DEVICE_ID;
    }

    @Override
    public String getHostName() {
        return AppContextHolder.HOST_NAME;
    }

    @Override
    public String getNetworkType() {
        return NetworkUtilsCached.getActiveNetworkTypeName();
    }

    @Override
    public boolean isLoggable() {
        return AppContextHolder.isDebugBuild();
    }

    @Override
    public String getBrand() {
        return Build.BRAND;
    }

    @Override
    public boolean isProduction() {
        return !AppContextHolder.isTestEnv();
    }

    @Override
    public String getDeviceModel() {
        return Build.MODEL;
    }

    @Override
    public String getOsVersion() {
        return AppContextHolder.RELEASE;
    }

    @Override
    public boolean isLowMemory() {
        return DeviceUtil.isLowEndDevice();
    }

    @Override
    public Gson getGson() {
        return GsonConfig.GSON;
    }

    @Override
    public String getAppVersion() {
        return AppContextHolder.VERSION;
    }

    @Override
    public String getChannel() {
        return AppContextHolder.CHANNEL;
    }

    @Override
    public Context getContext() {
        return AppContextHolder.getAppContext();
    }

    @Override
    public String getKpn() {
        return AppContextHolder.KPN;
    }

    @Override
    public String getLatitude() {
        LocationInfo location = LocationHelper.getLastLocation();
        return location == null ? "0" : location.getLatitudeString();
    }

    @Override
    public String getLongitude() {
        LocationInfo location = LocationHelper.getLastLocation();
        return location == null ? "0" : location.getLongitudeString();
    }

    @Override
    public String getUserAgent() {
        return AppContextHolder.KPN + "/" + AppContextHolder.VERSION + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }

    @Override
    public String getVersion() {
        return AppContextHolder.VERSION;
    }

    @Override
    public String getUid() {
        return callback.getUid();
    }

    @Override
    public boolean isTestEnv() {
        return AppContextHolder.isTestEnv();
    }

    @Override
    public String getProductName() {
        return AppContextHolder.PRODUCT_NAME;
    }

    @Override
    public String getTokenValue() {
        return callback.getApiServiceToken();
    }

    @Override
    public String getSecretKey() {
        return callback.getSecurityToken();
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public String getRegion() {
        return Locale.getDefault().getCountry();
    }

    @Override
    public Signer getSigner() {
        return null;
    }

    @Override
    public String getProfile() {
        return AppContextHolder.isTestEnv() ? "test" : "online";
    }

    @Override
    public String getPlatform() {
        return AppContextHolder.PLATFORM;
    }

    @Override
    public int getRetryCount() {
        return 1;
    }

    @Override
    public String getBuildNumber() {
        return String.valueOf(AppContextHolder.VERSION_CODE);
    }

    @Override
    public String getSaltValue() {
        return callback.getClientSalt();
    }

    @Override
    public String getOrigin() {
        return AppContextHolder.ORIGIN_CHANNEL;
    }

    @Override
    public String getImei() {
        return SystemUtil.getImei(getContext());
    }

    @Override
    public String getMacAddress() {
        return SystemUtil.getMacAddress(getContext(), false);
    }

    @Override
    public String getRequestId() {
        return UUID.randomUUID().toString();
    }

    @Override
    public SignProvider getSignProvider() {
        return null;
    }

    @Override
    public int getConnectionLimit() {
        return 5;
    }
}
