/*
 * Reports each exception it handles as a krn_native_exception event, tagged with the KrnContext it
 * was created for.
 */
package kds.nsr;

import com.kwai.robust.PatchProxy;

import java.lang.ref.WeakReference;

import app.zendador.NativeExceptionEvent;
import errors.ExceptionParams;
import krncontext.KrnContext;
import nsr.bridge.NsrTemplateHost;
import report.KrnReporter;

public class NsrExceptionHandler implements NsrTemplateHost {
    /**
     * Held weakly so the handler does not keep the context alive; once the context is collected,
     * get returns null and that null goes into the event.
     */
    public WeakReference<KrnContext> hostRef;

    public NsrExceptionHandler(KrnContext krnContext) {
        if (PatchProxy.applyVoidOneRefs(krnContext, this, NsrExceptionHandler.class, "1")) {
            return;
        }
        this.hostRef = new WeakReference<>(krnContext);
    }

    @Override
    public void handleException(Exception exc) {
        if (!PatchProxy.applyVoidOneRefs(exc, this, NsrExceptionHandler.class, "2")) {
            KrnReporter.sInstance.logEvent("krn_native_exception", new NativeExceptionEvent(this.hostRef.get(), ExceptionParams.fromException(exc)));
        }
    }
}
