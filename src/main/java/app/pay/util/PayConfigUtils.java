/*
 * getPayChannels returns null, getRate returns 0 for any from/to pair, and reset does nothing,
 * whatever arguments they receive.
 */
package app.pay.util;

import com.velbeno.gateway.pay.api.KwaiPayConfig;

import java.util.List;

public final class PayConfigUtils {
  public static List getPayChannels(KwaiPayConfig kwaiPayConfig) {
    return null;
  }

  public static float getRate(KwaiPayConfig kwaiPayConfig, String from, String to) {
    return 0;
  }

  public static void reset(KwaiPayConfig kwaiPayConfig) {}

}
