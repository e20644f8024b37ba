/*
 * Returns the version reported by the WebViewBridge reached through the view's manager provider,
 * or null when the provider or bridge is absent.
 */
package app.webview;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.bridge.YodaBaseWebView;

import app.webview3.WebViewComponents;
import app.webview3.WebViewBridge;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class YodaLoadingKt {
  @Nullable
  public static final Integer hideLoadingPageFallback(@NotNull YodaBaseWebView view) {
    // Starts as null so that any missing link in the chain yields null.
    Integer result = null;
    // A hook result other than the sentinel, including null, is returned as-is without touching
    // the view.
    Object patchProxyResult = PatchProxy.applyOneRefs(view, null, YodaLoadingKt.class, "7");
    if (patchProxyResult != PatchProxyResult.class) {
      return (Integer) patchProxyResult;
    }
    Intrinsics.checkParameterIsNotNull(view, "$this$hideLoadingPageFallback");
    WebViewComponents managerProvider = view.getManagerProvider();
    if (managerProvider != null) {
      WebViewBridge bridge = managerProvider.getBridge();
      if (bridge != null) {
        result = bridge.getVersion();
      }
    }
    return result;
  }
}
