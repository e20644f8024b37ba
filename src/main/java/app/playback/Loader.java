/*
 * Loads a parameter at a given priority as an Observable; cancellable.
 */
package app.playback;

import hk3.LoadPriority;

import io.reactivex.Observable;

public interface Loader<T, U> {

    Observable<gk3.LoadResult<T>> load(U param, LoadPriority priority);

    void cancel();
}
