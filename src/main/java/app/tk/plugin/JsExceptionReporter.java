/*
 * Runnable that reports a TKErrorInfo through TKTrace as a tk_js_exception event, with the info's
 * JSON as detail and its bundle id; a null info reports nothing.
 */
package app.tk.plugin;

import com.kwai.robust.PatchProxy;

public final class JsExceptionReporter implements Runnable {

   public final TKErrorInfo errorInfo;

   @Override
   public final void run() {
      if (!PatchProxy.applyVoid(this, JsExceptionReporter.class, "1")) {
         if (this.errorInfo != null) {
            TKTrace.companion.reportEvent("tk_js_exception", this.errorInfo.toString(), this.errorInfo.getBundleId());
         }

      }
   }

   public JsExceptionReporter(TKErrorInfo errorInfo) {
      this.errorInfo = errorInfo;
   }
}
