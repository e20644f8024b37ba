/*
 * Share task whose observable emits the base configuration once and copies the share text on that
 * emission through ClipboardCallbackConsumer, which then has the stored handler show the success
 * toast.
 */
package share.copylink;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.Observable;
import share.model.ShareModel;

import share.panel.ShareConfiguration;
import share.panel.ShareTaskBase;

/**
 * Task that copies the share text to the clipboard.
 */
public final class CopyLinkTask extends ShareTaskBase {

  @Override
  public Observable createObservable() {
    Object result = PatchProxy.apply(this, CopyLinkTask.class, "1");
    if (result != PatchProxyResult.class) {
      return (Observable) result;
    }

    Observable just = Observable.just(getConfiguration());
    // The toast uses the config field; the emitted getConfiguration value only reaches PatchProxy
    // inside the consumer.
    return just.doOnNext(new ClipboardCallbackConsumer(shareObject, handler, config));
  }


  public final ShareConfiguration config;
  public final ShareModel.ShareData shareObject;
  public final CopyLinkShareHandler handler;


  public CopyLinkTask(ShareConfiguration config, ShareModel.ShareData shareObject, CopyLinkShareHandler handler) {
    super(config);
    this.config = config;
    this.shareObject = shareObject;
    this.handler = handler;

  }


}
