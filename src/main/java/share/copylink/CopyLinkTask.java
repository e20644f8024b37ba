package share.copylink;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import hm3.t_2;
import app.rx.g;
import sharedata.ShareData;

import share.panel.ShareConfiguration;
import share.panel.ShareTask;

/**
 * Task that copies the share text to the clipboard.
 */
public final class CopyLinkTask extends ShareTask {

  @Override
  public t_2 createObservable() {
    Object result = PatchProxy.apply(this, CopyLinkTask.class, "1");
    if (result != PatchProxyResult.class) {
      return (t_2) result;
    }

    // The emitted configuration goes unused by the consumer. The consumer relies on the config
    // captured at construction, which is the same object passed to super.
    t_2 just = t_2.just(getConfiguration());
    g consumer = new ClipboardCallbackConsumer(shareObject, handler, config);
    return just.doOnNext(consumer);
  }


  public final ShareConfiguration config;
  /**
   * May be null; the consumer copies null in that case.
   */
  public final ShareData.ShareObject shareObject;
  public final CopyLinkShareHandler handler;


  public CopyLinkTask(ShareConfiguration config, ShareData.ShareObject shareObject, CopyLinkShareHandler handler) {
    super(config);
    this.config = config;
    this.shareObject = shareObject;
    this.handler = handler;

  }


}
