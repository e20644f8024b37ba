/*
 * Factory behind MainThreadHelper's lazy main-thread Handler. Each invoke builds a new Handler on
 * the main Looper unless the PatchProxy hook supplies one.
 */
package app.mainthread;

import android.os.Handler;
import android.os.Looper;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

/**
 * 懒加载时创建主线程 Handler
 */
public final class MainHandlerSupplier implements Function0<Handler> {
  public static final MainHandlerSupplier instance = new MainHandlerSupplier();

  @Override
  public final Handler invoke() {
    // The hook is keyed on MainThreadHelper.class with "3", not on this class, and onMethodExit
    // runs only on the path that builds the Handler.
    Object patchProxyResult = PatchProxy.applyWithListener(null, MainThreadHelper.class, "3");
    Handler handler;
    if (patchProxyResult != PatchProxyResult.class) {
      handler = (Handler) patchProxyResult;
    } else {
      handler = new Handler(Looper.getMainLooper());
      PatchProxy.onMethodExit(MainThreadHelper.class, "3");
    }
    return handler;
  }
}
