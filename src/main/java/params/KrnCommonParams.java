package params;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/** The host app's common values that the KRN container reads: app, device, user and build. */
public interface KrnCommonParams {
    String getAppVersion();

    String getOaid();

    Application getContext();

    Gson getGson();

    String getDeviceId();

    String getGlobalId();

    String getChannel();

    String getPlatform();

    boolean isDebugMode();

    /** Whether the container runs in developer mode. */
    boolean isDevMode();

    int getVersionCode();

    boolean isClockStarted();

    String getUserAgent();

    boolean isCompliant();

    long getElapsedTime();

    boolean isReleaseBuild();

    SharedPreferences getSharedPreferences(String name, int mode);

    String getLocale();

    boolean isDeviceSupported();

    String getUserId();

    String getProductName();
}
