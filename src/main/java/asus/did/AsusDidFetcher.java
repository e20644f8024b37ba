/*
 * Checks whether the supplementary DID package is installed and, if it is, starts an explicit bind
 * to its service through MsaBinding. It passes an AsusDidBinderAdapter that reads the id once the
 * binder is available, and results or errors reach the caller through the IdCallback.
 */
package asus.did;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.kwai.sdk.privacy.interceptors.PrivacyPackageManager;

import msa.IdCallback;
import msa.IdSupplierChecker;
import msa.MsaBinding;

public class AsusDidFetcher implements IdSupplierChecker {
    public Context context;

    public AsusDidFetcher(Context context) {
        this.context = context;
    }

    @Override
    public boolean isSupported() {
        if (context == null) {
            return false;
        }
        // Any failure from the package lookup, such as the package not being found, is reported as
        // unsupported rather than thrown.
        try {
            return PrivacyPackageManager.getPackageInfo(context.getPackageManager(), "com.asus.msa.SupplementaryDID", 0) != null;
        } catch (Throwable ex) {
            return false;
        }
    }

    @Override
    public void getId(IdCallback callback) {
        // With no callback there is nothing to report to, so this returns without calling onError.
        if (context == null || callback == null) {
            return;
        }
        if (!isSupported()) {
            callback.onError("not support");
            return;
        }
        Intent intent = new Intent("com.asus.msa.action.ACCESS_DID");
        intent.setComponent(new ComponentName("com.asus.msa.SupplementaryDID",
                "com.asus.msa.SupplementaryDID.SupplementaryDIDService"));
        MsaBinding.bind(context, intent, callback, new AsusDidBinderAdapter(this));
    }
}
