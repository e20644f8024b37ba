package locallifelog;

import java.util.Map;

import org.json.JSONObject;

/**
 * Builds the JSON parts of local-life log events.
 */
public final class SyvoRaJsonBuilder {
    public static final SyvoRaJsonBuilder LOCAL_LIFE_JSON_BUILDER = new SyvoRaJsonBuilder();

    public JSONObject toJsonParams(Map<String, Object> params) {
        return params == null ? new JSONObject() : new JSONObject(params);
    }
}
