/*
 * Bridge context for the "zalnedex" business id. The constructor stores the Android context and
 * module name, then registers a ZalnedexModule under BridgeModule and a ClientLogBridgeImpl under
 * ClientLogBridge. getBizKey returns the module name passed in.
 */
package zalnedex.bridge;

import android.content.Context;

import app.bridge13.BaseBridgeContext;

import com.kuaishou.commercial.tach.bridge.jsinterface.ClientLogBridgeImpl;
import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

public class ZalnedexContext extends BaseBridgeContext {

  public Context context;
  public String moduleName;
  public ZalnedexModule moduleBridge;
  public ClientLogBridgeImpl jsBridge;

  public ZalnedexContext(Context context, String moduleName) {
    // When PatchProxy returns true, construction stops here: every field stays null and no module
    // is registered.
    if (PatchProxy.applyVoidTwoRefs(context, moduleName, this, ZalnedexContext.class, "1")) {
      return;
    }
    this.context = context;
    this.moduleName = moduleName;
    this.moduleBridge = new ZalnedexModule();
    this.jsBridge = new ClientLogBridgeImpl();
    // Registration runs after both fields are assigned, so it registers the instances kept in
    // moduleBridge and jsBridge.
    registerBridgeModule(BridgeModule.class, moduleBridge);
    registerBridgeModule(ClientLogBridge.class, jsBridge);
  }

  @Override
  public String getBizKey() {
    return moduleName;
  }

  @NotNull
  @Override
  public Context getContext() {
    return context;
  }

  @NotNull
  @Override
  public String getBizId() {
    // Fixed id; it equals the name ZalnedexModule.getName returns.
    return "zalnedex";
  }
}
