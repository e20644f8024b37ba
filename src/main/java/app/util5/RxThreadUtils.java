/*
 * Provides two Single helpers for moving work off the main thread onto the app scheduler. One
 * moves delivery of the result when the item is emitted on the main thread. The other moves
 * subscription when the helper itself is called on the main thread.
 */
package app.util5;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class RxThreadUtils {

  @NotNull
  public static final <T> Single<T> observeOnWorkThread(@NotNull Single<T> single) {
    Object result = PatchProxy.applyOneRefs(single, null, RxThreadUtils.class, "4");
    if (result != PatchProxyResult.class) {
      return (Single) result;
    }
  
    Intrinsics.checkNotNullParameter(single, "$this$observeOnWorkThread");
    // The main-thread check runs for each emitted item, at the moment flatMap calls the function.
    Single task = single.flatMap(ObserveOnWorkThread.INSTANCE);
    Intrinsics.checkNotNullExpressionValue(task, "flatMap { item ->\n    Si\u2026          }\n        }\n  }");
    return task;
  }

  @NotNull
  public static final <T> Single<T> subscribeOnWorkThread(@NotNull Single<T> single) {
    Object result = PatchProxy.applyOneRefs(single, null, RxThreadUtils.class, "2");
    if (result != PatchProxyResult.class) {
      return (Single) result;
    }
  
    Intrinsics.checkNotNullParameter(single, "$this$subscribeOnWorkThread");
    // compose applies the transformer right away, so the check sees the thread calling this
    // method, not the thread that later subscribes.
    Single task = single.compose(SubscribeOnWorkThread.INSTANCE);
    Intrinsics.checkNotNullExpressionValue(task, "compose { upstream ->\n  \u2026\n      upstream\n    }\n  }");
    return task;
  }

}
