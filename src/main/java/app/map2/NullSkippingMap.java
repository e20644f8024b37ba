package app.map2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;

/**
 * HashMap subclass that ignores null values on put.
 */
public class NullSkippingMap extends HashMap<String, String> {

    @Override
    public String put(String key, String value) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(key, value, this, NullSkippingMap.class, "1");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (String) applyTwoRefs;
        }
        // A null value leaves any existing mapping untouched and returns null, so callers cannot
        // tell a skip from a new key.
        return value == null ? null : super.put(key, value);
    }
}
