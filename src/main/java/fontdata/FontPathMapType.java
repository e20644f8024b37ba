package fontdata;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * The Gson type of the font id to file path map kept in FontPrefs.
 */
public final class FontPathMapType {
    public static final Type mapType = new TypeToken<Map<String, String>>() {
    }.getType();
}
