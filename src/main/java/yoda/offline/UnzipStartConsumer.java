/*
 * Consumer that receives the Disposable given on subscription and only logs "Unzip start"; it
 * keeps no reference to the Disposable, so it cannot cancel the work.
 */
package yoda.offline;

import app.rx.Consumer2;
import com.kwai.robust.PatchProxy;

import io.reactivex.disposables.Disposable;
import yodautil.Logger2;

public final class UnzipStartConsumer<T> implements Consumer2<Disposable> {
    public static final UnzipStartConsumer INSTANCE = new UnzipStartConsumer<>();

    @Override
    public void accept(Disposable disposable) {
        if (PatchProxy.applyVoidOneRefs(disposable, this, UnzipStartConsumer.class, "1")) {
            return;
        }
        Logger2.logInfo("Unzip start");
    }
}
