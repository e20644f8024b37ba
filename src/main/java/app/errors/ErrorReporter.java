/*
 * Implements the error callback by handing each throwable to PatchProxy with a per-method id; the
 * result is ignored and nothing else is done.
 */
package app.errors;

import androidx.annotation.NonNull;
import app.crash.ErrorCallback;

import com.kwai.robust.PatchProxy;

public class ErrorReporter implements ErrorCallback {
    @Override
    public void reportError(@NonNull Throwable th) {
        PatchProxy.applyVoidOneRefs(th, this, ErrorReporter.class, "1");
    }

    @Override
    public void reportFatal(@NonNull Throwable th) {
        PatchProxy.applyVoidOneRefs(th, this, ErrorReporter.class, "2");
    }
}
