/*
 * Launch-crash guard with a single lazily created instance. The class-name set is not consulted.
 * Protection is off when the LAUNCH bit is set in the telleViaDisableFlag switch, and in debug
 * builds. Otherwise each call records a launch crash.
 */
package tellevia;

import com.kwai.framework.exceptionhandler.constant.CrashProtectorConstants;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import java.util.Set;

import appenv.AppEnvConfig;

public final class LaunchTelleVia extends BaseTelleVia {
   public LaunchTelleVia() {
   }

   @Override
   public boolean shouldProtect(Set<String> set) {
      Object result = PatchProxy.applyOneRefs(set, this, LaunchTelleVia.class, "1");
      if (result != PatchProxyResult.class) {
         return (Boolean)result;
      } else if ((SwitchConfigManager.getInstance().getLongValue("telleViaDisableFlag", 0L) & CrashProtectorConstants.CrashType.LAUNCH.getFlag()) == CrashProtectorConstants.CrashType.LAUNCH.getFlag()) {
         return false;
      } else {
         // isDebug is checked before recordCrash, so debug builds never write a launch record.
         return AppEnvConfig.isDebug ? false : this.recordCrash(CrashProtectorConstants.CrashType.LAUNCH);
      }
   }

   /**
    * INSTANCE is created the first time Holder is accessed, following JVM class initialization.
    */
   public static class Holder {
      public static final LaunchTelleVia INSTANCE = new LaunchTelleVia();
   }
}
