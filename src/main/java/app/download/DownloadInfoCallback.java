package app.download;

import com.velbeno.gifshow.photo.download.api.response.DownloadPhotoInfoResponse;

/**
 * Receives the download info of a photo when the download is allowed.
 */
public interface DownloadInfoCallback {
    void onResult(DownloadPhotoInfoResponse response);
}
