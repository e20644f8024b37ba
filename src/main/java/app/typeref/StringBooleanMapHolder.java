/*
 * Subclass whose generic superclass gives Gson the Map<String, Boolean> type.
 */
package app.typeref;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class StringBooleanMapHolder extends TypeToken<Map<String, Boolean>> {}
