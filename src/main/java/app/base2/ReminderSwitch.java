/*
 * Reads the "enableReminderNotifyStateLoadAllTypes" switch on the first call and returns the
 * cached Boolean afterwards; a null field means it has not been read yet.
 */
package app.base2;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

public class ReminderSwitch {

  public static Boolean cached;

  public static Boolean isLoadAllTypesEnabled() {
    if (cached == null) {
      cached = SwitchConfigManager.getInstance().getBooleanValue("enableReminderNotifyStateLoadAllTypes", false);
    }
    return cached;
  }
}
