package stat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A stat record; subclasses add their fields to the JSON this base starts with its name.
 */
public abstract class BaseLog {
    public String getName() {
        return getClass().getSimpleName();
    }

    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("name", getName());
        } catch (JSONException e) {
            return null;
        }
        return object;
    }
}
