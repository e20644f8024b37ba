package com.velbeno.plugin.tencent.map;

import io.reactivex.ObservableOnSubscribe;

/**
 * The source that a location request's timeout watches: it never emits, so only the timeout ends it.
 */
public final class LocationSource {

    public static final ObservableOnSubscribe<Integer> onSubscribe = emitter -> {
    };
}
