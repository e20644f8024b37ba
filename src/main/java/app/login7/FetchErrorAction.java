/*
 * Turns a failed token check into an onError call with code -1 on the wrapped callback.
 */
package app.login7;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import com.kwai.robust.PatchProxy;
import com.velbeno.retrofit.model.KwaiException;

import app.bridge6.ResultCallback;

/**
 * Consumer that notifies a callback of login errors.
 * Extracts error code or message from the throwable.
 */
public final class FetchErrorAction<T> implements Consumer<Throwable> {
    
    public final ResultCallback<Object> callback;

    public FetchErrorAction(ResultCallback<Object> cb) {
        this.callback = cb;
    }

    @Override
    public void accept(Throwable t) {
        if (PatchProxy.applyVoidOneRefs(t, this, FetchErrorAction.class, "1")) return;
        
        Intrinsics.checkNotNullParameter(t, "e");
        
        // A KwaiException reports its numeric error code as text, so code 5 becomes "5". Any other
        // throwable passes its message, which may be null.
        String errorMessage = t instanceof KwaiException 
            ? String.valueOf(((KwaiException) t).mErrorCode)
            : t.getMessage();

        callback.onError(-1, errorMessage, null);
    }
}
