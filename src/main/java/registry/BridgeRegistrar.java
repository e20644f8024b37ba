package registry;

import com.kwai.bridge.BridgeCenter;

import app.hybrid.bridge.GlobalEventBridge;
import app.platform.bridge.BridgeEventListener;
import bridge.AlertDialogHandler;
import bridgeapi.DialogBridge;

/** Registers the app's bridge modules with the bridge center when it first needs them. */
public final class BridgeRegistrar {
    public static void registerAll() {
        BridgeCenter.registerModule(GlobalEventBridge.class, new BridgeEventListener());
        BridgeCenter.registerModule(DialogBridge.class, new AlertDialogHandler());
    }
}
