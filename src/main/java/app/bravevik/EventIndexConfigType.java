/*
 * Gson TypeToken subclass that keeps Map<String, List<String>> past erasure for getType().
 */
package app.bravevik;

import java.util.List;
import java.util.Map;

import com.google.gson.reflect.TypeToken;

public final class EventIndexConfigType extends TypeToken<Map<String, ? extends List<? extends String>>> {
}
