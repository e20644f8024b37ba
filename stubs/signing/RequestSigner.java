// Stands in for the final request signature of the app's security SDK, which is not rebuilt: it
// derives the path signature from the primary "sig" param with a plain HMAC-SHA256.
package signing;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Request;

public final class RequestSigner {
    private RequestSigner() {
    }

    /** Adds "__NS_sig3" for params that hold a primary "sig"; other params stay as they are. */
    public static void addSignature(Request request, Map<String, String> params) {
        String sig = params.get("sig");
        if (sig == null || sig.isEmpty()) {
            return;
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(sig.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(request.url().encodedPath().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            params.put("__NS_sig3", hex.toString());
        } catch (Exception e) {
            // No HMAC on this runtime: the request goes without the path signature.
        }
    }
}
