/*
 * Handles a DownloadPhotoInfoResponse on the network path of
 * PhotoDownloadHelper.fetchPhotoDownloadInfo. A denied download shows a toast with the response's
 * error message, and any other response goes to the callback when one is set.
 */
package photo.download.log2;

import com.velbeno.gifshow.photo.download.api.response.DownloadPhotoInfoResponse;

import app.download.DownloadInfoCallback;
import toast.ToastUtils;

import io.reactivex.functions.Consumer;

public final class PhotoDownloadErrorConsumer
  implements Consumer {
  public final DownloadInfoCallback callback;

  @Override
  public final void accept(Object obj) {
	DownloadInfoCallback currentCallback = callback;
	DownloadPhotoInfoResponse downloadPhotoInfoResponse = (DownloadPhotoInfoResponse)obj;
	// A denied response never reaches the callback, even when one is set.
	if (downloadPhotoInfoResponse.mPhotoDownloadDeny) {
	  ToastUtils.show(2131821822, downloadPhotoInfoResponse.mErrorMsg);
	  return;
	} 
	if (currentCallback != null) {
	  currentCallback.onResult(downloadPhotoInfoResponse);
	}
  }
  public PhotoDownloadErrorConsumer(DownloadInfoCallback object) {
	this.callback = object;
  }
}
