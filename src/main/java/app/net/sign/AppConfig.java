/*
 * Declares every app, device, session and signing value the network layer reads, such as the
 * Context, Gson, tokens and retry count. RetrofitManager stores one instance. NetworkDefaults
 * takes one and supplies fallback values for some of these properties.
 */
package app.net.sign;

import android.content.Context;

import com.google.gson.Gson;

import com.velbeno.retrofit.RetrofitSettings;

import signing.Signer;

public interface AppConfig {
    String getAccessToken();

    boolean isDebugBuild();

    RetrofitSettings getRetrofitConfig();

    String getGlobalId();

    String getHostName();

    String getNetworkType();

    boolean isLoggable();

    String getBrand();

    boolean isProduction();

    String getDeviceModel();

    String getOsVersion();

    boolean isLowMemory();

    Gson getGson();

    String getAppVersion();

    String getChannel();

    Context getContext();

    String getKpn();

    String getLatitude();

    String getLongitude();

    String getUserAgent();

    String getVersion();

    String getUid();

    boolean isTestEnv();

    String getProductName();

    String getTokenValue();

    String getSecretKey();

    String getSessionId();

    String getRegion();

    Signer getSigner();

    String getProfile();

    String getPlatform();

    int getRetryCount();

    String getBuildNumber();

    String getSaltValue();

    String getOrigin();

    String getImei();

    String getMacAddress();

    String getRequestId();

    SignProvider getSignProvider();

    int getConnectionLimit();

    /**
     * Gson that reads the data of chunked responses.
     */
    default Gson chunkResponseDeserializer() {
        // By default chunked data is parsed with the same Gson as other responses. Implementations
        // can override this to use a separate configuration.
        return getGson();
    }
}
