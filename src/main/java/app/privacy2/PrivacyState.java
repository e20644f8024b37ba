/*
 * Tells whether privacy-dependent work may go ahead. It uses PatchProxy's value if one is
 * supplied; otherwise pendingFlag and AppEnvConfig.enabled must both be true.
 */
package app.privacy2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import appenv.AppEnvConfig;

public final class PrivacyState {

  public static boolean isPrivacyAllowed() {
    Object apply = PatchProxy.apply(null, PrivacyState.class, "3");
    if (apply != PatchProxyResult.class) {
      return ((Boolean) apply).booleanValue();
    }
    return PendingState.pendingFlag && AppEnvConfig.enabled;
  }
}
