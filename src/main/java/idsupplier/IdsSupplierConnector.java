/*
 * Implements IdSupplierChecker for one supplier package. isInstalled checks that the package
 * exists, and bind builds an explicit intent for that package's service action. It then passes
 * that intent, the caller's callback and a new IdsFetchCallback to MsaBinding.bindService.
 */
package idsupplier;

import android.content.Context;
import android.content.Intent;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.kwai.sdk.privacy.interceptors.PrivacyPackageManager;

import oaid.IdCallback;
import oaid.IdSupplierChecker;
import oaid.MsaBinding;

public class IdsSupplierConnector implements IdSupplierChecker {
    public Context context;

    public IdsSupplierConnector(Context context) {
        if (PatchProxy.applyVoidOneRefs(context, this, IdsSupplierConnector.class, "1")) {
            return;
        }
        this.context = context;
    }

    @Override
    public boolean isInstalled() {
        Object patched = PatchProxy.apply(this, IdsSupplierConnector.class, "2");
        if (patched != PatchProxyResult.class) {
            return (Boolean) patched;
        }
        // Without a context no lookup is possible, so the package counts as missing.
        if (context == null) {
            return false;
        }
        try {
            // Any failure, including the package not being found, is caught and reported as not
            // installed.
            return PrivacyPackageManager.getPackageInfo(context.getPackageManager(), "com.android.creator", 0)
                    != null;
        } catch (Throwable ignored) {

        }
        return false;
    }

    @Override
    public void bind(IdCallback callback) {
        if (PatchProxy.applyVoidOneRefs(callback, this, IdsSupplierConnector.class, "3")) {
            return;
        }
        // A null context or callback returns without binding, so the callback is never called.
        if (context == null || callback == null) {
            return;
        }
        Intent intent = new Intent("android.service.action.msa");
        // Setting the package makes the intent explicit, so only that package's service can match.
        intent.setPackage("com.android.creator");
        MsaBinding.bindService(context, intent, callback, new IdsFetchCallback(this));
    }

}
