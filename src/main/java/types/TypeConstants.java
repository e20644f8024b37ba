package types;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Gson types of stored values.
 */
public final class TypeConstants {
    public static final Type ALIAS_MAP_TYPE = new TypeToken<Map<String, String>>() {}.getType();
}
