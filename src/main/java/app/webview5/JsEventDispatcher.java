/*
 * Process-wide dispatcher that forwards each DataParams event from the page to every
 * JsNativeEventCommunication listener in its list.
 */
package app.webview5;

import com.kwai.robust.PatchProxy;
import com.velbeno.gateway.pay.webview.JsNativeEventCommunication;

import androidx.annotation.NonNull;
import app.bridge.params.DataParams;
import util.CollectionUtils;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class JsEventDispatcher {
    public List<JsNativeEventCommunication> listeners;

    private JsEventDispatcher() {
        if (PatchProxy.applyVoid(this, JsEventDispatcher.class, "1")) {
            return;
        }
        this.listeners = new LinkedList<>();
    }

    /**
     * The holder class is initialized on first access, so the JVM's class initialization creates
     * the single instance lazily.
     */
    public static JsEventDispatcher getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Calls the listeners in list order on the caller's thread while holding this instance's lock,
     * and returns at once when the list is empty.
     */
    public synchronized void onEvent(@NonNull DataParams dataParams) {
        if (PatchProxy.applyVoidOneRefs(dataParams, this, JsEventDispatcher.class, "4")) {
            return;
        }

        if (CollectionUtils.isEmpty(this.listeners)) {
            return;
        }

        Iterator<JsNativeEventCommunication> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onEvent(dataParams);
        }
    }

    public static class InstanceHolder {
        public static final JsEventDispatcher INSTANCE = new JsEventDispatcher();
    }
}
