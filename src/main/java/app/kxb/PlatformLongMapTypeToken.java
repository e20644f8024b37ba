/*
 * Gson type token for a map from PlatformType to maps of string keys to Long values.
 */
package app.kxb;

import com.google.gson.reflect.TypeToken;

import com.kwai.kxb.PlatformType;

import java.util.Map;

public final class PlatformLongMapTypeToken extends TypeToken<Map<PlatformType, ? extends Map<String, ? extends Long>>> {
}
