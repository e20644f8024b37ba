/*
 * Runnable that reports a TKErrorInfo through TKTrace as a tk_native_catch_exception event,
 * passing its JSON text as detail and its bundle id; a null info reports nothing.
 */
package app.tk.plugin;

import com.kwai.robust.PatchProxy;

public final class NativeCatchExceptionReporter implements Runnable {

   public final TKErrorInfo errorInfo;

   @Override
   public final void run() {
      if (!PatchProxy.applyVoid(this, NativeCatchExceptionReporter.class, "1")) {
         if (this.errorInfo != null) {
            TKTrace.companion.reportEvent("tk_native_catch_exception", this.errorInfo.toString(), this.errorInfo.getBundleId());
         }

      }
   }

   public NativeCatchExceptionReporter(TKErrorInfo errorInfo) {
      this.errorInfo = errorInfo;
   }
}
