/*
 * Static replacements for WifiManager and WifiInfo reads that run each read as a privacy-guarded
 * task and pass a default value along with it. Every method first offers its arguments to
 * PatchProxy under its own key, "1" to "6", and returns that answer when it is anything other than
 * the PatchProxyResult.class sentinel. Otherwise the read is wrapped in GuardedCall, whose
 * interception follows SystemCompliance.isPrivacyAgreed. getRssi is the exception: it uses
 * PrivacyGuardedTask directly and gets the value from WifiRssiUtils, not from the WifiInfo it is
 * given.
 */
package com.kwai.privacykit.interceptor;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import androidx.annotation.Keep;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.WifiRssiUtils;

import java.util.concurrent.Callable;

import privacy.check.PrivacyGuardedTask;

import compliance.SystemCompliance;

@Keep
public class WifiInterceptor {

    @Keep
    public static WifiInfo getConnectionInfo(WifiManager wifiManager) {
        Object proxyResult = PatchProxy.applyOneRefs(wifiManager, null, WifiInterceptor.class, "1");
        // The sentinel test compares references, so a patch that answers null makes this method
        // return null.
        if (proxyResult != PatchProxyResult.class) {
            return (WifiInfo) proxyResult;
        }
        // The method reference binds wifiManager when it is created, so a null wifiManager throws
        // here, before the guarded task exists. The category is "location" here and "device" for
        // the WifiInfo reads.
        return new GuardedCall<WifiInfo>(
                "location", "WifiManager#getConnectionInfo",
                wifiManager::getConnectionInfo, null
        ).execute();
    }

    @Keep
    public static String getSSID(WifiInfo wifiInfo) {
        Object proxyResult = PatchProxy.applyOneRefs(wifiInfo, null, WifiInterceptor.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        }
        // An empty string is the default passed for the text identifiers, where getConnectionInfo
        // passes null.
        return new GuardedCall<String>(
                "device", "WifiInfo#getSSID",
                wifiInfo::getSSID, ""
        ).execute();
    }

    @Keep
    public static String getBSSID(WifiInfo wifiInfo) {
        Object proxyResult = PatchProxy.applyOneRefs(wifiInfo, null, WifiInterceptor.class, "3");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        }
        return new GuardedCall<String>(
                "device", "WifiInfo#getBSSID",
                wifiInfo::getBSSID, ""
        ).execute();
    }

    @Keep
    public static int getIpAddress(WifiInfo wifiInfo) {
        Object proxyResult = PatchProxy.applyOneRefs(wifiInfo, null, WifiInterceptor.class, "4");
        if (proxyResult != PatchProxyResult.class) {
            // The patched value is read through Number, so any boxed numeric type is narrowed to
            // int.
            return ((Number) proxyResult).intValue();
        }
        // Built on GuardedCall, so the read is intercepted while the policy is not granted.
        return new GuardedCall<Integer>(
                "device", "WifiInfo#getIpAddress",
                wifiInfo::getIpAddress, 0
        ).execute();
    }

    @Keep
    public static String getMacAddress(WifiInfo wifiInfo) {
        Object proxyResult = PatchProxy.applyOneRefs(wifiInfo, null, WifiInterceptor.class, "5");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        }
        return new GuardedCall<String>(
                "device", "WifiInfo#getMacAddress",
                wifiInfo::getMacAddress, ""
        ).execute();
    }

    @Keep
    public static int getRssi(WifiInfo wifiInfo) {
        Object proxyResult = PatchProxy.applyOneRefs(wifiInfo, null, WifiInterceptor.class, "6");
        if (proxyResult != PatchProxyResult.class) {
            return ((Number) proxyResult).intValue();
        }
        // The lambda returns 0 on its own when agreement is missing, while -55 is the separate
        // default given to the task. wifiInfo is used only as the patch argument.
        return new PrivacyGuardedTask<Integer>(
                "device", "WifiInfo#getRssi",
                () -> SystemCompliance.isPrivacyAgreed() ? WifiRssiUtils.getRssi() : 0, -55
        ).execute();
    }

    /**
     * Guarded call that is intercepted while the privacy policy does not grant access.
     */
    public static final class GuardedCall<T> extends PrivacyGuardedTask<T> {

        /**
         * All four arguments go unchanged to PrivacyGuardedTask; only isInterceptable is
         * overridden.
         */
        public GuardedCall(
                String category,
                String functionName,
                Callable<T> action,
                T defaultValue) {
            super(category, functionName, action, defaultValue);
        }

        @Override
        public boolean isInterceptable() {
            // The instance itself is the patch argument, and a patched answer is unboxed from
            // Boolean.
            Object proxyResult = PatchProxy.apply(this, GuardedCall.class, "1");
            if (proxyResult != PatchProxyResult.class) {
                return (Boolean) proxyResult;
            }
            return !SystemCompliance.isPrivacyAgreed();
        }
    }
}
