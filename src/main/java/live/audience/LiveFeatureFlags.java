/*
 * Holds live feature booleans and answers tag lookups. For the tag "provider" it supplies a new
 * LiveFeatureProvider, which exposes these flags through accessors. Unless a patch hook supplies
 * the answer, any other tag gives null from getObjectByTag and, from getObjectsByTag, a map from
 * LiveFeatureFlags.class to null.
 */
package live.audience;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Map;

import service.registry.TagLookup;

public class LiveFeatureFlags implements TagLookup {
    public boolean flagC;
    public boolean flagG;
    public boolean flagF;
    public boolean flagE;
    public boolean flagH;
    /**
     * This is the flag with an accessor here: MultiTabStyleAccessor reads and writes it under the
     * LIVE_IS_MULTI_TAB_STYLE key.
     */
    public boolean multiTabStyle;
    public boolean flagD;
    public static LiveFeatureFlags instance;
    public static LiveFeatureFlags defaultInstance;

    public LiveFeatureFlags() {
    }

    public LiveFeatureFlags(LiveFeatureFlagsBuilder builder) {
    }

    @Override
    public Object getObjectByTag(String tag) {
        Object result = PatchProxy.applyOneRefs(tag, this, LiveFeatureFlags.class, "6");
        if (result != PatchProxyResult.class) {
            return result;
        }
        // tag must be non-null, since equals is called on it; each matching call returns a
        // distinct provider.
        if (tag.equals("provider")) {
            return new LiveFeatureProvider();
        }
        return null;
    }

    @Override
    public Map<Class, Object> getObjectsByTag(String tag) {
        Object result = PatchProxy.applyOneRefs(tag, this, LiveFeatureFlags.class, "7");
        if (result != PatchProxyResult.class) {
            return (Map) result;
        }
        HashMap<Class, Object> map = new HashMap<>();
        if (tag.equals("provider")) {
            map.put(LiveFeatureFlags.class, new LiveFeatureProvider());
        } else {
            map.put(LiveFeatureFlags.class, null);
        }
        return map;
    }
}
