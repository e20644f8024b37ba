/*
 * Keeps the current user's pre-user id in step with the "enablePUid" switch. When the switch is
 * off, the stored id and its timestamp are cleared. When it is on, a new id is requested from the
 * account service and handed to PreUserIdConsumer, with errors passed to an empty consumer.
 */
package app.login.flow;

import android.annotation.SuppressLint;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.velbeno.login.util.PreUserIdConsumer;

import account.api.AccountApi;
import io.reactivex.internal.functions.Functions;
import plugin3.ServiceLocator;
import account.AccountConstants;
import response.ResponseMapper;

public class PreUserIdHelper {

    @SuppressLint({"CheckResult"})
    public static void updatePreUserId(RequestTiming requestTiming) {
        if (PatchProxy.applyVoidOneRefs(requestTiming, null, PreUserIdHelper.class, "2")) {
            return;
        }
        if (!SwitchConfigManager.getInstance().getBooleanValue("enablePUid", false)) {
            clearPreUserId();
        } else {
            // On logout the old id is blanked first, before the asynchronous fetch is subscribed,
            // so it is not kept while the request is in flight.
            if (requestTiming == RequestTiming.LOGOUT) {
                QCurrentUser.me().setPreUserId("");
            }
            ((AccountApi) ServiceLocator.get(1559932927)).takePuid().map(new ResponseMapper<>()).subscribe(PreUserIdConsumer.INSTANCE, Functions.emptyConsumer());
        }
    }

    private static void clearPreUserId() {
        if (PatchProxy.applyVoid(null, PreUserIdHelper.class, "3")) {
            return;
        }
        QCurrentUser.me().setPreUserId("");
        AccountConstants.setPreUserIdTime(0L);
    }
}
