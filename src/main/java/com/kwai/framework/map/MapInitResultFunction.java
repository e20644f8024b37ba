package com.kwai.framework.map;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Last step of the map engine's load pipeline: a successful load passes on TRUE, a failed one
 * becomes an error, so subscribers see failure in their error callback.
 */
public final class MapInitResultFunction implements Function<Boolean, ObservableSource<Boolean>> {
    public static final MapInitResultFunction INSTANCE = new MapInitResultFunction();

    @Override
    public ObservableSource<Boolean> apply(Boolean loaded) {
        if (Boolean.TRUE.equals(loaded)) {
            return Observable.just(Boolean.TRUE);
        }
        return Observable.error(new IllegalStateException("map engine init failed"));
    }
}
