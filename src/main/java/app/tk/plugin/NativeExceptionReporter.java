/*
 * Runnable that reports a TKErrorInfo through TKTrace as a tk_native_exception event, passing its
 * JSON text as detail and its bundle id; a null info reports nothing.
 */
package app.tk.plugin;

import com.kwai.robust.PatchProxy;

public final class NativeExceptionReporter implements Runnable {

   public final TKErrorInfo errorInfo;

   @Override
   public final void run() {
      if (!PatchProxy.applyVoid(this, NativeExceptionReporter.class, "1")) {
         if (this.errorInfo != null) {
            TKTrace.companion.reportEvent("tk_native_exception", this.errorInfo.toString(), this.errorInfo.getBundleId());
         }

      }
   }

   public NativeExceptionReporter(TKErrorInfo errorInfo) {
      this.errorInfo = errorInfo;
   }
}
