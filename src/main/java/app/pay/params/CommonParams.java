package app.pay.params;

import android.content.Context;

import com.kwai.framework.model.user.QCurrentUser;

import java.util.Locale;

import appcontext.AppContextHolder;

/**
 * The common parameters the pay requests and cookies carry, read from the app's context and the
 * current user on each call.
 */
public class CommonParams {
    public Context getContext() {
        return AppContextHolder.appContext;
    }

    public String getServiceValue() {
        return QCurrentUser.ME.getApiServiceToken();
    }

    public String getServiceToken() {
        return QCurrentUser.ME.getApiServiceToken();
    }

    public boolean isServiceTokenEnabled() {
        return QCurrentUser.ME.isLogined();
    }

    public String getUserId() {
        return QCurrentUser.ME.getId();
    }

    public String getDeviceId() {
        return AppContextHolder.DEVICE_ID;
    }

    public String getSysRelease() {
        return AppContextHolder.systemVersion;
    }

    public String getChannel() {
        return AppContextHolder.CHANNEL;
    }

    public String getManufacturerAndModel() {
        return AppContextHolder.deviceName;
    }

    public String getCountryCode() {
        return Locale.getDefault().getCountry();
    }

    public String getAppVersion() {
        return AppContextHolder.appVersion;
    }

    public String getProductName() {
        return AppContextHolder.kpn;
    }

    public String getPlatform() {
        return AppContextHolder.KPF;
    }

    public String getLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
