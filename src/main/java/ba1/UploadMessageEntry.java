/*
 * Immutable pair linking an upload key string to its UploadManager.UploadInfo, both set once at
 * construction.
 */
package ba1;

import com.kwai.imsdk.internal.UploadManager;

public class UploadMessageEntry {
  public final String uploadKey;
  public final UploadManager.UploadInfo uploadInfo;

  public UploadMessageEntry(String uploadKey, UploadManager.UploadInfo uploadInfo) {
    this.uploadKey = uploadKey;
    this.uploadInfo = uploadInfo;
  }
}
