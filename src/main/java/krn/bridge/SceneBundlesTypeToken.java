package krn.bridge;

import java.util.List;
import java.util.Map;

import bundle.InteractiveArea;

import eg.a_2;

/**
 * Carries the type Map of String to lists of InteractiveArea through its superclass's type
 * argument.
 */
public final class SceneBundlesTypeToken extends a_2<Map<String, ? extends List<? extends InteractiveArea>>> {
    public SceneBundlesTypeToken() {
    }
}
