/*
 * A Gson type token that captures Map of String to List of InteractiveArea, so that generic shape
 * survives type erasure.
 */
package krn.bridge;

import java.util.List;
import java.util.Map;

import bundle.InteractiveArea;

import com.google.gson.reflect.TypeToken;

public final class SceneBundlesTypeToken extends TypeToken<Map<String, ? extends List<? extends InteractiveArea>>> {
    public SceneBundlesTypeToken() {
    }
}
