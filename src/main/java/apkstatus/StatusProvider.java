package apkstatus;

/**
 * Supplies a game's download status to the download helper.
 */
public interface StatusProvider {
}
