/*
 * Base for platform accounts: subclasses provide name, login state, token and ids. This class
 * keeps an application context and the preferences named gifshow from JsonUtil, and stores a
 * custom scope string there. It also decides from a remote switch bitmask whether the platform is
 * disabled, and builds the JSON object that forwards its credentials. Each concrete method first
 * asks PatchProxy, and any result other than PatchProxyResult.class is returned in place of the
 * normal body.
 */
package app.share10;

import android.content.Context;
import android.content.SharedPreferences;

import prefs.EditorCommitter;

import json.JsonUtil;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

import activityresult.ActivityResultListener;

import appcontext.AppContextHolder;
import util.text2.StringUtils;

// 第三方平台的抽象基类
public abstract class SharePlatform {
    public Context mContext;
    public SharedPreferences mPrefs;

    public abstract String getName();

    public abstract void login(Context context, ActivityResultListener resultListener, int authPermissions);

    public abstract void login(Context context, ActivityResultListener resultListener);

    public abstract int getPlatformId();

    public abstract boolean isLogined();

    public abstract void logout();

    public abstract String getDisplayName();

    public abstract boolean isAvailable();

    public abstract int getPlatformSequence();

    public abstract String getToken();

    public abstract String getOpenId();

    public String getTokenSecret() {
        return "";
    }

    public String getRefreshToken() {
        return "";
    }

    public SharePlatform(Context context) {
        // When PatchProxy handles construction, both fields stay null.
        if (PatchProxy.applyVoidOneRefs(context, this, SharePlatform.class, "1")) {
            return;
        }
        // Keeps the application context of what was passed; a null context falls back to
        // AppContextHolder.appContext.
        if (context != null) {
            this.mContext = context.getApplicationContext();
        } else {
            this.mContext = appcontext.AppContextHolder.appContext;
        }
        this.mPrefs = JsonUtil.getPreferences("gifshow", Context.MODE_PRIVATE);
    }

    public boolean isThirdPlatformDisabled() {
        Object result = PatchProxy.apply(this, SharePlatform.class, "3");
        if (result != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
        }
        // The platform is disabled when all of its sequence bits are set in the switch: switch 6
        // with sequence 2 gives 6&2=2, so disabled; sequence 1 gives 0, so enabled. A sequence of
        // 0 always counts as disabled.
        return (com.kwai.sdk.switchconfig.SwitchConfig.getInstance().getIntValue("disableThirdPartyOptions", 0)
                & getPlatformSequence()) == getPlatformSequence();
    }

    public String getCustomPlatformScope() {
        Object result = PatchProxy.apply(this, SharePlatform.class, "5");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // Returns an empty string until a scope has been saved.
        return this.mPrefs.getString("KEY_CUSTOM_SCOPE", "");
    }

    public void setCustomPlatformScope(String scope) {
        if (PatchProxy.applyVoidOneRefs(scope, this, SharePlatform.class, "4")) {
            return;
        }
        prefs.EditorCommitter.commit(this.mPrefs.edit().putString("KEY_CUSTOM_SCOPE", scope));
    }

    public static JSONObject getForwardObject(@NonNull SharePlatform sharePlatform) {
        Object result = PatchProxy.applyOneRefs(sharePlatform, null, SharePlatform.class, "2");
        if (result != PatchProxyResult.class) {
            return (JSONObject) result;
        }
        JSONObject forwardObject = new JSONObject();
        try {
            String name = sharePlatform.getName();
            // Any name containing qq2.0 is reported as qqweibo2.0.
            if (sharePlatform.getName().contains("qq2.0")) {
                name = "qqweibo2.0";
            }
            forwardObject.put("platform", name);
            forwardObject.put("access_token", sharePlatform.getToken());
            forwardObject.put("open_id", sharePlatform.getOpenId());
            // The secret is sent only when non-empty; the base getTokenSecret returns an empty
            // string, so it appears only when a subclass overrides it.
            if (!StringUtils.isEmpty(sharePlatform.getTokenSecret())) {
                forwardObject.put("access_token_secret", sharePlatform.getTokenSecret());
            }
        } catch (JSONException ignored) {
        }
        return forwardObject;
    }
}
