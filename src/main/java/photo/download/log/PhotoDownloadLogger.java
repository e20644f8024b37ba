/*
 * Gives a shared BaseLogger for the "photo_download" tag; the holder class creates it the first
 * time getInstance runs.
 */
package photo.download.log;

import logging.BaseLogger;

public final class PhotoDownloadLogger extends BaseLogger {

  public static final class SingletonHolder {
    public static final PhotoDownloadLogger instance = new PhotoDownloadLogger();
  }

  public PhotoDownloadLogger() {
    super("photo_download", false);
  }

  public static PhotoDownloadLogger getInstance() {
    return PhotoDownloadLogger.SingletonHolder.instance;
  }
}
