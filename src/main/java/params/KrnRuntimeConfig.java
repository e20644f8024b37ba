package params;

import app.callback13.ViewTextProvider;

import java.util.HashMap;
import java.util.Map;

/** Shared runtime parts of the KRN container's bundle manager. */
public class KrnRuntimeConfig {
    /** The provider that reads the texts of rendered views; shared by its users. */
    public ViewTextProvider textProvider;
    /** Objects that the bundle manager shares by key, such as the KDS bridge context ("KDS_BRIDGE_CONTEXT"). */
    public final Map<String, Object> sharedObjects = new HashMap<>();
}
