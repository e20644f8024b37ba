/*
 * Supplies the KRN base layer with host values: app and device identifiers, the shared Gson, the
 * user agent, locale, clock state, compliance and device checks, and SharedPreferences. Most
 * getters first call PatchProxy.apply, and when it returns anything other than the
 * PatchProxyResult.class sentinel, they return that value cast to the method's type instead of
 * running the body. The remaining getters read static fields directly. The class declares no
 * fields, so separate instances give the same answers.
 */
package app.krn.init;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;

import app.data.gson.GsonConfig;

import account.AccountConstants;

import appcontext.AppContextHolder;

import flags.EmojiFeatureFlags;

import clock.ElapsedClock;

import com.google.gson.Gson;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import compliance.SystemCompliance;

import device.DeviceUtil;

import krnbase.AbstractKrnCommonParams;

import locale.LocaleHelper;

import oaid.OaidHelper;

import json.JsonUtil;

import useragent.UserAgentBuilder;

import util.text2.StringUtils;

public class KrnCommonParamsImpl extends AbstractKrnCommonParams {

    @Override
    public String getAppVersion() {
        return AppContextHolder.APP_VERSION;
    }

    @Override
    public String getOaid() {
        Object applyResult = PatchProxy.apply(this, KrnCommonParamsImpl.class, "8");
        if (applyResult != PatchProxyResult.class) {
            return (String) applyResult;
        }
        // A null OAID from OaidHelper becomes an empty string, so this path hands callers ""
        // rather than null.
        return StringUtils.emptyIfNull(OaidHelper.getOaid());
    }

    @Override
    public Application getContext() {
        Object applyResult = PatchProxy.apply(this, KrnCommonParamsImpl.class, "1");
        if (applyResult != PatchProxyResult.class) {
            return (Application) applyResult;
        }
        return AppContextHolder.getApplication();
    }

    @Override
    public Gson getGson() {
        return GsonConfig.GSON;
    }

    @Override
    public String getDeviceId() {
        return AppContextHolder.DEVICE_ID;
    }

    @Override
    public String getGlobalId() {
        Object applyResult = PatchProxy.apply(this, KrnCommonParamsImpl.class, "3");
        if (applyResult != PatchProxyResult.class) {
            return (String) applyResult;
        }
        return AccountConstants.getGlobalId();
    }

    @Override
    public String getChannel() {
        return AppContextHolder.CHANNEL;
    }

    @Override
    public String getPlatform() {
        return AppContextHolder.PLATFORM;
    }

    @Override
    public boolean isDebugMode() {
        return EmojiFeatureFlags.DEBUG;
    }

    @Override
    public int getVersionCode() {
        return AppContextHolder.VERSION_CODE;
    }

    @Override
    public boolean isClockStarted() {
        Object applyResult = PatchProxy.apply(this, KrnCommonParamsImpl.class, "4");
        if (applyResult != PatchProxyResult.class) {
            return (Boolean) applyResult;
        }
        return ElapsedClock.isStarted();
    }

    @Override
    public String getUserAgent() {
        Object applyResult = PatchProxy.apply(this, KrnCommonParamsImpl.class, "2");
        if (applyResult != PatchProxyResult.class) {
            return (String) applyResult;
        }
        // Sections of the agent can be overridden separately: a non-sentinel result here replaces
        // the whole string, while the two lookups further down replace only the app part or only
        // the ISLP part.
        Object builderResult = PatchProxy.apply(null, UserAgentBuilder.class, "1");
        if (builderResult != PatchProxyResult.class) {
            return (String) builderResult;
        }
        // The string is built in order: a fixed Krn prefix and the Android release, then the
        // optional model and build id, a closing parenthesis, the app part and the ISLP flag. With
        // release 14, model M1, id AB1, a standard app and a started clock, it ends in "(Linux;
        // Android 14; M1 Build/AB1) Kwai/<version> ISLP/1".
        String userAgent = "Krn/0.143.1.0-20240618-114318-v0-143-1-0-llmerchant-774a6572-RC (Linux; Android "
                + Build.VERSION.RELEASE;
        String model = Build.MODEL;
        // A null or empty model or build id is left out entirely, so no stray "; " or " Build/"
        // separator appears.
        if (model != null && model.length() != 0) {
            userAgent = userAgent + "; " + model;
        }
        String buildId = Build.ID;
        if (buildId != null && buildId.length() != 0) {
            userAgent = userAgent + " Build/" + buildId;
        }
        Object appPartResult = PatchProxy.apply(null, UserAgentBuilder.class, "3");
        String appPart;
        if (appPartResult != PatchProxyResult.class) {
            appPart = (String) appPartResult;
        } else if (EmojiFeatureFlags.isLiteApp) {
            appPart = " Kwai_Lite/" + AppContextHolder.APP_VERSION;
        } else if (AppContextHolder.getInstance().isProVersion()) {
            appPart = " Kwai_Pro/" + AppContextHolder.APP_VERSION;
        } else {
            appPart = " Kwai/" + AppContextHolder.APP_VERSION;
        }
        userAgent = userAgent + ")" + appPart;
        Object islpResult = PatchProxy.apply(null, UserAgentBuilder.class, "2");
        // ISLP is 1 once ElapsedClock has started and 0 before that, the same check isClockStarted
        // makes.
        String islpPart = islpResult != PatchProxyResult.class
                ? (String) islpResult
                : "ISLP/" + (!ElapsedClock.isStarted() ? "0" : "1");
        return userAgent + ' ' + islpPart;
    }

    @Override
    public boolean isCompliant() {
        Object applyResult = PatchProxy.apply(this, KrnCommonParamsImpl.class, "12");
        if (applyResult != PatchProxyResult.class) {
            return (Boolean) applyResult;
        }
        return SystemCompliance.isCompliant();
    }

    @Override
    public long getElapsedTime() {
        Object applyResult = PatchProxy.apply(this, KrnCommonParamsImpl.class, "11");
        if (applyResult != PatchProxyResult.class) {
            // Casting through Number accepts either an Integer or a Long from the override before
            // widening to long.
            return ((Number) applyResult).longValue();
        }
        return ElapsedClock.elapsedTime();
    }

    @Override
    public boolean isReleaseBuild() {
        Object applyResult = PatchProxy.apply(this, KrnCommonParamsImpl.class, "9");
        if (applyResult != PatchProxyResult.class) {
            return (Boolean) applyResult;
        }

        // Release means neither debug mode nor a version ending in 99999: with debug off, version
        // 1.2.99999 gives false and 1.2.40 gives true.
        return !(isDebugMode() || getAppVersion().endsWith("99999"));
    }

    @Override
    public SharedPreferences getSharedPreferences(String name, int mode) {
        Object applyResult = PatchProxy.applyObjectInt(KrnCommonParamsImpl.class, "10", this, name, mode);
        if (applyResult != PatchProxyResult.class) {
            return (SharedPreferences) applyResult;
        }

        // An empty name maps to the default store named DefaultPreferenceHelper, and the mode
        // argument is ignored in that case; any other name opens that file with the given mode.
        if (StringUtils.isEmpty(name)) {
            return (SharedPreferences) JsonUtil.getDefaultPreferences("DefaultPreferenceHelper");
        } else {
            return (SharedPreferences) JsonUtil.getPreferences(name, mode);
        }
    }

    @Override
    public String getLocale() {
        Object applyResult = PatchProxy.apply(this, KrnCommonParamsImpl.class, "7");
        if (applyResult != PatchProxyResult.class) {
            return (String) applyResult;
        }

        // Locale.toString joins language and country with an underscore, so an English-US locale
        // yields en_US.
        return LocaleHelper.getLocale().toString();
    }

    @Override
    public boolean isDeviceSupported() {
        Object applyResult = PatchProxy.apply(this, KrnCommonParamsImpl.class, "6");
        if (applyResult != PatchProxyResult.class) {
            return (Boolean) applyResult;
        }

        return DeviceUtil.isSupported();
    }

    @Override
    public String getUserId() {
        Object applyResult = PatchProxy.apply(this, KrnCommonParamsImpl.class, "5");
        if (applyResult != PatchProxyResult.class) {
            return (String) applyResult;
        }
        // The id is read from QCurrentUser.ME on every call rather than cached here.
        return QCurrentUser.ME.getId();
    }

    @Override
    public String getProductName() {
        return AppContextHolder.PRODUCT_NAME;
    }
}
