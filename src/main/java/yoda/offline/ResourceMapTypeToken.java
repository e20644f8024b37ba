/*
 * Captures the generic type Map of String to ResourceResponse so Gson can read it at runtime.
 */
package yoda.offline;

import app.fensanor.ResourceResponse;
import com.google.gson.reflect.TypeToken;
import java.util.Map;

public final class ResourceMapTypeToken extends TypeToken<Map<String, ? extends ResourceResponse>> {
}
