/*
 * Decides whether to show a badge by reading a JSON copy of this config saved in default
 * preferences and comparing the time since registration with a stored delay.
 */
package app.config4;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import json.JsonUtil;
import app.prefs9.DefaultPreferences;

public class BadgeConfig implements Serializable {

  public static final long serialVersionUID = -6460479265301771374L;

  @SerializedName("registerTime")
  public long mRegisterTime;

  @SerializedName("showBadgeTime")
  public long mShowBadgeTime;

  public static boolean shouldShowBadge() {
    // Any result other than the PatchProxyResult.class sentinel is returned directly, and the
    // check below is skipped.
    Object result = PatchProxy.apply(null, BadgeConfig.class, "1");
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }
    boolean show = false;
    String oldJson = DefaultPreferences.defaultPreferences.getString("BadgeConfig", "");
    BadgeConfig oldBadgeConfig = (oldJson == null || oldJson == "") ? null : (BadgeConfig) JsonUtil.fromJson(oldJson, BadgeConfig.class);
    // If no stored config object is obtained, no badge is shown.
    if (oldBadgeConfig == null) {
      return false;
    }
    // The comparison is strict. Registered at 1,000 with a delay of 500 and now at 2,000 gives
    // 1,000 > 500, so the result is true; exactly 500 elapsed gives false.
    if (System.currentTimeMillis() - oldBadgeConfig.mRegisterTime > oldBadgeConfig.mShowBadgeTime) {
      show = true;
    }
    return show;
  }
}
