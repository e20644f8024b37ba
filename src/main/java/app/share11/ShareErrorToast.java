/*
 * Session resource module that shows a toast with a fixed message when a share succeeds and only
 * forwards the failure callbacks. The message is set once in the constructor and passed to
 * ToastUtils.show along with a fixed string resource. onShareFailed delegates to
 * SessionResourceModule.DefaultImpls, and onShareError only checks its arguments, so this class
 * shows nothing on either failure path.
 */
package app.share11;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

import toast.ToastUtils;

import panel.PanelConfig;
import share.panel.SessionResourceModule;
import share.panel.ShareConfiguration;

import kotlin.jvm.internal.Intrinsics;

public final class ShareErrorToast implements SessionResourceModule {
  /**
   * Passed to the toast exactly as given; nothing here checks it for null.
   */
  public final String message;

  public ShareErrorToast(String message) {
    this.message = message;
  }

  @Override
  public void onShareFailed(@NotNull ShareConfiguration conf, @NotNull Throwable throwable) {
    if (PatchProxy.applyVoidTwoRefs(conf, throwable, this, ShareErrorToast.class, "3")) {
      return;
    }
    SessionResourceModule.DefaultImpls.onShareFailed(this, conf, throwable);
  }

  @Override
  public void onShareSucceeded(@NotNull ShareConfiguration conf, @NotNull PanelConfig.ItemInfo element) {
    if (PatchProxy.applyVoidTwoRefs(conf, element, this, ShareErrorToast.class, "1")) {
      return;
    }
    Intrinsics.checkNotNullParameter(conf, "conf");
    Intrinsics.checkNotNullParameter(element, "element");
    // Reached only when PatchProxy returns false and both arguments pass their null checks.
    ToastUtils.show(2131821824, message);
  }

  @Override
  public void onShareError(@NotNull ShareConfiguration conf, @NotNull PanelConfig.ItemInfo element,
      @NotNull Throwable throwable) {
    if (PatchProxy.applyVoidThreeRefs(conf, element, throwable, this, ShareErrorToast.class, "2")) {
      return;
    }
    // When this call returns true, the null checks are skipped and the method does nothing more.
    if (!PatchProxy.applyVoidFourRefs(this, conf, element, throwable, null,
        SessionResourceModule.DefaultImpls.class, "2")) {
      Intrinsics.checkNotNullParameter(conf, "conf");
      Intrinsics.checkNotNullParameter(element, "element");
      Intrinsics.checkNotNullParameter(throwable, "it");
    }
  }
}
