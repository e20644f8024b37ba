/*
 * Provides a static attachListener method that takes a DownloadListener and a DownloadTask.
 */
package download2;

import com.velbeno.download.DownloadTask;

public final class DownloadListenerUtils {

    public static void attachListener(final DownloadListener listener, DownloadTask task) {}

}
