/*
 * Turns a share OperationModel into its image file for use as an Rx map step. A hot-fix patch may
 * return the file first; otherwise the model's image file is returned.
 */
package app.qqshare;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.share.OperationModel;

import kotlin.jvm.internal.Intrinsics;
import app.rx.ThrowingFunction;

import java.io.File;

public final class ShareModelToFile<T, R> implements ThrowingFunction {
  public static final ShareModelToFile INSTANCE = new ShareModelToFile<>();
  
  @Override
  public Object apply(Object value) {
	OperationModel model = (OperationModel)value;
	Object source = PatchProxy.applyOneRefs(model, this, ShareModelToFile.class, "1");
	if (source != PatchProxyResult.class) {
	  return (File)source;
	}
	Intrinsics.checkNotNullParameter(model, "it");
	File imageFile = model.getImageFile();
	// A missing image file throws here, which fails the stream.
	Intrinsics.checkNotNull(imageFile);
	return imageFile;
  }
}
