package keys;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Types of values stored under login preference keys.
 */
public final class LoginKeys {
    public static final Type stringListType = new TypeToken<List<String>>() {
    }.getType();

    private LoginKeys() {
    }
}
