/*
 * Builds copy-link share tasks and shows the toast that follows a copy. buildTask wraps the
 * configuration, the share data and this handler in a CopyLinkTask. That task's consumer later
 * calls showCopySuccess on this same handler, so a subclass can change the toast by overriding
 * that method.
 */
package share.copylink;

import com.kwai.framework.krn.bridges.share.KrnShareBridge;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import sharetext.ShareTexts;
import model.ShareEventData;
import share.model.ShareModel;
import kotlin.jvm.internal.Intrinsics;
import toast.ToastUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import share.panel.ActionUri;
import share.panel.ShareConfiguration;
import share.panel.ShareTaskBase;
import share.panel.ShareTaskFactory;

/**
 * 复制到剪切板的实现
 *
 */

public class CopyLinkShareHandler<TConf extends ShareConfiguration> implements ShareTaskFactory<TConf> {

  @Nullable
  @Override
  public ShareTaskBase buildTask(@Nullable ShareModel.ShareData object, @NotNull TConf conf, @Nullable String chooseIntentPackage, @Nullable String specifiedActivityName, @NotNull ActionUri urlMgr) {
    if (PatchProxy.isSupport(CopyLinkShareHandler.class)) {
      Object result = PatchProxy.apply(new Object[]{object, conf, chooseIntentPackage, specifiedActivityName, urlMgr}, this, CopyLinkShareHandler.class, "1");
      if (result != PatchProxyResult.class) {
        return (ShareTaskBase) result;
      }
    }
    Intrinsics.checkNotNullParameter(conf, "conf");
    Intrinsics.checkNotNullParameter(urlMgr, "urlMgr");
    // urlMgr must be non-null but is not passed on; only conf, the share data and this handler
    // reach the task.
    return new CopyLinkTask(conf, object, this);
  }

  @Override
  public boolean available() {
    // Only the KrnCopyLinkShareHandler subclass reports itself unavailable; this class and every
    // other subclass return true.
    return !(this instanceof KrnShareBridge.KrnCopyLinkShareHandler);
  }

  public void showCopySuccess(@NotNull TConf conf) {
    if (PatchProxy.applyVoidOneRefs(conf, this, CopyLinkShareHandler.class, "2")) {
      return;
    }
    Intrinsics.checkNotNullParameter(conf, "conf");
    ShareEventData shareData = conf.getShareStyle();
    ShareModel.ShareData shareObject = null;

    if (shareData != null) {
      ShareEventData.ShareObject shareAnyData = shareData.mShareAnyData;
      if (shareAnyData != null) {
        shareObject = shareAnyData.mShareObject;
      }
    }

    // hasTips is true only for a non-empty custom tip. E.g. a null share style, a null share
    // object, a null tip or an empty string all select the default text.
    boolean hasTips = (shareObject == null ||
        (shareObject.mCopylinkSuccessTips == null || shareObject.mCopylinkSuccessTips.length() <= 0)) != true;
    if (hasTips) {
      ToastUtils.showText(2131821824, shareObject.mCopylinkSuccessTips);
    } else {
      ToastUtils.showText(2131821824, ShareTexts.getDefaultText());
    }
  }
}
