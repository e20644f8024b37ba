package yoda.offline;

import app.rx.Consumer2;
import com.kwai.robust.PatchProxy;

import subscription.SubscriptionHandle;
import yodautil.Logger2;

/**
 * Logs when the unzip subscription starts. The handle is not kept, so this cannot cancel the work.
 */
public final class UnzipStartConsumer<T> implements Consumer2<SubscriptionHandle> {
    public static final UnzipStartConsumer INSTANCE = new UnzipStartConsumer<>();

    @Override
    public void accept(SubscriptionHandle disposable) {
        if (PatchProxy.applyVoidOneRefs(disposable, this, UnzipStartConsumer.class, "1")) {
            return;
        }
        Logger2.logInfo("Unzip start");
    }
}
