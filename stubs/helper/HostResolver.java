// Stands in for the IM SDK's host helper: the base address (scheme and host, no trailing slash) of a download host.
package helper;

public final class HostResolver {
    public static String resolve(String host) {
        String base = host == null ? "" : host.trim();
        if (!base.contains("://")) {
            base = "https://" + base;
        }
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base;
    }
}
