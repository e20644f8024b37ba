/*
 * Holds one main-thread Handler for the whole process, created on the first getMainHandler call
 * through a Kotlin Lazy backed by MainHandlerSupplier. Also provides runSafely, which runs a block
 * and turns any Exception into a null result.
 */
package app.mainthread;

import android.os.Handler;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 提供主线程 Handler，以及捕获异常后执行代码块
 */
public final class MainThreadHelper {

  @NotNull
  public static final MainThreadHelper instance = new MainThreadHelper();

  @NotNull
  public static final Lazy mainHandlerLazy = LazyKt.lazy(MainHandlerSupplier.instance);

  private MainThreadHelper() {
  }

  @NotNull
  public static final Handler getMainHandler() {
    Object patchProxyResult = PatchProxy.apply(null, MainThreadHelper.class, "1");
    if (patchProxyResult != PatchProxyResult.class) {
      return (Handler) patchProxyResult;
    }
    return (Handler) mainHandlerLazy.getValue();
  }

  @JvmStatic
  @Nullable
  public static final <R> R runSafely(
    @NotNull Function0<? extends R> action,
    @Nullable Function1<? super Exception, Unit> onError) {
    // A hook result other than the sentinel is cast to R unchecked and returned without running
    // the action.
    Object patchProxyResult = PatchProxy.applyTwoRefs(action, onError, null, MainThreadHelper.class, "2");
    if (patchProxyResult != PatchProxyResult.class) {
      return (R) patchProxyResult;
    }
    Intrinsics.checkNotNullParameter(action, "action");
    // Only Exception is caught, so Errors still propagate. A null onError drops the failure
    // silently, and a block that returns null cannot be told apart from one that failed.
    try {
      return action.invoke();
    } catch (Exception e) {
      if (onError != null) {
        onError.invoke(e);
      }
      return null;
    }
  }
}
