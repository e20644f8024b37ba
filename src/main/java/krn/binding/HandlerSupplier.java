/*
 * Supplies the bridge factory for ProxyBindingXHandler's lazy field. invoke first lets the patch
 * hook return a factory under key 15 of ProxyBindingXHandler, and otherwise reads
 * BridgeRegistry.factory. The result may be null, which ProxyBindingXHandler treats as having no
 * bridge.
 */
package krn.binding;

import kotlin.jvm.functions.Function0;

import app.jsbridge2.BridgeFactory;
import app.jsbridge2.BridgeRegistry;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public final class HandlerSupplier implements Function0 {
   public static final HandlerSupplier INSTANCE = new HandlerSupplier();

   @Override
   public final Object invoke() {
      ProxyBindingXHandler.Companion companion = ProxyBindingXHandler.companion;
      Object result = PatchProxy.applyWithListener(null, ProxyBindingXHandler.class, "15");
      BridgeFactory factory;
      if (result != PatchProxyResult.class) {
         factory = (BridgeFactory) result;
      } else {
         factory = BridgeRegistry.factory;
         PatchProxy.onMethodExit(ProxyBindingXHandler.class, "15");
      }

      return factory;
   }
}
