package app.download3;

/**
 * Final class exposing one static entry point, attach, taking a DownloadListener.
 */
public final class DownloadHelper {

  public static void attach(DownloadListener listener) {
    return;
  }

}
