/*
 * Thin wrapper over the KwaiSignalManager singleton for checking the connection and registering
 * signal listeners; each method first lets PatchProxy supply a result.
 */
package app.linkstatus;

import com.kwai.chat.sdk.signal.KwaiSignalManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import q40.SignalListener;

public class SignalFacade {

    public boolean isConnected() {
        Object apply = PatchProxy.apply(this, SignalFacade.class, "1");
        // Returns true only when the manager's connect state equals 2; any other state reads as
        // disconnected.
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : KwaiSignalManager.getInstance().getConnectState() == 2;
    }

    public void subscribe(SignalListener signalListener, String... strArr) {
        if (PatchProxy.applyVoidTwoRefs(signalListener, strArr, this, SignalFacade.class, "3")) {
            return;
        }
        KwaiSignalManager.getInstance().registerSignalListener2(signalListener, strArr);
    }

}
