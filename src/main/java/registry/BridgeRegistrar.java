package registry;

import com.kwai.bridge.BridgeCenter;

import app.hybrid.PostBridgeModuleImpl;
import app.hybrid.bridge.GlobalEventBridge;
import app.hybrid.bridge.PageBridge;
import app.hybrid.bridge.SystemBridge;
import app.hybrid.bridge.ToolBridge;
import app.hybrid.bridge.UiBridge;
import app.platform.bridge.BridgeEventListener;
import app.platform.bridge.PlatformBridge;
import bridge.AlertDialogHandler;
import bridgeapi.DialogBridge;
import bridgeapi.HybridBridge;
import bridgemodule.ClipboardLogModule;
import bridgemodule.ToastSheetModule;
import bridge.HybridBridgeImpl;
import com.kwai.bridge.common.BridgeDialogProvider;
import com.kwai.bridge.common.JsBridgeImpl;
import com.kwai.bridge.common.YodaBridgeHandler;
import postbridgeapi.PostBridgeModuleSpec;

/** Registers the app's bridge modules with the bridge center when it first needs them. */
public final class BridgeRegistrar {
    public static void registerAll() {
        BridgeCenter.registerModule(GlobalEventBridge.class, new BridgeEventListener());
        AlertDialogHandler dialogs = new AlertDialogHandler();
        BridgeCenter.registerModule(DialogBridge.class, dialogs);
        BridgeCenter.registerModule(ToastSheetModule.class, dialogs);
        HybridBridgeImpl hybrid = new HybridBridgeImpl();
        BridgeCenter.registerModule(HybridBridge.class, hybrid);
        BridgeCenter.registerModule(ClipboardLogModule.class, hybrid);
        BridgeCenter.registerModule(PageBridge.class, new PlatformBridge());
        BridgeCenter.registerModule(SystemBridge.class, new JsBridgeImpl());
        BridgeCenter.registerModule(UiBridge.class, new BridgeDialogProvider());
        BridgeCenter.registerModule(ToolBridge.class, new YodaBridgeHandler());
        BridgeCenter.registerModule(PostBridgeModuleSpec.class, new PostBridgeModuleImpl());
    }
}
