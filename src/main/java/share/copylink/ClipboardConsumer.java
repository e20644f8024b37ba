/*
 * Runs as the doOnNext step of CopyLinkOperation.forwardTo. For each emission it looks up the
 * copy-link share config of the captured model and copies its message, or its url when there is no
 * message. It then shows a tip and finally posts a feed event. All state comes from the model,
 * operation and operator captured at construction; the emitted value only goes to PatchProxy.
 */
package share.copylink;


import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import app.share.operation.ShareInfo;
import app.share.token.ShareTokenManager;
import org.greenrobot.eventbus.EventBus;
import feed.model2.FeedRankModel;
import io.reactivex.functions.Consumer;
import share.model.ShareModel;
import kotlin.jvm.internal.Intrinsics;
import toast.ToastUtils;

/**
 * Copies the share text of the model to the clipboard and shows
 * the copy-link tip.
 */
public final class ClipboardConsumer<T> implements Consumer {
  public final OperationModel capturedModel;
  public final CopyLinkOperation capturedOperation;
  public final KwaiOperator capturedOperator;

  public ClipboardConsumer(OperationModel model,
                           CopyLinkOperation operation,
                           KwaiOperator kwaiOperator) {
    this.capturedModel = model;
    this.capturedOperation = operation;
    this.capturedOperator = kwaiOperator;
  }

  @Override
  public void accept(Object emitter) {
    if (PatchProxy.applyVoidOneRefs((OperationModel) emitter, this, ClipboardConsumer.class, "1")) {
      return;
    }
    // 获取分享文本和URL等操作
    ShareModel.ShareConfig shareInfo = getShareInfo();
    String shareText = getShareText(shareInfo);
    copyToClipboard(shareText); // 复制文本到剪贴板

    // 判断分享类型和显示提示
    handleShareNotification();

    // 事件总线通知
    processAdditionalTasks();
  }

  private ShareModel.ShareConfig getShareInfo() {
    ShareInfo platform = capturedOperation.getPlatform();
    // getPlatform returns the static copy-link platform, so this check passes, and the config
    // lookup is keyed by that platform.
    Intrinsics.checkNotNull(platform);
    return capturedModel.getShareConfig(platform);
  }

  /// 获取分享文本
  private String getShareText(ShareModel.ShareConfig shareInfo) {
    String shareMessage = shareInfo.mShareMessage;
    // Expects a non-null config; a null message falls back to the url, so a config with both null
    // copies null.
    return shareMessage != null ? shareMessage : shareInfo.mShareUrl;
  }

  /// 复制文本到剪贴板
  private void copyToClipboard(String text) {
    ShareTokenManager.getInstance().checkClipboardText(text);
  }

  /// 显示分享通知
  private void handleShareNotification() {
    // Group-code shares show a resource toast directly. Every other type posts ShowLinkTipRunnable
    // to the activity's UI handler, so that tip runs later from the handler's queue, after accept
    // has returned.
    if (capturedOperator.getModel().getType() == OperationModel.Type.GROUP_CODE_SHARE) {
      ToastUtils.showRes(2131821824, 2131761149);
    } else {
      capturedOperator.getActivity().getUiHandler().post(new ShowLinkTipRunnable(capturedOperation));
    }
  }

  /// 处理附加任务
  private void processAdditionalTasks() {
    // 事件总线通知
    if (capturedModel.getFeed() != null) {
      EventBus eventBus = EventBus.getDefault();
      BaseFeed feed = capturedModel.getFeed();
      Intrinsics.checkNotNull(feed);
      // Only models with a feed post an event, and this comes after the copy and the tip, so
      // subscribers see it last.
      eventBus.post(new FeedRankModel(feed, 0));
    }
  }


}
