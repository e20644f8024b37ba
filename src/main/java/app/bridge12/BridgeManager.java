/*
 * Process-wide facade over one static JsBridge handler. Each instance method forwards to that
 * handler and does nothing harmful when none is installed: isActive gives false, sendEvent drops
 * the event and createSession gives null. The static evaIP and evaPort fields are read through
 * plain getters.
 */
package app.bridge12;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.webview.WebViewContext;

import kotlin.jvm.internal.Intrinsics;

public final class BridgeManager {
    public static JsBridge handler;
    public static boolean enabled = false;

    public static final BridgeManager INSTANCE = new BridgeManager();

    // Address of the debugging host the bridge connects to, while one is set.
    public static String evaIP;
    public static int evaPort;

    public static String getEvaIP() {
        return evaIP;
    }

    public static int getEvaPort() {
        return evaPort;
    }

    public final boolean isActive() {
        // A PatchProxy result other than the PatchProxyResult.class sentinel is returned in place
        // of the method body; the other methods use the same guard.
        Object result = PatchProxy.apply(this, BridgeManager.class, "5");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // Copying handler to a local means a concurrent reassignment cannot turn it null between
        // the check and the call.
        JsBridge bridge = handler;
        return bridge != null ? bridge.isActive() : false;
    }

    public final void sendEvent(@NotNull BridgeEvent koroEvent) {
        if (PatchProxy.applyVoidOneRefs(koroEvent, this, BridgeManager.class, "9")) {
            return;
        }
        // Throws on a null event; with no handler installed, the event is dropped silently.
        Intrinsics.checkParameterIsNotNull(koroEvent, "event");
        JsBridge bridge = handler;
        if(bridge != null){
            bridge.sendEvent(koroEvent);
        }
    }

    public final @Nullable WebBridgeSession createSession(@NotNull WebViewContext webView) {
        Object result = PatchProxy.applyOneRefs(webView, this, BridgeManager.class, "14");
        if (result != PatchProxyResult.class) {
            return (WebBridgeSession) result;
        }
        Intrinsics.checkParameterIsNotNull(webView, "webView");
        JsBridge bridge = handler;
        return bridge != null ? bridge.createSession(webView) : null;
    }
}
