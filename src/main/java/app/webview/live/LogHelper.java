/*
 * Sends debug, info and error log lines to the shared WebViewExtensions instance through one
 * static Logger2, created when the class loads. Each method first offers the call to PatchProxy
 * and stops if PatchProxy handles it. It then rejects a null tag or message through Kotlin's
 * parameter checks before forwarding.
 */
package app.webview.live;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

import webview.extension.WebViewExtensions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 日志工具类
 */
public final class LogHelper {
  @NotNull
  public static final Logger2 logger;

  static {
    logger = new Logger2(null);
  }

  public static final class Logger2 {
    public Logger2() {
    }

    /**
     * The marker argument is ignored, and construction delegates to the no-argument constructor.
     */
    public Logger2(DefaultConstructorMarker marker) {
      this();
    }

    public final void logDebug(@NotNull String tag, @NotNull String msg) {
      if (PatchProxy.applyVoidTwoRefs(tag, msg, this, LogHelper.Logger2.class, "3")) {
        return;
      }
      Intrinsics.checkParameterIsNotNull(tag, "tag");
      Intrinsics.checkParameterIsNotNull(msg, "msg");
      // The WebViewExtensions instance is looked up on each call, not stored when the class loads.
      WebViewExtensions.getInstance().debug(tag, msg);
    }

    public final void logError(@NotNull String tag, @NotNull String msg) {
      if (PatchProxy.applyVoidTwoRefs(tag, msg, this, LogHelper.Logger2.class, "1")) {
        return;
      }
      Intrinsics.checkParameterIsNotNull(tag, "tag");
      Intrinsics.checkParameterIsNotNull(msg, "msg");
      WebViewExtensions.getInstance().error(tag, msg);
    }

    public final void logInfo(@NotNull String tag, @NotNull String msg) {
      if (PatchProxy.applyVoidTwoRefs(tag, msg, this, LogHelper.Logger2.class, "2")) {
        return;
      }
      Intrinsics.checkParameterIsNotNull(tag, "tag");
      Intrinsics.checkParameterIsNotNull(msg, "msg");
      WebViewExtensions.getInstance().info(tag, msg);
    }
  }
}
