package debugger;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Holds the debug hooks that the script containers register under their names in debug builds. */
public final class KrnDebugger {
    private static final Map<String, Object> HOOKS = Collections.synchronizedMap(new LinkedHashMap<>());

    private KrnDebugger() {
    }

    public static void register(String name, Object hook) {
        HOOKS.put(name, hook);
    }
}
