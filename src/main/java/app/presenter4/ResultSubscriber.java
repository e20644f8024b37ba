/*
 * Delivers results of type T via onResult. Subscribers register separate result and error
 * consumers and get a Disposable that ends the subscription.
 */
package app.presenter4;

import app.rx.Consumer2;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public interface ResultSubscriber<T> {
    void onResult(T t);

    @NotNull
    Disposable subscribe(@NotNull Consumer2<T> resultConsumer, @NotNull Consumer2<Throwable> errorConsumer);
}
