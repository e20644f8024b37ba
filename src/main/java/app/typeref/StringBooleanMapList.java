/*
 * Captures Map<String, Boolean>, a single map, for Gson deserialization.
 */
package app.typeref;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class StringBooleanMapList extends TypeToken<Map<String, Boolean>> {}
