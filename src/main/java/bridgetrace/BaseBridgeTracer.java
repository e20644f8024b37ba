package bridgetrace;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

/**
 * Cost records of the TK engine's base bridge calls (TKBaseBridge.invoke), kept per bundle, session and profiling section. A
 * section is known once it ends; the engine's bridges that add calls to it are not part of this app,
 * so an ended section holds none, and one never ended answers null. CommonBridgeTracer and
 * networktrace.NetworkCostStore keep theirs the same way.
 */
public class BaseBridgeTracer {
    private static final BaseBridgeTracer INSTANCE = new BaseBridgeTracer();

    private final Map<String, JSONArray> sectionRecords = new HashMap<>();

    public static BaseBridgeTracer getInstance() {
        return INSTANCE;
    }

    /** The records of a finished section. */
    public synchronized JSONArray getRecords(String bundleId, String sessionId, String section) {
        return sectionRecords.get(bundleId + "_" + sessionId + "_" + section);
    }

    /** The records of a finished section that carry a cost, in recording order. */
    public synchronized JSONArray getCostRecords(String bundleId, String sessionId, String section) {
        JSONArray records = getRecords(bundleId, sessionId, section);
        if (records == null) {
            return null;
        }
        JSONArray costs = new JSONArray();
        for (int i = 0; i < records.length(); i++) {
            if (records.optJSONObject(i) != null && records.optJSONObject(i).has("cost")) {
                costs.put(records.optJSONObject(i));
            }
        }
        return costs;
    }

    /** Ends a section: from now on it answers its records. */
    public synchronized void endSection(String bundleId, String sessionId, String section) {
        String key = bundleId + "_" + sessionId + "_" + section;
        if (!sectionRecords.containsKey(key)) {
            sectionRecords.put(key, new JSONArray());
        }
    }
}
