package app.playback;

import hk3.f_2;

import hm3.t_2;

public interface Loader<T, U> {

    t_2<gk3.f_2<T>> load(U param, f_2 priority);

    /**
     * Takes no argument, so it cannot target a single load.
     */
    void cancel();
}
