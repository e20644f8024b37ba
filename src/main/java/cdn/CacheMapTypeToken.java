/*
 * Gson type token describing a map from string keys to string values.
 */
package cdn;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class CacheMapTypeToken extends TypeToken<Map<String, ? extends String>> {
}
