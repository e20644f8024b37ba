/*
 * Builds a signature header pair by SHA-256 hashing the token joined to the secret.
 */
package app.net.sign;

import android.util.Pair;

import com.velbeno.retrofit.CallAdapterDelegate;

import org.apache.commons.codec.digest.DigestUtils;

public final class SignTokenUtil {
    @Deprecated
    public static Pair<String, String> signToken(CallAdapterDelegate.RequestContext requestContext, String token, String secret) {
        // Returns the header name "__NStokensig" and the lowercase hex digest of token + secret.
        // The request context argument is not read.
        return new Pair<>("__NStokensig", DigestUtils.sha256Hex(token + secret));
    }
}
