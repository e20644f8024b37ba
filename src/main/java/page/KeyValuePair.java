/*
 * Immutable pair of two strings whose toString renders as element(key, value); for example key a
 * and value b give element(a, b).
 */
package page;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class KeyValuePair {

    public final String key;
    public final String value;

    @Override
    public String toString() {
        // A non-marker PatchProxy result replaces the formatted text.
        Object result = PatchProxy.apply(this, KeyValuePair.class, "1");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return "element(" + key + ", " + value + ")";
    }

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }

}
