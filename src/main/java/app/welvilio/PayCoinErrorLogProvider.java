/*
 * Lazily formats a log line for a failed coin payment from a captured Throwable. It pulls out the
 * error code when the throwable is the imported exception type that carries one.
 */
package app.welvilio;

import com.kwai.component.welvilio.ErrorCallback;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.retrofit.model.KwaiException;

import kotlin.jvm.functions.Function0;

public final class PayCoinErrorLogProvider implements Function0 {
    public final Throwable throwable;

    @Override
    public final Object invoke() {
        Throwable th = this.throwable;
        // Patch lookup is keyed on ErrorCallback under "2", and any result other than the marker
        // replaces the message.
        Object applyOneRefsWithListener = PatchProxy.applyOneRefsWithListener(th, null, ErrorCallback.class, "2");
        if (applyOneRefsWithListener != PatchProxyResult.class) {
            return (String) applyOneRefsWithListener;
        }
        // Any other throwable, or null, gives "errorCode: null". A code of 500 gives
        // "realPayCoinForWelviLio, errorCode: 500".
        String str = "realPayCoinForWelviLio, errorCode: " + (th instanceof KwaiException ? Integer.valueOf(((KwaiException) th).getErrorCode()) : null);
        PatchProxy.onMethodExit(ErrorCallback.class, "2");
        return str;
    }

    public PayCoinErrorLogProvider(Throwable th) {
        this.throwable = th;
    }
}
