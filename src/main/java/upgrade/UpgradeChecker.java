/*
 * Asks the server whether an app upgrade is available and passes the answer to an UpgradeCallback.
 * checkUpgrade builds a network engine for the upgrade scope with the toast setting and sends
 * isManually as a string parameter to the check-upgrade endpoint. It then forwards the parsed
 * CheckUpgradeResponse to onResponse, or the Throwable to onError.
 */
package upgrade;

import engine.NetworkEngine;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.velvara.AppEnvironment;

import netcallback.NetworkCallback;

import java.util.HashMap;
import java.util.Map;

import upgradecheck.UpgradeCallback;
import upgradecheck.UpgradeCheckService;

public class UpgradeChecker implements UpgradeCheckService {
    @Override // upgradecheck.UpgradeCheckService
    public void checkUpgrade(final UpgradeCallback callback, boolean isManually, boolean needToast) {
        if (PatchProxy.applyVoidObjectBooleanBoolean(UpgradeChecker.class, "1", this, callback, isManually, needToast)) {
            return;
        }
        NetworkEngine.Builder netEngineParam = AppEnvironment.getInstance().newNetworkBuilder("upgrade");
        netEngineParam.setNeedToast(needToast);
        NetworkEngine engine = netEngineParam.build();
        Map<String, String> property;
        // The second PatchProxy hook may supply the whole parameter map, and the default map is
        // built only when the hook returns the PatchProxyResult.class marker.
        Object patchResult = PatchProxy.applyBoolean(UpgradeChecker.class, "2", this, isManually);
        if (patchResult != PatchProxyResult.class) {
            property = (Map<String, String>) patchResult;
        } else {
            HashMap hashMap = new HashMap();
            property = hashMap;
            // The flag is sent as text, so isManually true becomes "true" under
            // manuallyCheckRelease.
            hashMap.put("manuallyCheckRelease", String.valueOf(isManually));
        }
        engine.request("/rest/zt/appsupport/checkupgrade", property, UpgradeCallback.CheckUpgradeResponse.class, new NetworkCallback() {

            @Override // netcallback.NetworkCallback
            public void onSuccess(Object response) {
                UpgradeCallback.CheckUpgradeResponse checkUpgradeResponse = (UpgradeCallback.CheckUpgradeResponse) response;
                // Each network callback has its own hook, and if that hook handles the event, the
                // UpgradeCallback is not called.
                if (!PatchProxy.applyVoidOneRefs(checkUpgradeResponse, this, getClass(), "1")) {
                    callback.onResponse(checkUpgradeResponse);
                }
            }

            @Override // netcallback.NetworkCallback
            public void onFailure(Throwable th) {
                if (!PatchProxy.applyVoidOneRefs(th, this, getClass(), "2")) {
                    callback.onError(th);
                }
            }
        });
    }
}
