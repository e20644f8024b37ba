/*
 * Static helpers that take a ProxyFaceMagic.Proxy with a path and a flag; both bodies are empty,
 * so calls change nothing.
 */
package elrerix;

import com.plugin.facemagic.ProxyFaceMagic;

public final class ElreRixUtils {

    public static void setFilePath(ProxyFaceMagic.Proxy proxy, String path) {
    }

    public static void setEnabled(ProxyFaceMagic.Proxy proxy, String path, Boolean enable) {
    }
}
