/*
 * Computes the "initEdgeRecoEarlier" switch for EdgeRecoSwitch's lazy value: a PatchProxy override
 * registered under EdgeRecoSwitch wins, otherwise SwitchConfig is read with false as the default
 * and onMethodExit is signalled.
 */
package app.switches;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfig;

import kotlin.jvm.functions.Function0;

public final class EdgeRecoEarlySupplier implements Function0 {
  public static final EdgeRecoEarlySupplier INSTANCE = new EdgeRecoEarlySupplier();

  @Override
  public final Object invoke() {
    EdgeRecoSwitch edgeRecoSwitch = EdgeRecoSwitch.INSTANCE;
    Object returnValue = PatchProxy.applyWithListener(null, EdgeRecoSwitch.class, "2");
    boolean enabled;
    if (returnValue != PatchProxyResult.class) {
      enabled = (Boolean) returnValue;
    } else {
      enabled = SwitchConfig.getInstance().getBooleanValue("initEdgeRecoEarlier", false);
      PatchProxy.onMethodExit(EdgeRecoSwitch.class, "2");
    }
    // The boolean is boxed because Function0 returns Object.
    return enabled;
  }
}
