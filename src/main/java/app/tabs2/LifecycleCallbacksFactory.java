/*
 * Supplies the lifecycle callbacks for one AtomicTab; it is passed to LazyKt.lazy in that tab's
 * constructor and runs on the first getLifecycleCallbacks call.
 */
package app.tabs2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

import tabdelegate.TabLifecycleCallbacks;
import tabdelegate.TabDelegate;

import kotlin.jvm.functions.Function0;

public final class LifecycleCallbacksFactory implements Function0 {
   public final AtomicTab owner;

   public LifecycleCallbacksFactory(AtomicTab owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      AtomicTab tab = this.owner;
      TabLifecycleCallbacks callbacks = null;
      // A hook-supplied value is returned when present; otherwise owner.tabDelegate must be set,
      // or UninitializedPropertyAccessException is thrown, and callbacks stays null.
      Object apply = PatchProxy.applyOneRefsWithListener(tab, null, AtomicTab.class, "14");
      if (apply != PatchProxyResult.class) {
         callbacks = (TabLifecycleCallbacks)apply;
      } else {
         Intrinsics.checkNotNullParameter(tab, "this$0");
         TabDelegate delegate = tab.tabDelegate;
         if (delegate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabDelegate");
            delegate = null;
         }

         // Only the delegate's presence is checked; no callbacks are created here.
         tab.getParentContainer();
         // Closes the hook entered by applyOneRefsWithListener above.
         PatchProxy.onMethodExit(AtomicTab.class, "14");
      }

      return callbacks;
   }
}
