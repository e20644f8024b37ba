// Stands in for the player kit's per-module debug info: a module name and its state as JSON.
package debuginfo;

import org.json.JSONException;

public interface ModuleDebugInfo {
    String getModuleName();

    Object toJson() throws JSONException;
}
