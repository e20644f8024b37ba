/*
 * Reports whether the ksk feature is on: a patch for this class wins, then a patch keyed on
 * FeatureSwitch.Defaults, and only then the switch-config reader's kds_enable_ksk flag.
 */
package app.ksk;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

public final class KskSwitch implements FeatureSwitch {

  @Override public boolean isEnabled() {
    Object result = PatchProxy.apply(this, KskSwitch.class, "1");
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }
    // default implementation, patchable through the interface's Defaults holder
    Object defaultResult = PatchProxy.applyOneRefs(this, null, FeatureSwitch.Defaults.class, "1");
    boolean enabled;
    if (defaultResult != PatchProxyResult.class) {
      enabled = (Boolean) defaultResult;
    } else {
      // The reader may be null, and then the result is false; false is also the default passed for
      // the key.
      SwitchConfigManager su = SwitchConfigManager.getReader();
      enabled = su != null ? su.getBooleanValue("kds_enable_ksk", false) : false;
    }
    return enabled;
  }

  @Override
  public void setMode(int mode) {
    PatchProxy.applyVoidInt(KskSwitch.class, "2", this, mode);
  }

}
