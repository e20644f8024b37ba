/*
 * When an intercept fires, sets the web view client's intercepted flag to true, unless a patch
 * hook takes over; nothing here clears the flag again.
 */
package app.rennotro;

import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaWebViewClient;

public class WebBridgeEnabler implements LoadInterceptCallback {
    public final YodaWebViewClient bridge;

    public WebBridgeEnabler(YodaWebViewClient fileManagerDelegateImpl) {
        this.bridge = fileManagerDelegateImpl;
    }

    @Override
    public void onIntercept() {
        if (!PatchProxy.applyVoid(this, WebBridgeEnabler.class, "1")) {
            this.bridge.setIntercepted(true);
        }
    }
}
