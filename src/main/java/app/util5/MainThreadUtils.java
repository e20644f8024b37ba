/*
 * Tells whether code runs on the Android main thread by comparing loopers, and posts delayed work
 * to that thread through one Handler bound to the main looper when the class initializes.
 */
package app.util5;

import android.os.Handler;
import android.os.Looper;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

public final class MainThreadUtils {

  public static final Handler mainHandler;

  // Throws when called on the main thread.
  public static final void assertMainThread() {
  if (PatchProxy.applyVoid(null, MainThreadUtils.class, "1")) {
    return;
  }
  
    if (isMainThread()) {
    String message = "Check failed.".toString();
    throw new IllegalStateException(message);
  }
}

  public static final boolean isMainThread() {
    Object result = PatchProxy.apply(null, MainThreadUtils.class, "3");
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }
  
    // myLooper returns null on threads without a looper, and null is unequal to the main looper,
    // so such threads count as off the main thread.
    return Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper());
  }

  static {
    Looper mainLooper = Looper.getMainLooper();
    Intrinsics.checkNotNull(mainLooper);
    mainHandler = new Handler(mainLooper);
  }


  /** Runs the task on the main thread after the delay. */
  public static void runLater(Runnable runnable, long delayMillis) {
    // The delay counts from the moment of posting, and the runnable then runs on the main thread.
    mainHandler.postDelayed(runnable, delayMillis);
  }
}
