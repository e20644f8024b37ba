/*
 * Static reporting hooks for a DownloadEventListener. As written, shouldReport answers false and
 * both log methods return without acting.
 */
package download.listener;

import com.kuaishou.client.log.stat.packages.nano.ClientStat;

public final class DownloadStats {

    // 默认不上报
    public static boolean shouldReport(final DownloadEventListener listener) {
        return false;
    }

    public static void logCdnMessage(final DownloadEventListener listener, final String cdnMessage) {
    }

    public static void logCdnLoadStat(final DownloadEventListener listener, final ClientStat.CdnResourceLoadStatEvent event) {
    }
}
