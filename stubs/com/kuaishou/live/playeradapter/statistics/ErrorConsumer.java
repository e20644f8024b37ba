// Stand-in for the live player adapter library's error consumer: logs a stream error and goes on.
package com.kuaishou.live.playeradapter.statistics;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer<Throwable> {
    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    @Override
    public void accept(Throwable throwable) {
        Log.w("ErrorConsumer", throwable);
    }
}
