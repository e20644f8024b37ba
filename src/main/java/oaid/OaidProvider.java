/*
 * Reads an oaid from the device's ID-support package, under the IdSupplierChecker contract.
 * isServiceInstalled reports whether that package exists. getOaid first tries a global system
 * setting; when the setting is empty or cannot be read, it binds to the package's service through
 * MsaBinding and passes an OaidServiceCallback that reads the id over binder. Results go to the
 * caller's IdCallback, and nothing is cached.
 */
package oaid;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.privacy.interceptors.PrivacyPackageManager;

import idprovider.IdCallback;
import idprovider.IdSupplierChecker;
import idprovider.MsaBinding;

import logging.Logger2;

public class OaidProvider implements IdSupplierChecker {

    public Context context;

    /**
     * Keeps the application context instead of the one passed in; if a patch handles construction
     * the field stays null, which is why the other methods check it.
     */
    public OaidProvider(Context context) {
        if (!PatchProxy.applyVoidOneRefs(context, this, OaidProvider.class, "1")) {
            if (context instanceof Application) {
                this.context = context;
            } else {
                this.context = context.getApplicationContext();
            }
        }
    }

    @Override
    public boolean isServiceInstalled() {
        Object apply = PatchProxy.apply(this, OaidProvider.class, "2");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        Context context = this.context;
        if (context == null) {
            return false;
        }
        try {
            // A null package info or any exception, such as the package not being found, yields
            // false.
            if (PrivacyPackageManager.getPackageInfo(context.getPackageManager(), "com.coolpad.deviceidsupport", 0) != null) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void getOaid(IdCallback idCallback) {
        // With no context or no callback the call returns and the callback is never invoked.
        if (!PatchProxy.applyVoidOneRefs(idCallback, this, OaidProvider.class, "3") && this.context != null && idCallback != null) {
            try {
                String string = Settings.Global.getString(this.context.getContentResolver(), "coolos.oaid");
                // A null or empty setting, or any Throwable while reading it, falls through to
                // binding the service.
                if (!TextUtils.isEmpty(string)) {
                    Logger2.log("Get oaid from settings: " + string);
                    idCallback.onIdReceived(string);
                    return;
                }
            } catch (Throwable unused) {
            }
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.coolpad.deviceidsupport", "com.coolpad.deviceidsupport.DeviceIdService"));
            MsaBinding.bindService(this.context, intent, idCallback, new OaidServiceCallback(this));
        }
    }
}
