// Stand-in for the WebView kernel's static extension API; without the kernel there is no HTTP-DNS cache and no resource dump.
// Only the ids of the offline packages handed to it are kept, so that removing a package answers whether it was there;
// with no kernel to serve them, the resources and domain maps themselves are not kept.
package com.kuaishou.webkit.extension;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class KsWebExtensionStatics {
    private static final Set<String> hyIds = ConcurrentHashMap.newKeySet();

    private KsWebExtensionStatics() {
    }

    public static String getHttpDnsIpCached(String host) {
        return null;
    }

    public static boolean requestResourceDump(int type, ResourceDumpListener listener) {
        return false;
    }

    public static boolean addOfflineResources(String hyId, List<OfflineResource> list) {
        hyIds.add(hyId);
        return true;
    }

    public static boolean removeOfflineResources(String hyId) {
        return hyIds.remove(hyId);
    }

    public static void addOfflineResourceDomainMap(String hyId, Map<String, String> map) {
    }

    public interface ResourceDumpListener {
        void onResourceDump(long memoryUsage);
    }

    /** One file of an offline package: its url path, local file, content type, charset, package and alias, headers. */
    public static final class OfflineResource {
        public final String path;
        public final String filePath;
        public final String mimeType;
        public final String encoding;
        public final String hyId;
        public final String alias;
        public final Map<String, String> headers;

        public OfflineResource(String path, String filePath, String mimeType, String encoding, String hyId, String alias,
                Map<String, String> headers) {
            this.path = path;
            this.filePath = filePath;
            this.mimeType = mimeType;
            this.encoding = encoding;
            this.hyId = hyId;
            this.alias = alias;
            this.headers = headers;
        }
    }
}
