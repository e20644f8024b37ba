/*
 * Captures Map<Long, Boolean> for Gson, which parses the JSON object keys into Long.
 */
package app.typeref;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class LongBooleanMapType extends TypeToken<Map<Long, Boolean>> {}
