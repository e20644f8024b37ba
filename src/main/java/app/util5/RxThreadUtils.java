package app.util5;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import reactive.AdLoaderTask;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class RxThreadUtils {

  @NotNull
  public static final <T> AdLoaderTask<T> observeOnWorkThread(@NotNull AdLoaderTask<T> $this$observeOnWorkThread) {
    Object result = PatchProxy.applyOneRefs($this$observeOnWorkThread, null, RxThreadUtils.class, "4");
    if (result != PatchProxyResult.class) {
      return (AdLoaderTask) result;
    }
  
    Intrinsics.checkNotNullParameter($this$observeOnWorkThread, "$this$observeOnWorkThread");
    // Each item becomes its own inner task, so the thread is checked per item.
    AdLoaderTask task = $this$observeOnWorkThread.flatMap(ObserveOnWorkThread.INSTANCE);
    Intrinsics.checkNotNullExpressionValue(task, "flatMap { item ->\n    Si\u2026          }\n        }\n  }");
    return task;
  }

  @NotNull
  public static final <T> AdLoaderTask<T> subscribeOnWorkThread(@NotNull AdLoaderTask<T> $this$subscribeOnWorkThread) {
    Object result = PatchProxy.applyOneRefs($this$subscribeOnWorkThread, null, RxThreadUtils.class, "2");
    if (result != PatchProxyResult.class) {
      return (AdLoaderTask) result;
    }
  
    Intrinsics.checkNotNullParameter($this$subscribeOnWorkThread, "$this$subscribeOnWorkThread");
    AdLoaderTask task = $this$subscribeOnWorkThread.compose(SubscribeOnWorkThread.INSTANCE);
    Intrinsics.checkNotNullExpressionValue(task, "compose { upstream ->\n  \u2026\n      upstream\n    }\n  }");
    return task;
  }

}
