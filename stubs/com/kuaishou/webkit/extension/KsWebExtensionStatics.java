// Stand-in for the WebView kernel's static extension API; without the kernel there is no HTTP-DNS cache and no resource dump.
package com.kuaishou.webkit.extension;

public final class KsWebExtensionStatics {
    private KsWebExtensionStatics() {
    }

    public static String getHttpDnsIpCached(String host) {
        return null;
    }

    public static boolean requestResourceDump(int type, ResourceDumpListener listener) {
        return false;
    }

    public interface ResourceDumpListener {
        void onResourceDump(long memoryUsage);
    }
}
