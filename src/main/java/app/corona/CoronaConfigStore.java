/*
 * Reads a VipConfig stored as JSON in the CoronaConfigPreference preferences file, under a key
 * made from the user key prefix plus a fixed suffix, and returns null when the stored string is
 * absent.
 */
package app.corona;

import android.content.SharedPreferences;

import java.lang.reflect.Type;

import json.JsonUtil;
import vipmodel.VipConfig;

public final class CoronaConfigStore {
	public static final SharedPreferences PREFS = JsonUtil.getSharedPreferences("CoronaConfigPreference");

	public static VipConfig readVipConfig(final Type type) {
		final String key = JsonUtil.getKeyPrefix("user") + "userCoronaVipConfig";

		final String jsonContent
				= PREFS.getString(key, "");

		if (null == jsonContent || ("" == jsonContent)) {
			return null;
		} else {
			// The cast needs the given type to deserialize to a VipConfig; any other type makes it
			// throw ClassCastException.
			return (VipConfig) JsonUtil.fromJson(jsonContent, type);
		}
	}
}
