/*
 * Stateless error consumer that logs a failed request's message at debug level under the
 * realtime_startup tag, unless PatchProxy takes over. The single shared INSTANCE serves every use.
 */
package app.realtime.startup;

import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;

import io.reactivex.functions.Consumer;

public final class RequestErrorLogger<T> implements Consumer {

    public static final RequestErrorLogger INSTANCE = new RequestErrorLogger<>();

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        if (PatchProxy.applyVoidOneRefs(th, this, RequestErrorLogger.class, "1")) {
            return;
        }
        Log.d("realtime_startup", "request failed " + th.getMessage());
    }
}
