// Stands in for the Kwai Evmero logging SDK's Bundle converter: a Bundle's entries as a JSON object string.
package kanasevent;

import android.os.Bundle;

import com.google.gson.JsonObject;

public final class BundleConverter {
    private BundleConverter() {
    }

    public static String toParams(Bundle bundle) {
        JsonObject json = new JsonObject();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            json.addProperty(key, value == null ? null : String.valueOf(value));
        }
        return json.toString();
    }
}
