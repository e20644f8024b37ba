/*
 * Gson type token for a map of string keys to JSON elements.
 */
package app.renbetor;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class EntryTagMapType extends TypeToken<Map<String, ? extends JsonElement>> {
}
