/*
 * Exposes getRetryConfig, which returns null whatever config it is given.
 */
package app.pay.util;

import com.velbeno.gateway.pay.api.NetWorkGlobalConfig;
import com.velbeno.retrofit.RetrofitConfig;

public final class NetWorkConfigUtils {
  @Deprecated
  public static RetrofitConfig.Params getRetryConfig(NetWorkGlobalConfig config) {
    return null;
  }
}
