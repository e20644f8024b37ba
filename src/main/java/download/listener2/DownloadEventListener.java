/*
 * Declares no members of its own and only inherits DownloadListener.
 */
package download.listener2;

public interface DownloadEventListener extends DownloadListener {

}
