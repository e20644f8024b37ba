/*
 * Exposes a ready flag both synchronously and as an Rx stream, plus a separate state stream.
 */
package app.fragment.ui;

import io.reactivex.Observable;

public interface BooleanStreamSource {
    boolean isReady();

    Observable<Boolean> observeReady();

    Observable<Boolean> observeState();
}
