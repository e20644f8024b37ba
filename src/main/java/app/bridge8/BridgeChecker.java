/*
 * Answers whether a JSON bridge request names a method registered for a context. The params are
 * parsed into a BridgeRequest with KrnManager's Gson, and the namespace selects a method list from
 * BridgeCenter's bridges for that context.
 */
package app.bridge8;

import com.kwai.bridge.BridgeCenter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import app.bridge13.BridgeContext;
import app.common.util.NullChecks;
import kotlin.collections.CollectionsKt;
import app.krn4.KrnManager;

public final class BridgeChecker {
    public static final boolean hasBridgeMethod(BridgeContext context, String params) {
        // Any result other than the PatchProxyResult sentinel replaces the whole lookup.
        Object proxyResult = PatchProxy.applyTwoRefs(context, params, null, BridgeChecker.class, "3");
        if (proxyResult != PatchProxyResult.class) {
            return (Boolean) proxyResult;
        }
        boolean found = false;
        try {
            KrnManager m = KrnManager.get();
            NullChecks.checkValueNotNull(m, "KrnManager.get()");
            BridgeRequest request = m.getGson().fromJson(params, BridgeRequest.class);
            String namespace = request.getNamespace();
            // A null or empty namespace leaves found false.
            if (!(namespace == null || namespace.length() == 0)) {
                namespace = request.getNamespace();
                if (!(namespace == null || namespace.length() == 0)) {
                    List bridges = (List) BridgeCenter.instance.getBridges(context).get(request.getNamespace());
                    // Example: {"namespace":"ui","name":"toast"} gives true only if the list under
                    // "ui" contains "toast"; an unregistered namespace gives a null list and
                    // false.
                    if (bridges != null && CollectionsKt.contains(bridges, request.method)) {
                        found = true;
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, such as malformed JSON or a null parse result, is printed and the
            // method returns false.
            e.printStackTrace();
        }
        return found;
    }
}
