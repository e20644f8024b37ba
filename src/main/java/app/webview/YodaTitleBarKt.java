/*
 * Static helpers that route status-bar and title-bar settings from a YodaBaseWebView to objects
 * held by its manager provider. setStatusBar goes to the client helper's onResult. setTitle,
 * addTitleButton and setTopBarStyle go to the navigator, calling updateButton, showButton and
 * removeButtonListener respectively. Each helper lets PatchProxy intercept first, then rejects a
 * null view, then drops the call silently when the provider or target is null. The settings
 * argument itself may be null and is passed through.
 */
package app.webview;

import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.model.ButtonParams;

import params.DialogParams;
import params.ResultParams;

import app.webview3.ButtonListener;
import app.webview3.ResultCallback;
import app.webview3.WebViewComponents;
import app.webview3.ButtonView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * 通过 WebView 的 ManagerProvider 设置状态栏与标题栏
 */
public final class YodaTitleBarKt {
  public static final void setStatusBar(@NotNull YodaBaseWebView view, @Nullable ResultParams statusBar) {
    if (PatchProxy.applyVoidTwoRefs(view, statusBar, null, YodaTitleBarKt.class, "1")) {
      return;
    }
    Intrinsics.checkParameterIsNotNull(view, "$this$setStatusBar");

    WebViewComponents managerProvider = view.getManagerProvider();
    if (managerProvider != null) {
      ResultCallback clientHelper = managerProvider.getClientHelper();
      if (clientHelper != null) {
        // statusBar may be null and reaches onResult unchanged.
        clientHelper.onResult(statusBar);
      }
    }
  }

  public static final void setTitle(@NotNull YodaBaseWebView view, @Nullable ButtonParams title) {
    if (PatchProxy.applyVoidTwoRefs(view, title, null, YodaTitleBarKt.class, "3")) {
      return;
    }
    Intrinsics.checkParameterIsNotNull(view, "$this$setTitle");

    WebViewComponents managerProvider = view.getManagerProvider();
    if (managerProvider != null) {
      ButtonView navigator = managerProvider.getNavigator();
      if (navigator != null) {
        navigator.updateButton(title);
      }
    }
  }

  public static final void setTopBarStyle(@NotNull YodaBaseWebView view, @Nullable DialogParams topBarStyle) {
    if (PatchProxy.applyVoidTwoRefs(view, topBarStyle, null, YodaTitleBarKt.class, "6")) {
      return;
    }
    Intrinsics.checkParameterIsNotNull(view, "$this$setTopBarStyle");

    WebViewComponents managerProvider = view.getManagerProvider();
    if (managerProvider != null) {
      // The same getNavigator result is typed as ButtonListener here, whereas setTitle and
      // addTitleButton use it as a ButtonView.
      ButtonListener buttonListener = managerProvider.getNavigator();
      if (buttonListener != null) {
        buttonListener.removeButtonListener(topBarStyle);
      }
    }
  }

  public static final void addTitleButton(@NotNull YodaBaseWebView view, @Nullable ButtonParams addButton) {
    if (PatchProxy.applyVoidTwoRefs(view, addButton, null, YodaTitleBarKt.class, "5")) {
      return;
    }
    Intrinsics.checkParameterIsNotNull(view, "$this$addTitleButton");

    WebViewComponents managerProvider = view.getManagerProvider();
    if (managerProvider != null) {
      ButtonView navigator = managerProvider.getNavigator();
      if (navigator != null) {
        // addButton is passed to Navigator.showButton.
        navigator.showButton(addButton);
      }
    }
  }
}
