package app.playback;

import hk3.f_2;

import io.reactivex.Observable;

public interface Loader<T, U> {

    Observable<gk3.f_2<T>> load(U param, f_2 priority);

    /**
     * Takes no argument, so it cannot target a single load.
     */
    void cancel();
}
