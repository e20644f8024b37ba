package keys;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * Types of values stored under login preference keys.
 */
public final class LoginKeys {
    public static final Type stringListType = new TypeToken<List<String>>() {
    }.getType();

    public static final Type STRING_MAP_TYPE = new TypeToken<Map<String, String>>() {
    }.getType();

    /** Preference keys of the avatar of the logged-in account and of the last account logged in. */
    public static final String AVATAR = "avatar";
    public static final String LAST_LOGIN_AVATAR = "last_login_avatar";

    private LoginKeys() {
    }
}
