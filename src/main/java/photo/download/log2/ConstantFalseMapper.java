/*
 * Maps any input to Boolean.FALSE after casting it to DownloadPhotoInfoResponse, so input of any
 * other type throws ClassCastException.
 */
package photo.download.log2;

import com.velbeno.gifshow.photo.download.api.response.DownloadPhotoInfoResponse;

import io.reactivex.functions.Function;

public final class ConstantFalseMapper
  implements Function {
  public static final ConstantFalseMapper INSTANCE = new ConstantFalseMapper();

  @Override
  public final Object apply(Object obj) {
	DownloadPhotoInfoResponse downloadPhotoInfoResponse = (DownloadPhotoInfoResponse)obj;
	return Boolean.FALSE;
  }
}
