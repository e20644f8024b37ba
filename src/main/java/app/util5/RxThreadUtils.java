package app.util5;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class RxThreadUtils {

  @NotNull
  public static final <T> Single<T> observeOnWorkThread(@NotNull Single<T> $this$observeOnWorkThread) {
    Object result = PatchProxy.applyOneRefs($this$observeOnWorkThread, null, RxThreadUtils.class, "4");
    if (result != PatchProxyResult.class) {
      return (Single) result;
    }
  
    Intrinsics.checkNotNullParameter($this$observeOnWorkThread, "$this$observeOnWorkThread");
    // Each item becomes its own inner task, so the thread is checked per item.
    Single task = $this$observeOnWorkThread.flatMap(ObserveOnWorkThread.INSTANCE);
    Intrinsics.checkNotNullExpressionValue(task, "flatMap { item ->\n    Si\u2026          }\n        }\n  }");
    return task;
  }

  @NotNull
  public static final <T> Single<T> subscribeOnWorkThread(@NotNull Single<T> $this$subscribeOnWorkThread) {
    Object result = PatchProxy.applyOneRefs($this$subscribeOnWorkThread, null, RxThreadUtils.class, "2");
    if (result != PatchProxyResult.class) {
      return (Single) result;
    }
  
    Intrinsics.checkNotNullParameter($this$subscribeOnWorkThread, "$this$subscribeOnWorkThread");
    Single task = $this$subscribeOnWorkThread.compose(SubscribeOnWorkThread.INSTANCE);
    Intrinsics.checkNotNullExpressionValue(task, "compose { upstream ->\n  \u2026\n      upstream\n    }\n  }");
    return task;
  }

}
