package app.history;

import app.rx.Consumer2;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.RunnableFuture;

/**
 * Runs the wrapped task synchronously when an observable is subscribed, on the subscribing thread;
 * an argument that is not a Disposable makes the cast throw.
 */
public final class TaskRunConsumer implements Consumer2 {
    public final RunnableFuture task;

    public TaskRunConsumer(RunnableFuture task) {
        this.task = task;
    }

    @Override
    public final void accept(Object t) {
        RunnableFuture task = this.task;
        Disposable disposable = (Disposable) t;
        task.run();
    }
}
