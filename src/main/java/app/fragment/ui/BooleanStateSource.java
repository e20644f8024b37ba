/*
 * Exposes an enabled flag both synchronously and as Rx streams, plus a visibility stream.
 */
package app.fragment.ui;

import io.reactivex.Observable;

public interface BooleanStateSource {
    boolean isEnabled();

    Observable<Boolean> observeEnabled();

    Observable<Boolean> observeVisible();
}
