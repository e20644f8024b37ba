/*
 * Answers the switch from the CalveLioPolicy service's isCalveLioAvailable, unless a PatchProxy
 * patch returns a value first.
 */
package calvelio;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import plugin3.ServiceLocator;
import vw0.SwitchProvider;

public class CalveLioEnabledProvider implements SwitchProvider {
   @Override
   public boolean isEnabled() {
      Object result = PatchProxy.apply(this, CalveLioEnabledProvider.class, "1");
      // PatchProxyResult.class is the no-patch sentinel; any other result is taken as the patched
      // answer.
      if (result != PatchProxyResult.class) {
         return (Boolean)result;
      } else {
         return ((CalveLioPolicy)ServiceLocator.get(-1592356291)).isCalveLioAvailable();
      }
   }
}
