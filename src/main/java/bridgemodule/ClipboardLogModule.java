package bridgemodule;

import android.app.Activity;

import app.bridge13.BridgeContext;
import app.bridge6.Bridge;

/** The bridge module that reads and clears the clipboard and takes a page's client logs (the "hybrid" module, HybridBridgeImpl). */
public interface ClipboardLogModule extends Bridge {
    String getClipBoard();

    void clearClipBoard();

    void setClientLog(BridgeContext bridgeContext, Activity activity, String logParams);
}
