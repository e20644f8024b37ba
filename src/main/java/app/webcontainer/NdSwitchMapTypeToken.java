/*
 * Captures the generic type Map<String, BizConfig> as a TypeToken so Gson can deserialize that
 * map.
 */
package app.webcontainer;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

import app.fensanor.BizConfig;

public final class NdSwitchMapTypeToken extends TypeToken<Map<String, BizConfig>> {
}
