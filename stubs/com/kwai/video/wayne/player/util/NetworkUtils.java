// Stand-in for the Kwai Wayne player SDK's network helpers.
package com.kwai.video.wayne.player.util;

import java.util.regex.Pattern;

public final class NetworkUtils {
    private static final Pattern IPV4 = Pattern.compile("^(\\d{1,3})(\\.\\d{1,3}){3}$");

    public static boolean isIp(String host) {
        return host != null && (IPV4.matcher(host).matches() || host.indexOf(':') >= 0);
    }
}
