/*
 * Bridges the result of the Weibo share screen into an Rx emitter. The result code decides whether
 * the stored model is emitted or the stream fails, and a hot-fix patch may handle the result
 * instead.
 */
package app.qqshare;

import android.content.Intent;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.share.OperationModel;
import com.velbeno.gifshow.share.exception.ForwardCancelException;

import io.reactivex.ObservableEmitter;
import activityresult.ActivityResultListener;

import java.io.IOException;

public final class WeiboResultCallback implements ActivityResultListener {
  public final ObservableEmitter<OperationModel> emitter;
  public final OperationModel model;
  
  @Override
  public final void onActivityResult(int requestCode,int resultCode,Intent data) {
	if (PatchProxy.applyVoidIntIntObject(WeiboResultCallback.class, "1", this, requestCode, resultCode, data)) {
	  return;
	}
	// The "result_data" extra, when present, becomes the IOException message.
	String msg = data != null ? data.getStringExtra("result_data") : null;
	// Code 0 emits the model, codes 1 and 3 raise ForwardCancelException, and code 2 raises
	// IOException; any other code emits nothing.
	if (resultCode != 0) {
	  if (resultCode != 1) {
		if (resultCode != 2) {
		  if (resultCode == 3) {
			this.emitter.onError(new ForwardCancelException("cancel weibo share", null, null, 6, null));
		  }
		} else {
		  this.emitter.onError(new IOException(msg));
		}
	  } else {
		this.emitter.onError(new ForwardCancelException("cancel weibo share", null, null, 6, null));
	  }
	} else {
	  this.emitter.onNext(this.model);
	}
  }
  
  public WeiboResultCallback( ObservableEmitter<OperationModel> emitter,OperationModel model) {
	this.emitter = emitter;
	this.model = model;
  }
}
