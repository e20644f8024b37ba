/*
 * Process-wide registry of NsrManager callbacks, split into UI and template maps keyed by a
 * combined string. removeCallback takes an entry out of the map for its type and returns it. The
 * instance is created lazily under the class lock, and the host is set separately.
 */
package kds.nsr;

import com.facebook.react.views.nsr.NsrType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import app.nsr.core.NsrManager;
import kdshost.KdsNativeHost;

public class NsrRegistry {
    public static NsrRegistry instance;
    public static int count;
    /**
     * Either map may be null; removeCallback then returns null for that type.
     */
    public ConcurrentHashMap<String, NsrManager> templateCallbacks;
    public ConcurrentHashMap<String, NsrManager> uiCallbacks;
    public KdsNativeHost host;
    public HashMap<String, NsrWindowProvider> windowProviders;

    /**
     * Synchronized on the class, so concurrent first calls still create only one instance.
     */
    public static synchronized NsrRegistry getInstance() {
        Object apply = PatchProxy.apply((Object) null, NsrRegistry.class, "1");
        if (apply != PatchProxyResult.class) {
            return (NsrRegistry) apply;
        }
        if (instance == null) {
            instance = new NsrRegistry();
        }
        return instance;
    }

    public void setHost(KdsNativeHost kdsNativeHost) {
        this.host = kdsNativeHost;
    }

    public NsrManager removeCallback(String str, String str2, NsrType nsrType) {
        Object applyThreeRefs = PatchProxy.applyThreeRefs(str, str2, nsrType, this, NsrRegistry.class, "5");
        if (applyThreeRefs != PatchProxyResult.class) {
            return (NsrManager) applyThreeRefs;
        }
        Object apply = PatchProxy.applyTwoRefs(str, str2, this, NsrRegistry.class, "6");
        if (apply != PatchProxyResult.class) {
            str2 = (String) apply;
        } else {
            // Example: parts a and bc give the key #abc.
            str2 = "#" + str + str2;
        }
        NsrManager nsrManager = null;
        // Only the map for the given type is touched; any other type returns null.
        if (nsrType == NsrType.NSR_TYPE_UI) {
            if (this.uiCallbacks != null) {
                nsrManager = this.uiCallbacks.get(str2);
                // The entry is read before it is removed so that the removed manager can be
                // returned.
                this.uiCallbacks.remove(str2);
            }
        }
        if (nsrType == NsrType.NSR_TYPE_TEMPLATE && this.templateCallbacks != null) {
            NsrManager nsrManager2 = this.templateCallbacks.get(str2);
            this.templateCallbacks.remove(str2);
            return nsrManager2;
        }
        return nsrManager;
    }
}
