// Stands in for the maker's free-traffic activation, part of the local server (LocalServer): a China Unicom SIM
// (operator 46001, 46006 or 46009) on a network with a private address gets a device state of the Unicom plan
// (product type 4) whose mobile cipher is derived from the SIM and the address; any other SIM gets no device state.
package localserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

public final class FreeTrafficRoutes {
    private static final Set<String> UNICOM_OPERATORS = Set.of("46001", "46006", "46009");

    void register(Map<String, Function<LocalServer.Request, JsonObject>> routes) {
        routes.put("/rest/n/freeTraffic/unicom/activate", this::activate);
    }

    /** The field "params" holds the SIM's params as JSON: imsi, privateIp and simInfo (operator, ...). */
    JsonObject activate(LocalServer.Request request) {
        JsonObject params;
        try {
            params = JsonParser.parseString(request.field("params")).getAsJsonObject();
        } catch (RuntimeException malformed) {
            return LocalServer.error(400, "Activation without SIM params");
        }
        String privateIp = text(params, "privateIp");
        JsonObject simInfo = params.has("simInfo") && params.get("simInfo").isJsonObject()
                ? params.getAsJsonObject("simInfo") : new JsonObject();
        String operator = text(simInfo, "operator");
        JsonObject data = new JsonObject();
        if (!privateIp.isEmpty() && UNICOM_OPERATORS.contains(operator)) {
            JsonObject deviceStat = new JsonObject();
            deviceStat.addProperty("productType", 4);
            deviceStat.addProperty("calveLioType", "unicom");
            deviceStat.addProperty("mobileCipher", cipher(operator + "|" + text(params, "imsi") + "|" + privateIp));
            data.add("deviceStat", deviceStat);
        }
        return LocalServer.ok(data);
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && object.get(name).isJsonPrimitive() ? object.get(name).getAsString() : "";
    }

    private static String cipher(String identity) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(identity.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
