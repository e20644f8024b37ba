/*
 * Adds the same four identity values as AuthHeaderProvider to the common parameter map, after the
 * base interceptor has added its own. A true result from PatchProxy.applyVoidOneRefs skips the
 * whole method, base parameters included.
 */
package app.network6;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;

import java.util.Map;

import androidx.annotation.NonNull;
import commonparams.CommonParamsInterceptor;
import appcontext.AppContextHolder;

public class CommonParamsProvider extends CommonParamsInterceptor {

    @Override
    public void appendParams(@NonNull Map<String, String> params) {
        if (PatchProxy.applyVoidOneRefs(params, this, CommonParamsProvider.class, "1")) {
            return;
        }
        // Runs first, so the four puts below overwrite any base entry with the same key.
        super.appendParams(params);
        params.put("passToken", QCurrentUser.ME.getPassToken());
        params.put("userId", QCurrentUser.ME.getId());
        params.put("did", AppContextHolder.DEVICE_ID);
        params.put(AppContextHolder.apiServiceTokenKey, QCurrentUser.ME.getApiServiceToken());
    }
}
