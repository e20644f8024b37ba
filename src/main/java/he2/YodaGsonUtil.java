package he2;

import com.google.gson.Gson;

/**
 * Gson helper of the yoda database (obfuscated name of its GsonUtil).
 */
public final class YodaGsonUtil {
    public static final Gson GSON = new Gson();

    public static String e(Object value) {
        return GSON.toJson(value);
    }
}
