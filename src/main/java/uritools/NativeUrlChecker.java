package uritools;

import android.net.Uri;

/**
 * A page may name a native link to open instead; only links of the app's own schemes are taken.
 */
public final class NativeUrlChecker {

    public static boolean isAllowed(String nativeUrl) {
        String scheme = Uri.parse(nativeUrl).getScheme();
        return "kwai".equals(scheme) || "hostapp".equals(scheme) || "melderio".equals(scheme);
    }
}
