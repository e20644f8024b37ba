/*
 * Routes UrlBuilder requests through a static, replaceable root handler. Class initialization
 * installs KwaiRootHandler unless a patch intercepts that step.
 */
package router.root;

import com.kwai.framework.router.krouter.KwaiRootHandler;
import com.kwai.platform.krouter.handler.RootUriHandler;
import com.kwai.robust.PatchProxy;

import androidx.annotation.NonNull;
import request.UrlBuilder;
import route.RouteResult;

/**
 * Krouter 根路由分发入口。
 *
 * 类加载时注册 KwaiRootHandler 作为根处理器。
 *
 * ## dispatch() — 统一入口
 * 传入回调时将其作为 CompleteListener 附加到请求上，再交给根处理器；
 * 根处理器未设置时直接以错误码 407 回调。
 */
public class KrouterEntry {

  /**
   * Shared by every caller and replaceable through setRootHandler. dispatch reads it fresh on each
   * call.
   */
  public static RootUriHandler rootHandler;

  static {
    if (!PatchProxy.applyVoid(null, KrouterEntry.class, "1")
        && !PatchProxy.applyVoid(null, KwaiRootHandler.class, "1")) {
      setRootHandler(new KwaiRootHandler());
    }
  }

  public static void setRootHandler(RootUriHandler handler) {
    rootHandler = handler;
  }

  public static void dispatch(@NonNull UrlBuilder builder, ErrorCallback callback) {

    if (PatchProxy.applyVoidTwoRefs(builder, callback, null, KrouterEntry.class, "3")) {
      return;
    }

    // Without a handler the request is dropped. Only a caller that passed a callback learns of
    // this, through result 407.
    if (rootHandler == null) {
      if (callback != null) {
        callback.onError(new RouteResult(407));
      }
      return;
    }

    if (callback != null) {
      // Attaches the callback to the request itself under this key, so the handler can locate it
      // from the builder alone.
      builder.putField("com.kwai.platform.krouter.CompleteListener", callback);
    }

    rootHandler.handle(builder);
  }
}
