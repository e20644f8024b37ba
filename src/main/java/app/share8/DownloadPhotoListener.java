/*
 * Redeclares eight DownloadListener callbacks for a photo download: start, pending, task creation,
 * progress, success, cancel, error and the loaded photo info response; every parameter except the
 * float progress may be null.
 */
package app.share8;

import com.velbeno.gifshow.photo.download.api.response.DownloadPhotoInfoResponse;

import download.listener.DownloadListener;
import app.photodownload.BaseDownloadTask;

import org.jetbrains.annotations.Nullable;

public interface DownloadPhotoListener extends DownloadListener {
  @Override
  void onStart();

  @Override
  void onProgress(float progress);

  @Override
  void onSuccess();

  @Override
  void onCancel();

  @Override
  void onError(@Nullable Throwable throwable);

  @Override
  void onTaskCreated(@Nullable BaseDownloadTask task);

  @Override
  void onPending();

  @Override
  void onPhotoInfoLoaded(@Nullable DownloadPhotoInfoResponse response);
}
