/*
 * Decides whether a web page's bridge call needs a location permission prompt, and shows that
 * prompt. buildAuthorizationKey turns a host and an API name into the key that isLocationBlocked
 * and isLocationFresh look up. checkPermissionState combines those checks with a status code to
 * say whether to request, and requestPermission posts a PermissionRequest dialog with default
 * names filled in. Each method first asks PatchProxy and returns its value whenever it differs
 * from the PatchProxyResult sentinel.
 */
package com.velbeno.gifshow.webview.yoda.utils;

import android.app.Activity;

import com.kwai.framework.location.LocationAuthorizationStore;
import com.kwai.framework.location.LocationAuthorizationUtils;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;
import authorization.AuthorizationRecord;
import app.popup.dialog.ButtonClickListener;
import keys.PrefKeys;
import kotlin.Lazy;
import permission.PermissionRequest;
import prefs.AuthorizationPrefs;
import resource.ResourceHelper;
import util.FloatUtils;
import util.text2.StringUtils;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Yoda-Kwai-Bridge 权限管理专用Utils
 */
@SuppressWarnings("WeakerAccess")
public class YodaPermissionUtils {

    /**
     * These status codes are what checkPermissionState compares against; any other value is
     * treated as not needing a request.
     */
    public static int STATUS_GRANTED = 1;
    public static int STATUS_PROMPT = 2;
    public static int STATUS_DENIED = 3;

    public static int ERROR_NOT_GRANTED = -400;
    public static int ERROR_NOT_REQUESTED = -401;
    public static int ERROR_UNKNOWN = -402;

    public static boolean isLocationBlocked(String authorizationKey) {
        Object result = PatchProxy.applyOneRefs(authorizationKey, null, YodaPermissionUtils.class, "4");
        if (result != PatchProxyResult.class) return (boolean) result;

        return LocationAuthorizationUtils.isBlocked(authorizationKey);
    }

    public static boolean isLocationFresh(String authorizationKey) {
        // record stays null unless the stored records contain the key, and a null record leads to
        // an authorized time of 0.
        AuthorizationRecord record = null;
        Object result = PatchProxy.applyOneRefs(authorizationKey, null, YodaPermissionUtils.class, "5");
        if (result != PatchProxyResult.class) return (boolean) result;

        // The authorized time is resolved in three layers: a PatchProxy value for
        // LocationAuthorizationUtils, then one for LocationAuthorizationStore, then the stored
        // location authorization records.
        Object utilsResult = PatchProxy.applyOneRefs(authorizationKey, null, LocationAuthorizationUtils.class, "4");
        long authorizedTime;
        if (utilsResult != PatchProxyResult.class) {
            authorizedTime = ((Number) utilsResult).longValue();
        } else {
            Lazy<Boolean> enabled = LocationAuthorizationStore.ENABLED;
            Object storeResult = PatchProxy.applyOneRefs(authorizationKey, null, LocationAuthorizationStore.class, "7");
            if (storeResult != PatchProxyResult.class) {
                authorizedTime = ((Number) storeResult).longValue();
            } else {
                ConcurrentHashMap<String, AuthorizationRecord> records =
                        AuthorizationPrefs.getRecords(PrefKeys.LOCATION_AUTHORIZATION);
                if (records != null) {
                    record = LocationAuthorizationStore.findRecord(authorizationKey, records);
                }
                // Example: with no record the time is 0, so the difference equals the current
                // epoch time and the key is not fresh. The comparison is strict, so a record
                // exactly 172800000 ms old is not fresh either.
                authorizedTime = record != null ? record.timestamp : 0L;
            }
        }
        // authorized within the last 48 hours
        return System.currentTimeMillis() - authorizedTime < 172800000L;
    }

    public static String buildAuthorizationKey(String host, String apiName) {
        Object result = PatchProxy.applyTwoRefs(host, apiName, null, YodaPermissionUtils.class, "1");
        if (result != PatchProxyResult.class) return (String)result;

        // An empty host returns the shared key "default" whatever the apiName, so all such calls
        // share one authorization key.
        if (StringUtils.isEmpty(host)) {
            return "default";
        }
        // Example: host "h5" and apiName "getLocation" give
        // "yoda_bridge_authorization_h5_getLocation"; a null apiName is formatted as "null".
        return String.format("yoda_bridge_authorization_%s_%s", host, apiName);
    }

    /**
     * 根据指定的权限授权结果，判断是否需要申请权限授权
     */
    public static boolean checkPermissionState(String authorizationKey, int authorizationState) {
        Object result = PatchProxy.applyObjectInt(YodaPermissionUtils.class, "2", null, authorizationKey, authorizationState);
        if (result != PatchProxyResult.class) return (boolean) result;

        // A blocked key overrides every state, so even STATUS_GRANTED returns false.
        if (isLocationBlocked(authorizationKey)) {
            return false;
        }
        if (authorizationState == STATUS_GRANTED) {
            return true;
        } else if (authorizationState == STATUS_DENIED) {
            return false;
        } else if (authorizationState == STATUS_PROMPT) {
            // For the prompt state, a request is needed only when no authorization was recorded
            // within the window; a key authorized an hour ago is fresh, so this returns false.
            return !isLocationFresh(authorizationKey);
        } else {
            // Unknown codes, such as 0 or the negative error codes, return false.
            return false;
        }
    }

    /**
     * 申请权限授权
     *
     * @param context         Activity上下文
     * @param containerId     容器ID
     * @param apiName         API名称
     * @param clickOkListener 成功处理方法
     */
    public static void requestPermission(@NonNull Activity context, String containerId, String apiName,
                                         @NonNull ButtonClickListener cancelClickListener,
                                         @NonNull ButtonClickListener clickOkListener) {
        // isSupport is checked first, and the && short-circuits, so the argument array is built
        // only when PatchProxy supports this class.
        if (PatchProxy.isSupport(YodaPermissionUtils.class) && PatchProxy.applyVoid(new Object[]{context, containerId, apiName, cancelClickListener, clickOkListener}, null, YodaPermissionUtils.class, "3")) {
            return;
        }
        String containerName = containerId;
        // An empty containerId is replaced by the PatchProxy value or, failing that, by the
        // default container name string resource.
        if (StringUtils.isEmpty(containerId)) {
            Object result = PatchProxy.apply(null, LocationAuthorizationUtils.class, "7");
            containerName = result != PatchProxyResult.class ? (String) result
                    : ResourceHelper.getString(LocationAuthorizationUtils.DEFAULT_CONTAINER_NAME_RES);
        }
        String functionName = apiName;
        // An empty apiName is filled the same way, from PatchProxy or the default API name
        // resource.
        if (StringUtils.isEmpty(apiName)) {
            Object result = PatchProxy.apply(null, LocationAuthorizationUtils.class, "8");
            functionName = result != PatchProxyResult.class ? (String) result
                    : ResourceHelper.getString(LocationAuthorizationUtils.DEFAULT_API_NAME_RES);
        }
        // PermissionRequest takes the OK listener before the cancel listener, the reverse of this
        // method's parameter order, so keep that order when editing the call.
        FloatUtils.post(
                new PermissionRequest(context, containerName, functionName, clickOkListener, cancelClickListener));
    }
}
