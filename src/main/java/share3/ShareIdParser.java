/*
 * Parses a JSON string and returns its shareId value; invalid JSON or a missing key throws
 * JSONException.
 */
package share3;

import org.json.JSONException;
import org.json.JSONObject;

import app.rx.ThrowingFunction;

public final class ShareIdParser implements ThrowingFunction {
    public static final ShareIdParser INSTANCE = new ShareIdParser();

    @Override
    public final Object apply(Object resp) throws JSONException {
        JSONObject json = new JSONObject((String) resp);
        return json.getString("shareId");
    }
}
