/*
 * Obtains an ID from the com.mdid.msa service for IdSupplierChecker callers. requestId checks
 * through isSupported that the package is installed and starts the service with startMsaService.
 * It then binds to a second service through MsaBinding.bind, leaving the reading of the ID to
 * ZalriDexReader. The context set in the constructor is shared by all three steps; a null context
 * makes isSupported false and requestId a no-op.
 */
package app.zalridex;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.privacy.interceptors.PrivacyPackageManager;

import romid.IdCallback;
import romid.IdSupplierChecker;
import romid.MsaBinding;

public class MsaServiceConnector implements IdSupplierChecker{
    public Context context;

    public MsaServiceConnector(Context context) {
        if (PatchProxy.applyVoidOneRefs(context, this, MsaServiceConnector.class, "1")) {
            return;
        }
        this.context = context;
    }

    /**
     * 判断设备上是否安装了 MSA 服务
     */
    @Override
    public boolean isSupported() {
        Object applyResult = PatchProxy.apply(this, MsaServiceConnector.class, "2");
        if (applyResult != PatchProxyResult.class) {
            return ((Boolean) applyResult).booleanValue();
        }
        Context context2 = this.context;
        if (context2 == null) {
            return false;
        }
        try {
            // Any exception from the lookup yields false, as does a null PackageInfo.
            return PrivacyPackageManager.getPackageInfo(context2.getPackageManager(), "com.mdid.msa", 0) != null;
        } catch (Exception e) {
            return false;
        }
    }

    public final void startMsaService() {
        if (PatchProxy.applyVoid(this, MsaServiceConnector.class, "4")) {
            return;
        }
        // Every throwable here is swallowed, including one from a null context, so requestId goes
        // on to bind even when the start failed.
        try {
            Intent intent = new Intent("com.bun.msa.action.start.service");
            intent.setClassName("com.mdid.msa", "com.mdid.msa.service.MsaKlService");
            intent.putExtra("com.bun.msa.param.pkgname", this.context.getPackageName());
            // Below API 26 a plain startService is used; from API 26 the platform limits
            // background service starts, so startForegroundService is called.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                this.context.startService(intent);
            } else {
                this.context.startForegroundService(intent);
            }
        } catch (Throwable th) {
        }
    }

    @Override
    public void requestId(IdCallback idCallback) {
        // A missing callback or context returns without any notice; only an unsupported device
        // gets onFailure.
        if (PatchProxy.applyVoidOneRefs(idCallback, this, MsaServiceConnector.class, "3") || this.context == null || idCallback == null) {
            return;
        }
        if (!isSupported()) {
            idCallback.onFailure("not support");
            return;
        }
        startMsaService();
        Intent intent = new Intent("com.bun.msa.action.bindto.service");
        intent.setClassName("com.mdid.msa", "com.mdid.msa.service.ZalriDexService");
        intent.putExtra("com.bun.msa.param.pkgname", this.context.getPackageName());
        // ZalriDexReader turns the bound service's IBinder into the ID.
        MsaBinding.bind(this.context, intent, idCallback, new ZalriDexReader(this));
    }

}
