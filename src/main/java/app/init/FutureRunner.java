package app.init;

import io.reactivex.disposables.Disposable;

import app.rx.Consumer2;

import java.util.concurrent.RunnableFuture;

// Runs the wrapped future once the consumer receives its disposable.
public final class FutureRunner implements Consumer2<Disposable> {

    public final RunnableFuture future;

    public FutureRunner(RunnableFuture future) {
        this.future = future;
    }

    @Override
    public final void accept(Disposable disposable) {
        // The disposable is not used; receiving it only triggers running the future.
        this.future.run();
    }
}
