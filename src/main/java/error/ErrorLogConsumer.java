/*
 * Consumer that writes each Throwable it receives to the Android log at error level under a fixed
 * tag. It holds a Context taken from the caller or, with the no-argument constructor, from
 * AppContextHolder.
 */
package error;

import android.content.Context;
import android.util.Log;

import com.kwai.robust.PatchProxy;

import app.rx.Consumer2;

import appcontext.AppContextHolder;

public class ErrorLogConsumer implements Consumer2<Throwable> {
    public Context context;

    public ErrorLogConsumer(Context context) {
        // If the patch handles construction, context is left null.
        if (PatchProxy.applyVoidOneRefs(context, this, ErrorLogConsumer.class, "1")) {
            return;
        }
        this.context = context;
    }

    public ErrorLogConsumer() {
        this(AppContextHolder.getInstance().getContext());
    }

    @Override
    public void accept(Throwable t) throws Exception {
        if (PatchProxy.applyVoidOneRefs(t, this, ErrorLogConsumer.class, "2")) {
            return;
        }
        Log.e("ErrorLogConsumer", "Unhandled error", t);
    }
}
