/*
 * Subclassing captures Map<Long, Boolean> so Gson sees the full generic type.
 */
package app.typeref;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class LongBooleanMapHolder extends TypeToken<Map<Long, Boolean>> {}
