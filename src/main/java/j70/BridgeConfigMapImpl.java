package j70;

import java.util.LinkedHashMap;
import java.util.Map;

/** A tab's business parameters, by name. */
public class BridgeConfigMapImpl {
    public final Map<String, String> mParams = new LinkedHashMap<>();
}
