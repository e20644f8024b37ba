/*
 * Rx function that ignores its input and maps it to an Observable emitting Boolean.TRUE, shared
 * through the singleton INSTANCE.
 */
package photolike;

import app.rx.ThrowingFunction;

import io.reactivex.Observable;

public final class LikeCheckFunction implements ThrowingFunction {
    public static final LikeCheckFunction INSTANCE = new LikeCheckFunction();

    @Override
    public final Object apply(Object obj) {
        return Observable.just(Boolean.TRUE);
    }
}
