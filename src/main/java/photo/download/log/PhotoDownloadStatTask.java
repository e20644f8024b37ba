/*
 * A Runnable that stores a detail collector, a photo, a start time and a status, and on run passes
 * the last three to doLogPhotoDetailInfo unchanged, so the report can run later.
 */
package photo.download.log;

import com.velbeno.gifshow.entity.QPhoto;

public final class PhotoDownloadStatTask implements Runnable {

  public final PhotoDownloadDetailInfo info;
  public final QPhoto photo;
  public final long startTime;
  public final int status;

  @Override
  public final void run() {
    info.doLogPhotoDetailInfo(photo, startTime, status);
  }

  public PhotoDownloadStatTask(PhotoDownloadDetailInfo info, QPhoto photo, long startTime, int status) {
    this.info = info;
    this.photo = photo;
    this.startTime = startTime;
    this.status = status;
  }
}
