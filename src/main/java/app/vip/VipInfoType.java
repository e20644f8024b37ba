/*
 * Gson TypeToken capturing VipConfig, used by getVipTimestamp to read the stored config.
 */
package app.vip;

import com.google.gson.reflect.TypeToken;

import vipmodel.VipConfig;

public final class VipInfoType extends TypeToken<VipConfig> {
}
