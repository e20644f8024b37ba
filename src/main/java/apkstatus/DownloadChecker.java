package apkstatus;

/**
 * Checks a game's apk download for the download helper.
 */
public interface DownloadChecker {
}
