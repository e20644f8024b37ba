package share.copylink;

import com.kwai.robust.PatchProxy;

import sharetext.ShareTexts;
import toast.ToastUtils;

/**
 * A simple Runnable that shows a link tip after
 * copying link, encapsulating shareMessage usage.
 */
public final class ShowLinkTipRunnable implements Runnable {
  public final CopyLinkOperation operation;

  public ShowLinkTipRunnable(CopyLinkOperation operation) {
    this.operation = operation;
  }


  @Override
  public final void run() {
    if (PatchProxy.applyVoid(this, ShowLinkTipRunnable.class, "1")) {
      return;
    }

    // 若 shareMessage 为 null 则使用默认文案
    String shareMessage = this.operation.shareMessage;
    // shareMessage is read when the runnable runs, not when it is posted. CopyLinkOperation's
    // constructor always leaves it null.
    String message = (shareMessage == null) ? ShareTexts.getDefaultText() : shareMessage;

    ToastUtils.showText(2131821824, message);
  }
}
