/*
 * A SingleTransformer that adds subscribeOn with the app scheduler when it is applied on the main
 * thread, and otherwise returns the upstream unchanged.
 */
package app.util5;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class SubscribeOnWorkThread<Upstream, Downstream> implements SingleTransformer {

  public static final SubscribeOnWorkThread INSTANCE = new SubscribeOnWorkThread<>();

  @Override
  @NotNull
  public final SingleSource apply(@NotNull Single upstream) {
    Object result = PatchProxy.applyOneRefs(upstream, this, SubscribeOnWorkThread.class, "1");
    if (result != PatchProxyResult.class) {
      return (SingleSource) result;
    }
  
    Intrinsics.checkNotNullParameter(upstream, "upstream");
    // The thread is checked when the chain is assembled, so a chain built on the main thread
    // subscribes on the app scheduler wherever it is later subscribed.
    return MainThreadUtils.isMainThread() ? upstream.subscribeOn(Schedulers.INSTANCE.getAppScheduler()) : upstream;
  }

}
