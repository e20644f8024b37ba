// Stands in for the vendor open-ID SDK's request settings and result (obfuscated as x3.a): which IDs are asked for, and the answer handed to the caller as JSON.
package x3;

import org.json.JSONException;
import org.json.JSONObject;

public final class a_2 {
    /**
     * The IDs asked for, as y3.h's bits: all of them.
     */
    public static int f = y3.h.a;

    /**
     * The answer: {"OUID", "OUID_STATUS", "DUID", "AUID"} as a JSON object.
     */
    public final String b;

    public a_2(String ouid, boolean ouidStatus, String duid, String auid) {
        JSONObject json = new JSONObject();
        try {
            json.put("OUID", ouid);
            json.put("OUID_STATUS", ouidStatus);
            json.put("DUID", duid);
            json.put("AUID", auid);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        this.b = json.toString();
    }
}
