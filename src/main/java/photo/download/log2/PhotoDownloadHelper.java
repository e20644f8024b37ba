/*
 * Holds helpers for saving downloaded media and for fetching download permission info. Target
 * files go in DCIM/Camera, or in DCIM itself when that folder is missing. Images are named by
 * photo id plus the current time, and videos by a name derived through DisplayOptions.
 * fetchPhotoDownloadInfo prefers a cached info observable from MagicVideoContextBuilder over the
 * supplied one. Either stream is mapped with ResponseMapper, subscribed on the AsyncExecutor
 * executor and observed on AppSchedulers.MAIN, so the consumers and the callback run on that
 * scheduler.
 */
package photo.download.log2;

import io.reactivex.schedulers.Schedulers;

import android.os.Environment;

import com.kwai.async.AsyncExecutor;
import com.velbeno.gifshow.util.DisplayOptions;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.photo.download.api.response.DownloadPhotoInfoResponse;
import com.velbeno.retrofit.model.KwaiException;

import scheduler.AppSchedulers;
import app.base2.JsonBuilder;
import app.download.DownloadInfoCallback;
import error.ErrorLogConsumer;
import app.magic.MagicVideoContextBuilder;
import net.sydalor.ApiResponse2;
import response.ResponseMapper;

import io.reactivex.Observable;

import io.reactivex.internal.functions.Functions;

import java.io.File;

public class PhotoDownloadHelper {
  /**
   * Returns DCIM/Camera when it exists, and the DCIM directory otherwise; no directory is created
   * here.
   */
  public static File getCameraDir() {
	Object applyWithRuntimeDelegate = PatchProxy.apply(null, PhotoDownloadHelper.class, "6");
	if (applyWithRuntimeDelegate != PatchProxyResult.class) {
	  return (File)applyWithRuntimeDelegate;
	}
	File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
	return file.exists() ? file : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
  }
  
  
  /**
   * True only for a non-null photo whose isMine() holds, so null gives false.
   */
  public static boolean isMinePhoto(QPhoto paramQPhoto) {
	boolean bool;
	Object applyOneRefs = PatchProxy.applyOneRefs(paramQPhoto, null, PhotoDownloadHelper.class, "5");
	if (applyOneRefs != PatchProxyResult.class)
	  return ((Boolean)applyOneRefs).booleanValue(); 
	if (paramQPhoto != null && paramQPhoto.isMine()) {
	  bool = true;
	} else {
	  bool = false;
	} 
	return bool;
  }
  
  /**
   * The suffix test on the absolute path is case-sensitive: "clip.MP4" gives false, and so does a
   * null file.
   */
  public static boolean isMp4File(File paramFile) {
	boolean bool;
	Object applyOneRefs = PatchProxy.applyOneRefs(paramFile, null, PhotoDownloadHelper.class, "14");
	if (applyOneRefs != PatchProxyResult.class)
	  return ((Boolean)applyOneRefs).booleanValue(); 
	if (paramFile != null && paramFile.getAbsolutePath().endsWith(".mp4")) {
	  bool = true;
	} else {
	  bool = false;
	} 
	return bool;
  }
  
  public static File createImageFile(QPhoto paramQPhoto) {
	Object applyOneRefs = PatchProxy.applyOneRefs(paramQPhoto, null, PhotoDownloadHelper.class, "7");
	if (applyOneRefs != PatchProxyResult.class)
	  return (File)applyOneRefs; 
	// The photo id is followed directly by the time in milliseconds, so id "abc" at 1000 ms gives
	// "abc1000.jpg".
	return new File(getCameraDir(), paramQPhoto.getPhotoId() + System.currentTimeMillis() + ".jpg");
  }
  
  /**
   * Places the video in the camera directory, normally named from DisplayOptions.toFileName of the
   * photo id plus ".mp4".
   */
  public static File createVideoFile(QPhoto paramQPhoto) {
	Object applyOneRefs = PatchProxy.applyOneRefs(paramQPhoto, null, PhotoDownloadHelper.class, "9");
	if (applyOneRefs != PatchProxyResult.class)
	  return (File)applyOneRefs; 
	File cameraDir = getCameraDir();
	// the file name may be replaced by a patch registered under id "8"
	Object fileName = PatchProxy.applyOneRefs(paramQPhoto, null, PhotoDownloadHelper.class, "8");
	return new File(cameraDir, fileName != PatchProxyResult.class ? (String)fileName
		: DisplayOptions.toFileName(paramQPhoto.getPhotoId()) + ".mp4");
  }
  
  /**
   * Delivers download info to paramCallback. When a cached observable exists for the photo, it is
   * used and the supplied observable is never subscribed.
   */
  public static void fetchPhotoDownloadInfo(Observable<ApiResponse2<DownloadPhotoInfoResponse>> paramObservable, DownloadInfoCallback paramCallback, QPhoto paramQPhoto) {
	if (PatchProxy.applyVoidThreeRefs(paramObservable, paramCallback, paramQPhoto, null, PhotoDownloadHelper.class, "2"))
	    return; 
	Observable observable = MagicVideoContextBuilder.getCachedDownloadInfo(paramQPhoto);
	if (observable != null) {
	  // With a cached stream but no callback, nothing subscribes, so the cached stream does not
	  // run at all.
	  if (paramCallback != null) {
		observable.map(new ResponseMapper<>()).subscribeOn(Schedulers.from(AsyncExecutor.getExecutor())).observeOn(AppSchedulers.MAIN).doOnNext(new PhotoDownloadInfoConsumer(paramCallback)).subscribe();
		return;
	  } 
	  return;
	} 
	// On the network path PhotoDownloadErrorConsumer handles each value in doOnNext, the
	// subscriber's onNext is an empty consumer, and failures go to the ErrorLogConsumer subclass
	// below.
	paramObservable.map(new ResponseMapper<>()).subscribeOn(Schedulers.from(AsyncExecutor.getExecutor())).observeOn(AppSchedulers.MAIN).doOnNext(new PhotoDownloadErrorConsumer(paramCallback)).subscribe(Functions.emptyConsumer(), new ErrorLogConsumer() {
		@Override
		public void accept(Throwable param1Throwable) throws Exception {
		  if (PatchProxy.applyVoidOneRefs(param1Throwable, this, getClass(), "1"))
			return; 
		  // Only KwaiException errors get special handling; any other throwable just goes to
		  // ErrorLogConsumer.
		  if (param1Throwable instanceof KwaiException) {
			KwaiException kwaiException = (KwaiException)param1Throwable;
			DownloadInfoCallback callback = paramCallback;
			// error 205: the download is allowed without a watermark
			if (callback != null && kwaiException.mErrorCode == 205) {
			  if (!PatchProxy.applyVoidOneRefs(callback, null, PhotoDownloadHelper.class, "3")) {
				// Builds a response marked as not denied and not needing a watermark, and hands it
				// straight to the callback.
				DownloadPhotoInfoResponse downloadPhotoInfoResponse = new DownloadPhotoInfoResponse();
				downloadPhotoInfoResponse.mPhotoDownloadDeny = false;
				downloadPhotoInfoResponse.mNotNeedWaterMark = true;
				if (callback != null)
				  callback.onResult(downloadPhotoInfoResponse); 
			  } 
			} else {
			  // Other KwaiException codes are logged by the base consumer, then reported as a
			  // PHOTO_DOWNLOAD_FAIL_TOAST show event with the error code as type and first
			  // argument 7. This reads paramQPhoto.mEntity, so paramQPhoto must be non-null on
			  // this path.
			  super.accept(param1Throwable);
			  JsonBuilder jsonBuilder = JsonBuilder.create();
			  jsonBuilder.putNumber("type", kwaiException.getErrorCode());
			  DownloadEventLogger.reportElementEvent(paramQPhoto.mEntity, "PHOTO_DOWNLOAD_FAIL_TOAST", jsonBuilder.toJsonString(), 7);
			} 
		  } else {
			super.accept(param1Throwable);
		  } 
		}
	  });
  }
}
