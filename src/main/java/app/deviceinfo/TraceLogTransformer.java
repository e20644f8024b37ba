/*
 * Hooks a response Observable so that each emitted item also reaches a new TraceLogConsumer for
 * the key given at construction, while the items pass through unchanged. The call argument only
 * feeds the patch check.
 */
package app.deviceinfo;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.retrofit.log.TraceLogKey;

import io.reactivex.Observable;

import retrofithook.ResponseObservableHook;
import tracelog.TraceLogConsumer;

public final class TraceLogTransformer implements ResponseObservableHook {
   public final TraceLogKey key;

   public TraceLogTransformer(TraceLogKey key) {
      this.key = key;
   }

   @Override
   public final Observable<?> apply(Observable<?> observable, retrofit2.Call<?> call) {
      Object patchResult = PatchProxy.applyTwoRefs(observable, call, this, TraceLogTransformer.class, "1");
      if (patchResult != PatchProxyResult.class) {
         return (Observable) patchResult;
      } else {
         return observable.doOnNext(new TraceLogConsumer(this.key));
      }
   }
}
