/*
 * Runs as the doOnNext step of a copy-link task. When the task's observable emits, it copies the
 * captured share data's message, or its url when the message is null, through the share token
 * manager. It then asks the captured handler to show the copy-success toast for the captured
 * configuration.
 */
package share.copylink;

import com.kwai.robust.PatchProxy;

import app.share.token.ShareTokenManager;
import io.reactivex.functions.Consumer;
import share.model.ShareModel;
import share.panel.ShareConfiguration;

/**
 * Copies the share message, or the share url when there is none, to the clipboard
 * and shows the copy-success tip.
 */
public final class ClipboardCallbackConsumer implements Consumer {

  public final ShareModel.ShareData capturedObject;
  public final CopyLinkShareHandler capturedHandler;
  public final ShareConfiguration capturedConfig;

  public ClipboardCallbackConsumer(ShareModel.ShareData object, CopyLinkShareHandler handler, ShareConfiguration config) {
    this.capturedObject = object;
    this.capturedHandler = handler;
    this.capturedConfig = config;
  }

  @Override
  public void accept(Object conf) {
    if (PatchProxy.applyVoidOneRefs((ShareConfiguration) conf, this, ClipboardCallbackConsumer.class, "1")) {
      return;
    }

    // The emitted configuration only goes to PatchProxy. Null share data leaves the text null, and
    // that null is still passed on.
    String shareMessage = capturedObject != null ? capturedObject.mShareMessage : null;
    if (shareMessage == null) {
      shareMessage = capturedObject != null ? capturedObject.mShareUrl : null;
    }

    ShareTokenManager.getInstance().checkClipboardText(shareMessage);
    capturedHandler.showCopySuccess(capturedConfig);
  }
}
