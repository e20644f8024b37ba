/*
 * Reports a retry count by failure type and leaves the share-panel start and failure callbacks as
 * argument checks only. Each method first asks PatchProxy for a replacement result and returns it
 * when one is given. Otherwise getRetryCount maps null to 0, a ForwardCancelException to 1 and any
 * other throwable to -1. The two callbacks defer to ActionListener.DefaultImpls and check their
 * non-null parameters only when that call returns false.
 */
package app.share11;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sharelib.exception.ForwardCancelException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import panel.PanelConfig;
import share.panel.ActionListener;
import share.panel.ShareConfiguration;

import kotlin.jvm.internal.Intrinsics;

public final class ForwardCancelCodeMapper implements ActionListener<ShareConfiguration> {

  @Override
  public int getRetryCount(@Nullable Throwable throwable) {
    // PatchProxyResult.class is the sentinel for no replacement; any other value is taken as the
    // int answer.
    Object result = PatchProxy.applyOneRefs(throwable, this, ForwardCancelCodeMapper.class, "1");
    if (result != PatchProxyResult.class) {
      return ((Number) result).intValue();
    }
    if (throwable == null) {
      return 0;
    } else {
      // Example: a ForwardCancelException gives 1, while an IllegalStateException gives -1.
      return throwable instanceof ForwardCancelException ? 1 : -1;
    }
  }

  @Override
  public void onStart(@NotNull ShareConfiguration conf, @NotNull PanelConfig.ItemInfo item) {
    if (PatchProxy.applyVoidTwoRefs(conf, item, this, ForwardCancelCodeMapper.class, "3")) {
      return;
    }
    // When this call returns true, the parameter checks below are skipped.
    if (!PatchProxy.applyVoidThreeRefs(this, conf, item, null, ActionListener.DefaultImpls.class, "1")) {
      Intrinsics.checkNotNullParameter(conf, "conf");
      Intrinsics.checkNotNullParameter(item, "panelElement");
    }
  }

  @Override
  public void onFailure(@NotNull ShareConfiguration conf, @NotNull PanelConfig.ItemInfo item,
      @Nullable Throwable it) {
    if (PatchProxy.applyVoidThreeRefs(conf, item, it, this, ForwardCancelCodeMapper.class, "2")) {
      return;
    }
    if (!PatchProxy.applyVoidFourRefs(this, conf, item, it, null, ActionListener.DefaultImpls.class, "2")) {
      Intrinsics.checkNotNullParameter(conf, "conf");
      Intrinsics.checkNotNullParameter(item, "panelElement");
    }
  }
}
