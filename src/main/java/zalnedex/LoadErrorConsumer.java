/*
 * Error handler for the load stream that reports any received throwable to ZalnedexLoader as a
 * failure with the fixed codes 10 and 6.
 */
package zalnedex;

import app.rx.Consumer2;

import com.kwai.robust.PatchProxy;

public final class LoadErrorConsumer<T> implements Consumer2 {
    public static final LoadErrorConsumer INSTANCE = new LoadErrorConsumer();

    public LoadErrorConsumer() {
    }

    @Override
    public void accept(Object e) {
        Throwable error = (Throwable) e;
        if (PatchProxy.applyVoidOneRefs(error, this, LoadErrorConsumer.class, "1")) { return; }
        ZalnedexLoader.INSTANCE.onLoadFailed(10, 6, error);
    }
}
