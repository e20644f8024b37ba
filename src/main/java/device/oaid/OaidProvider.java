/*
 * Obtains a device OAID on phones that have one of three vendor identity packages installed.
 * isSupported probes the packages in a fixed order and records the first one found in
 * servicePackage. requestId first tries the pps_oaid global setting on API 24 and above. Otherwise
 * it binds to the OPENIDS service in that package through MsaBinding, with OaidCallbackAdapter
 * reading the value from the binder. The result is delivered through the IdCallback.
 */
package device.oaid;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.kwai.sdk.privacy.interceptors.PrivacyPackageManager;

import romid.IdCallback;
import romid.IdSupplierChecker;
import romid.MsaBinding;

import logging.Logger2;

public class OaidProvider implements IdSupplierChecker {
    /**
     * Stays null until isSupported finds a package, and is reset to null whenever that check fails
     * or throws.
     */
    public String servicePackage;
    public Context context;

    public OaidProvider(Context context) {
        // A patch result of true skips the assignment and leaves context null, so isSupported
        // returns false and requestId does nothing.
        if (PatchProxy.applyVoidOneRefs(context, this, OaidProvider.class, "1")) {
            return;
        }
        this.context = context;
    }

    @Override
    public boolean isSupported() {
        Object applyResult = PatchProxy.apply(this, OaidProvider.class, "2");
        if (applyResult != PatchProxyResult.class) {
            return  (boolean) applyResult;
        }
        if (this.context == null) {
            return false;
        } else {
            try {
                PackageManager pm = this.context.getPackageManager();
                // Probe order decides the winner: a device with both the main and tv packages gets
                // the main one.
                if (PrivacyPackageManager.getPackageInfo(pm, "com.huawei.hwid", 0) != null) {
                    this.servicePackage = "com.huawei.hwid";
                } else if (PrivacyPackageManager.getPackageInfo(pm, "com.huawei.hwid.tv", 0) != null) {
                    this.servicePackage = "com.huawei.hwid.tv";
                } else {
                    // Assigned before the check, and cleared again when the
                    // method returns false.
                    this.servicePackage = "com.huawei.hms";
                    if (PrivacyPackageManager.getPackageInfo(pm, "com.huawei.hms", 0) == null) {
                        this.servicePackage = null;
                        return false;
                    }
                }

                return true;
            } catch (Exception ignored) {
                this.servicePackage = null;
                return false;
            }
        }
    }

    @Override
    public void requestId(IdCallback callback) {
        if (PatchProxy.applyVoidOneRefs(callback, this, OaidProvider.class, "3")) {
            return;
        }

        // With a null context or callback the method returns without ever calling the callback.
        if (this.context != null && callback != null) {
            int sdkVersion = Build.VERSION.SDK_INT;
            // The settings lookup is tried only on API 24 and above. Errors thrown here fall
            // through to the binding path.
            if (sdkVersion >= 24) {
                try {
                    String oaid = Settings.Global.getString(this.context.getContentResolver(), "pps_oaid");
                    // An empty or missing setting also falls through to the binding path.
                    if (!TextUtils.isEmpty(oaid)) {
                        Logger2.log("Get oaid from settings: " + oaid);
                        callback.onSuccess(oaid);

                        return;
                    }
                } catch (Throwable ignored) {
                    ;
                }
            }

            // A package cached by an earlier isSupported call skips the probe. Otherwise
            // isSupported runs now and fills in servicePackage before the intent is built.
            if (!TextUtils.isEmpty(this.servicePackage) || this.isSupported()) {
                Intent intent = new Intent("com.uodis.opendevice.OPENIDS_SERVICE");
                intent.setPackage(this.servicePackage);
                MsaBinding.bind(this.context, intent, callback, new OaidCallbackAdapter(this));
            } else {
                // Only this branch reports failure directly. On the binding path the callback is
                // handed to MsaBinding.
                callback.onFailure("not support");
            }
        }
    }
}
