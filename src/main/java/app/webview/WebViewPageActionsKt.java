/*
 * Static helpers that take a YodaBaseWebView as receiver and forward page events to the
 * YodaWebViewClient reached through the view's manager provider. Each helper first lets PatchProxy
 * intercept the call, then rejects null values for its non-null parameters. It then walks
 * view.getManagerProvider().getLifecycleHelper() and does nothing if either link is null. The
 * client methods reached are: closePage calls onReceiveTitle, titleBarClicked calls onButtonClick,
 * openFileChooser calls onShowFileChooser, setSlideBehavior calls onLoadUrl, and
 * setPullDownBehavior calls onSetTarget.
 */
package app.webview;

import android.net.Uri;

import android.webkit.ValueCallback;
import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.model.ButtonParams;

import params.TargetParams;

import app.webview3.YodaWebViewClient;
import app.webview3.WebViewComponents;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * 通过 WebView 的 ManagerProvider 转发页面相关操作
 */
public final class WebViewPageActionsKt {

  public static final void closePage(@NotNull YodaBaseWebView view, @NotNull String pageAction) {
    // The hook is checked before the null checks, so an intercepted call with a null view does not
    // throw.
    if (PatchProxy.applyVoidTwoRefs(view, pageAction, null, WebViewPageActionsKt.class, "1")) {
      return;
    }
    // A null view or pageAction fails here with an exception that names the parameter.
    Intrinsics.checkParameterIsNotNull(view, "$this$closePage");
    Intrinsics.checkParameterIsNotNull(pageAction, "pageAction");

    // Either lookup may return null, and then the pageAction is dropped without any signal to the
    // caller.
    WebViewComponents managerProvider = view.getManagerProvider();
    if (managerProvider != null) {
      YodaWebViewClient lifecycleHelper = managerProvider.getLifecycleHelper();
      if (lifecycleHelper != null) {
        lifecycleHelper.onReceiveTitle(pageAction);
      }
    }
  }

  public static final void titleBarClicked(@NotNull YodaBaseWebView view, @Nullable ButtonParams buttonParams) {
    if (PatchProxy.applyVoidTwoRefs(view, buttonParams, null, WebViewPageActionsKt.class, "3")) {
      return;
    }
    Intrinsics.checkParameterIsNotNull(view, "$this$titleBarClicked");

    WebViewComponents managerProvider = view.getManagerProvider();
    if (managerProvider != null) {
      YodaWebViewClient lifecycleHelper = managerProvider.getLifecycleHelper();
      if (lifecycleHelper != null) {
        // buttonParams is nullable and is passed through unchecked.
        lifecycleHelper.onButtonClick(buttonParams);
      }
    }
  }

  public static final void openFileChooser(
      @NotNull YodaBaseWebView view,
      @NotNull String acceptType,
      boolean captureEnabled,
      @Nullable ValueCallback<Uri[]> filePathCallback,
      @Nullable ValueCallback<Uri> uriValueCallback) {
    // With five arguments, the hook takes an Object[], with captureEnabled boxed into it, and is
    // consulted only when isSupport reports support for this class.
    if (PatchProxy.isSupport(WebViewPageActionsKt.class) && PatchProxy.applyVoid(new Object[]{view, acceptType, Boolean.valueOf(captureEnabled), filePathCallback, uriValueCallback}, null, WebViewPageActionsKt.class, "2")) {
      return;
    }
    Intrinsics.checkParameterIsNotNull(view, "$this$openFileChooser");
    Intrinsics.checkParameterIsNotNull(acceptType, "acceptType");

    WebViewComponents managerProvider = view.getManagerProvider();
    if (managerProvider != null) {
      YodaWebViewClient lifecycleHelper = managerProvider.getLifecycleHelper();
      if (lifecycleHelper != null) {
        // Both callbacks are forwarded unchanged, and either may be null.
        lifecycleHelper.onShowFileChooser(acceptType, captureEnabled, filePathCallback, uriValueCallback);
      }
    }
  }

  public static final void setSlideBehavior(@NotNull YodaBaseWebView view, @Nullable String presentation) {
    if (PatchProxy.applyVoidTwoRefs(view, presentation, null, WebViewPageActionsKt.class, "5")) {
      return;
    }
    Intrinsics.checkParameterIsNotNull(view, "$this$setSlideBehavior");

    WebViewComponents managerProvider = view.getManagerProvider();
    if (managerProvider != null) {
      YodaWebViewClient lifecycleHelper = managerProvider.getLifecycleHelper();
      if (lifecycleHelper != null) {
        // presentation may be null and reaches onLoadUrl unchanged.
        lifecycleHelper.onLoadUrl(presentation);
      }
    }
  }

  public static final void setPullDownBehavior(@NotNull YodaBaseWebView view, @Nullable TargetParams displayOptions) {
    if (PatchProxy.applyVoidTwoRefs(view, displayOptions, null, WebViewPageActionsKt.class, "6")) {
      return;
    }
    Intrinsics.checkParameterIsNotNull(view, "$this$setPullDownBehavior");

    WebViewComponents managerProvider = view.getManagerProvider();
    if (managerProvider != null) {
      YodaWebViewClient lifecycleHelper = managerProvider.getLifecycleHelper();
      if (lifecycleHelper != null) {
        lifecycleHelper.onSetTarget(displayOptions);
      }
    }
  }
}
